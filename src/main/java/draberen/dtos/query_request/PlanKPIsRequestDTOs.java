/*
 * Three immutable request payloads for plan KPI queries, each built with a Lombok builder and read
 * by Jackson through that builder. JSON keys are snake_case, and null fields are left out when
 * serialized.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import java.util.List;

public interface PlanKPIsRequestDTOs {

    /**
     * Interface fields are implicitly public static final; these hold JSON key names, and "kpi"
     * matches the property on KPIAttributeRequestDTO.
     */
    final static String QUERY_NAME = "query_name";
    final static String KPI = "kpi";

    /**
     * Unknown JSON keys are skipped here rather than rejected.
     */
    @Jacksonized
    @Builder
    @Value
    @JsonInclude(Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class KPIAttributeRequestDTO {

        @JsonProperty("component")
        String component;

        @JsonProperty("kpi")
        String kpi;

        @JsonProperty("subject_key")
        String subjectKey;
    }

    /**
     * Without ignoreUnknown, an unexpected key is handled however the ObjectMapper is configured.
     */
    @Jacksonized
    @Builder
    @Value
    @JsonInclude(Include.NON_NULL)
    class PlanKPIDashboard {

        @JsonProperty("end_date")
        String endDate;

        @JsonProperty("query_source")
        String querySource;

        @JsonProperty("subjects")
        String subjects;

        /**
         * The singular key carries a list, e.g. "shift_id": ["A", "B"].
         */
        @JsonProperty("shift_id")
        List<String> shiftIds;

        @JsonProperty("subject_key")
        String subjectKey;

        @JsonProperty("plan_name")
        String planName;

        @JsonProperty("start_date")
        String startDate;

        @JsonProperty("plan_date")
        String planDate;
    }

    /**
     * Carries a subset of PlanKPIDashboard's fields, without the date range or query source.
     */
    @Jacksonized
    @Builder
    @Value
    @JsonInclude(Include.NON_NULL)
    class PlanKPIs {

        @JsonProperty("subjects")
        String subjects;

        @JsonProperty("subject_key")
        String subjectKey;

        @JsonProperty("plan_name")
        String planName;

        @JsonProperty("plan_date")
        String planDate;

        @JsonProperty("shift_id")
        List<String> shiftIds;
    }
}
