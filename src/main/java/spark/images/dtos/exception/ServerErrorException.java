/*
 * Builds its message from the status and the text, so 500 with "oops" gives "Exception at server
 * with status 500: oops".
 */
package spark.images.dtos.exception;

public class ServerErrorException extends RemoteCallException {
    public ServerErrorException(int status,String message) {
        super("Exception at server with status " + status + ": " + message);
    }
}
