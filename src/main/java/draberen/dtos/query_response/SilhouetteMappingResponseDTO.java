/*
 * Defines an immutable response holding a list type and a mapping string. Jackson builds it
 * through a Lombok-generated builder, and null fields are left out when it is written.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

public interface SilhouetteMappingResponseDTO {

    /**
     * A POJO class representing the core content of Silhouette mapping response.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SilhouetteMappingResponse.SilhouetteMappingResponseBuilder.class)
    @Value
    @Builder
    class SilhouetteMappingResponse {
        String listType;
        String mapping;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SilhouetteMappingResponseBuilder {
        }
    }
}
