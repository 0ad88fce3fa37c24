/*
 * Holds the immutable request and response shapes for plan filter lookups, which Jackson reads
 * through Lombok builders instead of setters. The empty builder classes exist only to carry the
 * Jackson annotations onto the builders that Lombok generates. The request must carry a subject
 * key, and the response tolerates extra JSON fields.
 */
package draberen.dtos.plan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface PlanFilterDTOs {

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = FiltersRequestDTO.FiltersRequestDTOBuilder.class)
    class FiltersRequestDTO {
        /**
         * When subjectKey is absent from the JSON, the Lombok-generated build() throws a
         * NullPointerException, so Jackson fails to read the request.
         */
        @NonNull
        String subjectKey;
        String planName;
        List<String> filterKeys;
        Map<String, List<String>> selectedFilters;

        /**
         * With an empty prefix, Jackson matches each JSON name directly to the builder method of
         * the same name, such as subjectKey(...).
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class FiltersRequestDTOBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = FiltersResponseDTO.FiltersResponseDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class FiltersResponseDTO {
        Map<String, List<String>> filters;
        Long minPlanDate;

        /**
         * Jackson reads this type through the builder, so ignoreUnknown must be set on the builder
         * to take effect.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class FiltersResponseDTOBuilder {
        }
    }


}
