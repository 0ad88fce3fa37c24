/*
 * Base response with a fixed status, set only through the protected constructor.
 */
package spark.images.dtos;

public class StatusResult {
    public final ReturnStatus result;

    protected StatusResult(ReturnStatus result) {
        this.result = result;
    }
}
