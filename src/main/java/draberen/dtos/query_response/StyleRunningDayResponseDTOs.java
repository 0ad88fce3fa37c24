/*
 * Reads one running-day record from JSON through the Lombok builder, taking runningDate and the
 * _id field, which becomes a Long id.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.Builder;
import lombok.Value;

public interface StyleRunningDayResponseDTOs {

    /**
     * These constants give the JSON property names a single definition, which the annotations
     * below use.
     */
    String RUNNING_DATE = "runningDate";
    String ID = "_id";

    @Value
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = StyleRunningDayResponse.StyleRunningDayResponseBuilder.class)
    class StyleRunningDayResponse {
        @JsonProperty(RUNNING_DATE)
        Integer runningDate;

        @JsonProperty(ID)
        Long id;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class StyleRunningDayResponseBuilder {
        }
    }
}
