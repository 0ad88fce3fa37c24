package spark.images.dtos;

public class ErrorResult extends StatusResult {
    public final String message;
    public ErrorResult(String message) {
        super(ReturnStatus.Failure);
        this.message = message;
    }
}
