/*
 * Defines two immutable Jackson-mapped plan records, one keyed by a date and one by month of year,
 * inside an interface that holds the snake_case JSON keys they share. Each record is built with
 * its Lombok builder, and Jackson also deserializes through that builder. Null fields are left out
 * when the records are serialized.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

public interface BctxLevelPlanDataForPSRResponseDTOs {

    /**
     * Interface fields are implicitly public static final, and both records use these keys, so
     * changing one constant renames that JSON key in both.
     */
    String MONTH_OF_YEAR = "month_of_year";
    String MODULE_ID = "module_id";
    String PRODUCT_TYPE = "product_type";
    String PRODUCT_CATEGORY = "product_category";
    String ORDER_REF = "order_ref";
    String PLAN_QTY = "plan_qty";
    String PLAN_SAH = "plan_sah";
    String PLAN_SAM = "plan_sam";
    String PLAN_MEMBER = "plan_member";
    String SHIFT_ID = "shift_id";
    String SMV = "smv";
    String COST_PER_UNIT = "cost_per_unit";

    @Getter
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = BctxLevelPlanDataForPSRDailyResponse.BctxLevelPlanDataForPSRDailyResponseBuilder.class)
    final class BctxLevelPlanDataForPSRDailyResponse {

        /**
         * Fields without JsonProperty, such as date, buyer, po, style and color, keep their Java
         * names as JSON keys.
         */
        private final String date;

        @JsonProperty(MODULE_ID)
        private final String moduleId;

        private final String buyer;

        private final String po;

        private final String style;

        private final String color;

        @JsonProperty(SHIFT_ID)
        private final String shiftId;

        @JsonProperty(PRODUCT_TYPE)
        private final String productType;

        @JsonProperty(PRODUCT_CATEGORY)
        private final String productCategory;

        @JsonProperty(ORDER_REF)
        private final String orderRef;

        /**
         * Jackson picks the concrete Number type from the JSON token, for example Integer for 12
         * and Double for 12.5. Because equals compares these fields with Number.equals, an Integer
         * 12 and a Long 12 do not match.
         */
        @JsonProperty(PLAN_QTY)
        private final Number planQuantity;

        @JsonProperty(PLAN_SAH)
        private final Number planSAH;

        @JsonProperty(PLAN_SAM)
        private final Number planSAM;

        @JsonProperty(SMV)
        private final Number smv;

        /**
         * Only the daily record carries cost_per_unit.
         */
        @JsonProperty(COST_PER_UNIT)
        private final Number costPerUnit;
        /**
         * Lombok fills in this empty builder, and the empty prefix makes Jackson call builder
         * methods named like the fields, such as moduleId(...).
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class BctxLevelPlanDataForPSRDailyResponseBuilder {}
    }

    @Getter
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = BctxLevelPlanDataForPSRMonthlyResponse.BctxLevelPlanDataForPSRMonthlyResponseBuilder.class)
    final class BctxLevelPlanDataForPSRMonthlyResponse {

        /**
         * The monthly record uses month_of_year in place of the daily date.
         */
        @JsonProperty(MONTH_OF_YEAR)
        private final String monthOfYear;

        @JsonProperty(MODULE_ID)
        private final String moduleId;

        private final String buyer;

        private final String po;

        private final String style;

        private final String color;

        @JsonProperty(SHIFT_ID)
        private final String shiftId;

        @JsonProperty(PRODUCT_TYPE)
        private final String productType;

        @JsonProperty(PRODUCT_CATEGORY)
        private final String productCategory;

        @JsonProperty(ORDER_REF)
        private final String orderRef;

        @JsonProperty(PLAN_QTY)
        private final Number planQuantity;

        @JsonProperty(PLAN_SAH)
        private final Number planSAH;

        @JsonProperty(PLAN_SAM)
        private final Number planSAM;

        @JsonProperty(SMV)
        private final Number smv;

        /**
         * Works like the daily builder.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class BctxLevelPlanDataForPSRMonthlyResponseBuilder {}
    }
}
