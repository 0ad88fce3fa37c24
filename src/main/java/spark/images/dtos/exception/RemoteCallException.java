/*
 * Unchecked exception carrying only a message. ServerErrorException extends it.
 */
package spark.images.dtos.exception;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(String message) {
        super(message);
    }
}
