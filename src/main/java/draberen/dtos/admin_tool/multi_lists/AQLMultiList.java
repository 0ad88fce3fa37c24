/*
 * Holds a multi list read from JSON through its Lombok builder: department-grouped listings, a
 * list type and an optional map item.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

public interface AQLMultiList {
    @Value
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = AQLMultiListDTO.AQLMultiListDTOBuilder.class)
    class AQLMultiListDTO {
        String mapItem;
        @NonNull
        List<ListingWithDepartmentInfo> listingsWithDepartmentInfo;
        @NonNull
        ListType listType;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class AQLMultiListDTOBuilder {
        }
    }
}
