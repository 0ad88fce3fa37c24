/*
 * Two immutable request bodies with the same five string fields, each mapped to a snake_case JSON
 * name. Lombok generates the getters and a builder for each type. Jackson reads JSON through that
 * builder rather than through a constructor or setters. When written out, null fields are left out
 * of the JSON entirely.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

public interface PlanMembersRequestDTOs {
    /**
     * These names are used by the date properties of both request types, so changing one renames
     * that JSON key in both at once.
     */
    String START_DATE = "start_date", END_DATE = "end_date";

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = PlanMembersRequestDTO.PlanMembersRequestDTOBuilder.class)
    class PlanMembersRequestDTO {
        @JsonProperty("subject_key")
        String subjectKey;
        @JsonProperty("plan_name")
        String planName;
        @JsonProperty(START_DATE)
        String startDate;
        @JsonProperty(END_DATE)
        String endDate;
        /**
         * Subjects arrive as one string, not as a JSON array, so an array in the input would not
         * bind to this field.
         */
        @JsonProperty("subjects")
        String subjects;

        /**
         * An empty prefix makes Jackson look for builder methods named exactly like the fields,
         * which is how Lombok names them. Jackson then calls build() to get the finished immutable
         * object.
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class PlanMembersRequestDTOBuilder {
        }
    }

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = PlanMembersV2NewRequestDTO.PlanMembersV2NewRequestDTOBuilder.class)
    class PlanMembersV2NewRequestDTO {
        @JsonProperty("subject_key")
        String subjectKey;
        @JsonProperty("plan_name")
        String planName;
        @JsonProperty(START_DATE)
        String startDate;
        @JsonProperty(END_DATE)
        String endDate;
        @JsonProperty("subjects")
        String subjects;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class PlanMembersV2NewRequestDTOBuilder {
        }
    }
}
