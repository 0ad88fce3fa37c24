/*
 * Immutable generic holder pairing a stored value of type T with a service result of type R and a
 * list of field names. Jackson writes it with snake_case keys, omits null fields, and reads it
 * back through the Lombok builder.
 */
package draberen.dtos.manual_modification_check_response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.util.List;

@Builder
@Value
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ModificationResponseDTO.ModificationResponseDTOBuilder.class)
public class ModificationResponseDTO<T,R> {

    @JsonProperty("stored_in_mongo")
    T storedInMongo;

    @JsonProperty("result_from_service")
    R resultFromService;

    @JsonProperty("fields_not_compared")
    List<String> fields;

    /**
     * The empty prefix lets Jackson match keys to Lombok's unprefixed builder methods, such as
     * storedInMongo(...).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ModificationResponseDTOBuilder<T, R> {
    }
}
