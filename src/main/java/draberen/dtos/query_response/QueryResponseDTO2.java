/*
 * Works like QueryResponseDTO, but the result is a list of T; unknown JSON properties are skipped
 * when reading.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder
@Jacksonized
@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryResponseDTO2<T> {
    List<T> result;
    String status;
}
