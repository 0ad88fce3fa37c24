/*
 * Maps a JSON reply onto immutable values: a request id plus a map of keyed list groups, each
 * carrying names and a list of issue-list entries, built through Lombok builders that Jackson
 * fills.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Value;
import draberen.dtos.masterdata.IssueListDTOs;

public interface AllListResponseDTOs {

    @Value @JsonIgnoreProperties(ignoreUnknown = true)
    @Builder @JsonDeserialize(builder = AllListResponse.AllListResponseBuilder.class)
    class AllListResponse {
        @JsonProperty("req_id") String reqId;

        /**
         * Each key comes from a JSON object key, and each value is built through
         * ListDetailsBuilder.
         */
        @JsonProperty("data") Map<String, ListDetails> data;

        /**
         * Jackson fills this builder, not the class, so unknown fields must also be ignored here.
         * The empty prefix matches Lombok's unprefixed methods such as reqId(...).
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class AllListResponseBuilder {
        }
    }

    @Value @JsonIgnoreProperties(ignoreUnknown = true)
    @Builder @JsonDeserialize(builder = ListDetails.ListDetailsBuilder.class)
    class ListDetails {
        @JsonProperty("name") String name;
        @JsonProperty("keyword") String keyword;
        @JsonProperty("dis_name") String disName;
        /**
         * Each element is read as an IssueListDTOs.ListDetailsDTO.
         */
        @JsonProperty("list") List<IssueListDTOs.ListDetailsDTO> list;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ListDetailsBuilder {
        }
    }

}
