/*
 * Failure response holding a message. Jackson builds it from the JSON message property, and its
 * status is always Failure.
 */
package spark.images.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorResult extends StatusResult {
    public final String message;
    @JsonCreator
    public ErrorResult(@JsonProperty("message") String message) {
        super(ReturnStatus.Failure);
        this.message = message;
    }
}
