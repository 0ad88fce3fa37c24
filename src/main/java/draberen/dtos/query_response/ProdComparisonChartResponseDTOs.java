/*
 * Describes the JSON sent back for production comparison charts: a wrapper holding a list of
 * per-subject rows of plan totals. The rows use short JSON keys, which the constants repeat so
 * other code can use the same strings. Null fields are left out when written, and unknown fields
 * are skipped when rows are read through their builders.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface ProdComparisonChartResponseDTOs {

    String T_QTY = "tQTY";
    String T_MEM = "tMEM";
    String T_SAH = "tSAH";
    String T_SWM = "tSWM";
    String T_MHR = "tMHr";
    String T_EFF = "tEFF";
    String SUBJECT_KEY = "subjectKey";
    String PLAN_NAME = "planName";
    String SUBJECTS = "subjects";
    String SHIFT_ID = "shiftId";


    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ProdComparisonChartResponse.ProdComparisonChartResponseBuilder.class)
    class ProdComparisonChartResponse {
        /**
         * A null list is omitted from the output entirely, not written as null, because of
         * NON_NULL.
         */
        List<ProdComparisonChartResponseBySubjectKeyDTO> responseList;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class ProdComparisonChartResponseBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = ProdComparisonChartResponseBySubjectKeyDTO.ProdComparisonChartResponseBySubjectKeyDTOBuilder.class)
    class ProdComparisonChartResponseBySubjectKeyDTO {
        String date;
        @NonNull
        String subjectKey;
        /**
         * The JSON key "subjects" fills subjectRegex. If either side is renamed, this field stops
         * matching the SUBJECTS constant.
         */
        @JsonProperty("subjects")
        String subjectRegex;
        @NonNull
        String planName;
        @JsonProperty("shiftId")
        String shiftId;
        @NonNull
        @JsonProperty("tQTY")
        Long totalQuantity;
        @NonNull
        @JsonProperty("tMEM")
        Long totalMEM;
        @NonNull
        @JsonProperty("tSAH")
        Double totalSAH;
        @NonNull
        @JsonProperty("tEFF")
        Double totalEfficiency;
        @NonNull
        @JsonProperty("tSWM")
        Double totalSWM;
        @NonNull
        @JsonProperty("tMHr")
        Double totalMHr;

        /**
         * Placing ignoreUnknown here lets rows with extra keys still be built, because Jackson
         * reads them through this builder.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class ProdComparisonChartResponseBySubjectKeyDTOBuilder {
        }
    }
}
