/*
 * Holds one immutable listing row of operation, group and category fields, and Jackson builds it
 * through the Lombok-generated builder instead of a constructor.
 */
package draberen.dtos.admin_tool.multi_lists;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.Value;

@JsonDeserialize(builder = ListingFieldDTO.ListingFieldDTOBuilder.class)
@Value
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class ListingFieldDTO {
    String operationCode;
    String operationName;
    String groupName;
    List<String> groupIds;
    String category;
    String subCategory;

    /**
     * Lombok fills this class in, and the empty prefix lets Jackson match JSON keys directly to
     * builder methods such as operationCode(...).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class ListingFieldDTOBuilder {
    }
}
