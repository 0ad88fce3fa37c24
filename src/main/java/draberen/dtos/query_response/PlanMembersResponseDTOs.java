/*
 * Two immutable response bodies with the same seven fields, each read from and written to a
 * snake_case JSON name. Lombok generates the getters and a builder. Jackson deserializes through
 * that builder and leaves null fields out when serializing. The property-name constants are
 * shared, so both types use the same JSON keys.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

public interface PlanMembersResponseDTOs {
    /**
     * Five of the seven JSON keys come from these constants; date and subject are written as
     * literals in each class instead.
     */
    String OPERATOR = "operator", HELPER = "helper", IRON_MAN = "iron_man", QI = "qi", MODULE_ID = "module_id";

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = PlanMembersResponseDTO.PlanMembersResponseDTOBuilder.class)
    class PlanMembersResponseDTO {
        /**
         * Operator and helper are boxed Longs, so a missing or null value stays null and is
         * omitted from output instead of becoming zero.
         */
        @JsonProperty(OPERATOR)
        Long operator;
        @JsonProperty(HELPER)
        Long helper;
        @JsonProperty(IRON_MAN)
        String ironMan;
        @JsonProperty(QI)
        String qi;
        @JsonProperty("date")
        String date;
        @JsonProperty("subject")
        String subject;
        @JsonProperty(MODULE_ID)
        String moduleId;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class PlanMembersResponseDTOBuilder {
        }
    }

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = PlanMembersV2NewResponseDTO.PlanMembersV2NewResponseDTOBuilder.class)
    class PlanMembersV2NewResponseDTO {
        @JsonProperty(OPERATOR)
        Long operator;
        @JsonProperty(HELPER)
        Long helper;
        @JsonProperty(IRON_MAN)
        String ironMan;
        @JsonProperty(QI)
        String qi;
        @JsonProperty("date")
        String date;
        @JsonProperty("subject")
        String subject;
        @JsonProperty(MODULE_ID)
        String moduleId;

        /**
         * This builder is set up the same way as the first type's: no method prefix, finished with
         * build().
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class PlanMembersV2NewResponseDTOBuilder {
        }

    }
}
