/*
 * Immutable value of a map item, listings with department info and a list type, which Jackson
 * builds from JSON through the Lombok builder.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface RejectMultiList {
  @Value
  @JsonDeserialize(builder = RejectMultiListDTO.RejectMultiListDTOBuilder.class)
  class RejectMultiListDTO {
    String mapItem;
    @NonNull
    List<ListingWithDepartmentInfo> listingsWithDepartmentInfo;
    ListType listType;

    @Builder(builderClassName = "RejectMultiListDTOBuilder")
    public RejectMultiListDTO(String mapItem, @NonNull List<ListingWithDepartmentInfo> listingsWithDepartmentInfo, ListType listType) {
      this.mapItem = mapItem;
      this.listingsWithDepartmentInfo = listingsWithDepartmentInfo;
      this.listType = listType;
    }

    /**
     * The empty prefix maps a JSON key such as "listType" to the builder method listType(...).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class RejectMultiListDTOBuilder {
    }
  }
}
