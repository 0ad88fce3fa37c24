/*
 * Holds a profile with a type and a subject key, dropping nulls when written.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface NcsProfileDTOS {

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class NCSProfileDTO {
        /**
         * The JSON name subject_key is read into and written from factoryId, so renaming the Java
         * field leaves the JSON unchanged.
         */
        @JsonProperty("subject_key")
        String factoryId;

        @JsonProperty("type")
        String type;
    }
}
