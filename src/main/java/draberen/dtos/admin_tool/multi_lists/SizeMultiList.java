/*
 * Immutable value of listings with department info and a list type, which Jackson builds from JSON
 * through the Lombok builder.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface SizeMultiList {
  @Value
  @JsonDeserialize(builder = SizeMultiListDTO.SizeMultiListDTOBuilder.class)
  class SizeMultiListDTO {
    @NonNull
    List<ListingWithDepartmentInfo> listingsWithDepartmentInfo;
    ListType listType;

    @Builder(builderClassName = "SizeMultiListDTOBuilder")
    public SizeMultiListDTO(@NonNull List<ListingWithDepartmentInfo> listingsWithDepartmentInfo, ListType listType) {
      this.listingsWithDepartmentInfo = listingsWithDepartmentInfo;
      this.listType = listType;
    }

    /**
     * The empty prefix matches JSON keys to builder methods named like the fields.
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class SizeMultiListDTOBuilder {
    }
  }
}
