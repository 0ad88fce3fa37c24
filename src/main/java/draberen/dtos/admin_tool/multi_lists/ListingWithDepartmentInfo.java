/*
 * Groups listings under an optional department; this is the shape the example program flattens
 * into a single listing list.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import draberen.dtos.admin_tool.AdminToolConfigDTOs;

@Builder
@Value
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ListingWithDepartmentInfo.ListingWithDepartmentInfoBuilder.class)
public class ListingWithDepartmentInfo {
    AdminToolConfigDTOs.DepartmentType department;
    /**
     * This field is required: build() throws NullPointerException when listings is absent, so code
     * streaming over a group's listings never meets a null list.
     */
    @NonNull List<ListingDTO> listings;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ListingWithDepartmentInfoBuilder {}
}
