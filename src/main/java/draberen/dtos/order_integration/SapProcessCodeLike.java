/*
 * Wraps a process code string that Jackson writes and reads as a bare JSON string, with value
 * equality from Lombok.
 */
package draberen.dtos.order_integration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

@Value
public class SapProcessCodeLike {
    @JsonValue
    String processCode;

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public SapProcessCodeLike(String processCode) {
        this.processCode = processCode;
    }
}
