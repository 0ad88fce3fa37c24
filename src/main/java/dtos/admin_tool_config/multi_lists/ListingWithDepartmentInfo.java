/*
 * Groups listings under an optional department and serves as the per-department element of the
 * multi-list DTOs.
 */
package dtos.admin_tool_config.multi_lists;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dtos.admin_tool_config.AdminToolConfigDTOs;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

@Builder
@Value
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonDeserialize(builder = ListingWithDepartmentInfo.ListingWithDepartmentInfoBuilder.class)
public class ListingWithDepartmentInfo {
    /**
     * May be null; NON_NULL inclusion then leaves the department key out of the written JSON.
     */
    AdminToolConfigDTOs.DepartmentType department;
    /**
     * Required: building without listings throws NullPointerException from the Lombok-generated
     * check.
     */
    @NonNull List<ListingDTO> listings;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ListingWithDepartmentInfoBuilder {}
}
