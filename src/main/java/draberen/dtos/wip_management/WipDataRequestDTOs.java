/*
 * Immutable Jackson DTOs for a WIP data request: a top-level request carrying a subject key, type
 * and context lists, key/values filters, an anomaly flag and key/value regex filters. Each class
 * is deserialized through its Lombok builder, and JSON names come from the shared snake_case
 * constants. Null fields are omitted when serialized.
 */
package draberen.dtos.wip_management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

/**
 * This interface contains the WIP data request dtos
 */
public interface WipDataRequestDTOs {
    /**
     * These are the JSON property names. Interface fields are implicitly public static final, so
     * the nested classes can use them directly in annotations.
     */
    static final String SUBJECT_KEY = "subject_key";
    static final String DATA_SOURCE = "data_source";
    static final String WIP_TYPE = "wip_type";
    static final String DPT_ID = "dpt_id";
    static final String SUBJECTS = "subjects";
    static final String CHILD_DISPLAY_NAME = "child_display_name";
    static final String FULL_CTX = "full_bctx";
    static final String SELECTED_CTX = "selected_bctx";
    static final String FILTERS = "filters";
    static final String ANOMALY_FILTER = "anomaly_filter";
    static final String KEY = "key";
    static final String VALUES = "values";
    static final String VALUE = "value";
    static final String REGEX_FILTER = "regex_filter";

    @lombok.Value
    @lombok.Builder
    @JsonDeserialize(builder = WipDataRequest.WipDataRequestBuilder.class)
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @lombok.ToString
    @lombok.With
    public static class WipDataRequest {
        @JsonProperty(SUBJECT_KEY)
        String subjectKey;
        @JsonProperty(WIP_TYPE)
        List<String> wipType;

        @JsonProperty(DPT_ID)
        @JsonIgnoreProperties(ignoreUnknown = true)
        String dptId;
        @JsonProperty(SUBJECTS)
        List<String> subjects;
        @JsonProperty(CHILD_DISPLAY_NAME)
        String childDisplayName;
        @JsonProperty(FULL_CTX)
        List<String> fullCtx;
        @JsonProperty(SELECTED_CTX)
        List<String> selectedCtx;
        @JsonProperty(FILTERS)
        List<FilterDTO> filters;
        @JsonProperty(ANOMALY_FILTER)
        boolean anomalyFilter;
        @JsonProperty(REGEX_FILTER)
        List<RegexFilterDTO> regexFilter;

        /**
         * An empty prefix matches Lombok's builder method names, such as subjectKey(...). The
         * empty body lets Lombok generate the builder while it carries the Jackson annotation.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class WipDataRequestBuilder {

        }
    }


    /**
     * Pairs one key with a list of values.
     */
    @JsonDeserialize(builder = FilterDTO.FilterDTOBuilder.class)
    @lombok.Value
    @lombok.Builder
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @lombok.ToString
    public static class FilterDTO {
        @JsonProperty(KEY)
        String key;
        @JsonProperty(VALUES)
        List<String> values;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FilterDTOBuilder {

        }
    }

    /**
     * Pairs one key with a single value string, using the same "key" JSON name as FilterDTO.
     */
    @JsonDeserialize(builder = RegexFilterDTO.RegexFilterDTOBuilder.class)
    @lombok.Value
    @lombok.Builder
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @lombok.ToString
    public static class RegexFilterDTO {
        @JsonProperty(KEY)
        String key;
        @JsonProperty(VALUE)
        String value;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class RegexFilterDTOBuilder {

        }
    }
}
