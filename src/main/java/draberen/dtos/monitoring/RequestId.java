/*
 * Wraps a request id string that Jackson writes, and reads back, as a bare JSON string rather than
 * as an object.
 */
package draberen.dtos.monitoring;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

@Value
public class RequestId {
    @JsonValue
    String id;

    @JsonCreator
    public RequestId(String id) {
        this.id = id;
    }
}
