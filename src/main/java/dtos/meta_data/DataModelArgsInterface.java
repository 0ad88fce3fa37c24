/*
 * Immutable Jackson DTOs for a data-model request: DataModelArgsDTO holds a FilterDTO, secondary
 * FilterDTOs and lists of ReqArgsDTO arguments, and FilterDTO holds its own ReqArgsDTO lists. Each
 * class is read through its Lombok builder and leaves null fields out when written.
 */
package dtos.meta_data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

import java.util.List;

public interface DataModelArgsInterface {
    /**
     * Interface fields are implicitly public static final. They map camelCase fields to snake_case
     * JSON keys, and REQ_ID and REQ_ARGS are reused by two classes.
     */
    String REQ_ID = "req_id";
    String REQ_ARGS = "req_args";
    String SECONDARY_REQ = "secondary_req";
    String REQ_TYPE = "req_type";
    String REQ_ID_SUB = "req_id_sub";
    String REQ_ARGS_SUB = "req_args_sub";
    String CALC_ARGS = "calc_args";
    String TIME_BLOCK = "time_block";

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = DataModelArgsDTO.DataModelArgsDTOBuilder.class)
    class DataModelArgsDTO {
        @JsonProperty(REQ_ID)
        String reqId;

        @JsonProperty(REQ_ARGS)
        List<ReqArgsDTO> reqArgs;

        FilterDTO filters;

        @JsonProperty(SECONDARY_REQ)
        List<FilterDTO> secondaryReq;

        @JsonProperty(CALC_ARGS)
        List<ReqArgsDTO> calcArgs;

        /**
         * The empty prefix lets Jackson call builder methods named like the fields, e.g.
         * reqId(...).
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class DataModelArgsDTOBuilder {}
    }

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FilterDTO.FilterDTOBuilder.class)
    class FilterDTO {
        @JsonProperty(REQ_TYPE)
        String reqType;

        @JsonProperty(REQ_ID)
        String reqId;

        @JsonProperty(REQ_ID_SUB)
        String reqIdSub;

        @JsonProperty(REQ_ARGS)
        List<ReqArgsDTO> reqArgs;

        @JsonProperty(REQ_ARGS_SUB)
        List<ReqArgsDTO> reqArgsSub;

        @JsonPOJOBuilder(withPrefix = "")
        public static class FilterDTOBuilder {}
    }


    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ReqArgsDTO.ReqArgsDTOBuilder.class)
    class ReqArgsDTO {
        String key;
        /**
         * Declared as Object, so any JSON value binds here, e.g. a string, number, list or map.
         */
        Object value;
        Boolean granularity;
        Boolean exact;
        Boolean fixed;
        Number n;

        @JsonProperty(TIME_BLOCK)
        Boolean timeBlock;

        String args;

        @JsonPOJOBuilder(withPrefix = "")
        public static class ReqArgsDTOBuilder {}
    }
}
