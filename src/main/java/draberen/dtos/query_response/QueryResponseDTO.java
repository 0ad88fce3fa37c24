/*
 * Holds a generic query reply with one result of type T and a status string; unknown JSON
 * properties are ignored when reading.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder
@Jacksonized
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResponseDTO<T> {
    /**
     * The status text that marks a successful reply.
     */
    public static final String SUCCESS_STATUS = "SUCCESS";

    T result;
    String status;
}
