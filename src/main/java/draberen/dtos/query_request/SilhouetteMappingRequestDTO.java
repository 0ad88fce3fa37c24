/*
 * Defines an immutable request body holding one subject key. Lombok generates its builder, Jackson
 * deserializes through that builder, and a null key is left out when the body is serialized.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

public interface SilhouetteMappingRequestDTO {

    /**
     * A POJO class representing the subject key of a Silhouette mapping request.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SilhouetteMapping.SilhouetteMappingBuilder.class)
    @Value
    @Builder
    class SilhouetteMapping {
        /**
         * Binds this field to the snake_case JSON key subject_key for both reading and writing.
         */
        @JsonProperty("subject_key")
        String subjectKey;

        /**
         * Lombok fills in this empty builder, and an empty prefix lets Jackson call setter methods
         * named after the fields, such as subjectKey(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SilhouetteMappingBuilder {
        }
    }
}
