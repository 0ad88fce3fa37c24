/*
 * Holds one named listing with its master name and ordered fields, built by Jackson through the
 * Lombok builder with unprefixed method names.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

@Builder
@Value
@AllArgsConstructor
@JsonDeserialize(builder = ListingDTO.ListingDTOBuilder.class)
public class ListingDTO {
    String listDisplayName;
    String masterName;
    /**
     * This field is not marked non-null, so a listing without fields keeps null here.
     */
    List<ListingFieldDTO> listingFields;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ListingDTOBuilder {}
}
