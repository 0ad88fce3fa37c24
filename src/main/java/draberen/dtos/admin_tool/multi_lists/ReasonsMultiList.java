/*
 * Defines a reasons multi-list payload and a factory for its empty form under one interface.
 * Jackson deserializes the DTO through its builder, and the Lombok null checks make build() reject
 * a missing list or list type.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

public interface ReasonsMultiList {
    @Value
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonDeserialize(builder = ReasonsMultiListDTO.ReasonsMultiListDTOBuilder.class)
    class ReasonsMultiListDTO {
        String mapItem;
        /**
         * Lombok's null check throws NullPointerException from build(), so JSON lacking this list
         * fails to deserialize.
         */
        @NonNull
        List<ListingWithDepartmentInfo> listingsWithDepartmentInfo;
        @NonNull
        ListType listType;

        /**
         * With the empty prefix, Jackson calls builder methods named exactly like the JSON
         * properties before calling build().
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ReasonsMultiListDTOBuilder {
        }
    }

    class ReasonsMultiListFactory {
        /**
         * Fills both required fields, using an immutable empty list and ReasonsList, and sets
         * mapItem to an empty string.
         */
        public static ReasonsMultiListDTO createEmptyReasonsList() {
            return ReasonsMultiListDTO.builder()
                    .mapItem("")
                    .listType(ListType.ReasonsList)
                    .listingsWithDepartmentInfo(Collections.emptyList())
                    .build();
        }
    }
}
