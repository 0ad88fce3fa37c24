/*
 * Holds the operation multi list shape: department-grouped listings, with map item and list type
 * both optional.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface OperationMultiList {

    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = OperationMultiListDTO.OperationMultiListDTOBuilder.class)
    class OperationMultiListDTO {
        String mapItem;
        /**
         * Only this field is required. Unlike AQLMultiListDTO, which also requires listType, a
         * missing list type here is simply kept as null.
         */
        @NonNull List<ListingWithDepartmentInfo> listingsWithDepartmentInfo;
        ListType listType;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OperationMultiListDTOBuilder {}
    }

}
