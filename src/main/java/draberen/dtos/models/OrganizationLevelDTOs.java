/*
 * Wraps a subject key string so that Jackson writes and reads it as a bare JSON string rather than
 * as an object.
 */
package draberen.dtos.models;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface OrganizationLevelDTOs {

    @Value
    class SubjectKey {
        @JsonValue
        String key;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public SubjectKey(String key) {
            this.key = key;
        }
    }
}
