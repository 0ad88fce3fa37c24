/*
 * Immutable Jackson-mapped records of planned figures per module and shift: one keyed by month and
 * one by date, with the daily one also carrying planned SAH. The interface constants supply the
 * shared JSON property names. Jackson deserializes each record through its Lombok builder, and
 * null fields are left out when serializing.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

/**
 * Interface fields are implicitly public static final, and nested classes are implicitly public
 * static, so callers use these as plain constants and types.
 */
public interface ModuleLevelPlanDataForPSRResponseDTOs {

    String MONTH_OF_YEAR = "month_of_year";

    String MODULE_ID = "module_id";

    String SHIFT_ID = "shift_id";

    String PLAN_MAN_HOURS = "plan_man_hours";

    String PLAN_WORKING_HOURS = "plan_working_hours";

    String PLAN_EFFICIENCY = "plan_efficiency";

    String PLAN_MEMBER = "plan_member";

    String PLAN_QTY = "plan_qty";

    String PLAN_SAH = "plan_sah";

    /**
     * Unlike the daily record, no ignoreUnknown is declared here, so under Jackson's default
     * settings an unrecognized property fails deserialization.
     */
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    @Builder
    @JsonDeserialize(builder = ModuleLevelPlanDataForPSRMonthlyResponse.ModuleLevelPlanDataForPSRMonthlyResponseBuilder.class)
    class ModuleLevelPlanDataForPSRMonthlyResponse {

        @JsonProperty(MONTH_OF_YEAR)
        private final String monthOfYear;

        @JsonProperty(MODULE_ID)
        private final String moduleId;

        @JsonProperty(SHIFT_ID)
        private final String shiftId;

        @JsonProperty(PLAN_MAN_HOURS)
        private final Number planManHours;

        @JsonProperty(PLAN_WORKING_HOURS)
        private final Number planWorkingHours;

        @JsonProperty(PLAN_EFFICIENCY)
        private final Number planEfficiency;

        @JsonProperty(PLAN_MEMBER)
        private final Number planMember;

        @JsonProperty(PLAN_QTY)
        private final Number planQty;

        /**
         * An empty prefix makes Jackson match Lombok's unprefixed builder setters such as
         * moduleId(...), and build() produces the final record.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ModuleLevelPlanDataForPSRMonthlyResponseBuilder {
        }
    }

    @Value
    @AllArgsConstructor
    @Builder
    @JsonInclude(Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = ModuleLevelPlanDataForPSRDailyResponse.ModuleLevelPlanDataForPSRDailyResponseBuilder.class)
    class ModuleLevelPlanDataForPSRDailyResponse {

        private final String date;

        @JsonProperty(MODULE_ID)
        private final String moduleId;

        @JsonProperty(SHIFT_ID)
        private final String shiftId;

        @JsonProperty(PLAN_MAN_HOURS)
        private final Number planManHours;

        @JsonProperty(PLAN_WORKING_HOURS)
        private final Number planWorkingHours;

        @JsonProperty(PLAN_EFFICIENCY)
        private final Number planEfficiency;

        @JsonProperty(PLAN_MEMBER)
        private final Number planMember;

        @JsonProperty(PLAN_QTY)
        private final Number planQty;

        @JsonProperty(PLAN_SAH)
        private final Number planSah;

        /**
         * Jackson builds this record through the builder, so ignoreUnknown is repeated here to let
         * unrecognized input properties be skipped.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ModuleLevelPlanDataForPSRDailyResponseBuilder {
        }

    }

}
