/*
 * Defines the JSON request body carrying a subject key and a search id. Jackson builds the
 * immutable value through its Lombok builder, mapping the snake_case keys onto the fields.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface OrderDataForTagsRequestDTOs {

    String SUBJECT_KEY = "subject_key";
    String SEARCH_ID = "search_id";

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderDataForTagsRequest.OrderDataForTagsRequestBuilder.class)
    class OrderDataForTagsRequest {

        @JsonProperty(SUBJECT_KEY)
        String subjectKey;

        @JsonProperty(SEARCH_ID)
        String searchId;

        /**
         * An empty prefix makes Jackson call builder methods named exactly as the fields, such as
         * subjectKey(...), instead of prefixed setters.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class OrderDataForTagsRequestBuilder {
            // generated builder
        }

    }

}
