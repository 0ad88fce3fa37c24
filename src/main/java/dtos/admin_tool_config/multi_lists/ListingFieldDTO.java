/*
 * Pairs an operation code with its operation name as one immutable list entry, read from JSON
 * through the Lombok builder.
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Builder
@Value
@AllArgsConstructor
@JsonDeserialize(builder = ListingFieldDTO.ListingFieldDTOBuilder.class)
public class ListingFieldDTO {
    /**
     * Neither field is null-checked, so an entry missing either key still builds with null there.
     */
    String operationCode;
    String operationName;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ListingFieldDTOBuilder {}
}
