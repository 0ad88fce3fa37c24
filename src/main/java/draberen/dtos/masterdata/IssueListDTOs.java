/*
 * Defines the JSON shapes for issue lists. ListData names a list, holds its entries as
 * ListDetailsDTO items under the _list key, and carries tags. IssueList has no fields. All are
 * read through Lombok builders with unprefixed methods, and null fields are dropped when written.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface IssueListDTOs {

    @Value
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = IssueList.IssueListBuilder.class)
    class IssueList {

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class IssueListBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ListData.ListDataBuilder.class)
    class ListData {

        /**
         * Reading accepts either name or list_name, but writing always uses name, so a document
         * read with list_name is written back with name.
         */
        @JsonProperty("name")
        @JsonAlias("list_name")
        String name;

        /**
         * The JSON key is _list with its leading underscore; without this mapping the field would
         * appear as listDetails.
         */
        @JsonProperty("_list")
        List<ListDetailsDTO> listDetails;

        @JsonProperty("tags")
        List<String> tags;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ListDataBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ListDetailsDTO.ListDetailsDTOBuilder.class)
    class ListDetailsDTO {

        @JsonProperty("category_id")
        String categoryId;

        @JsonProperty("name")
        String name;

        @JsonProperty("id")
        String id;

        /**
         * Despite the singular JSON name, group_id holds an array of strings.
         */
        @JsonProperty("group_id")
        List<String> groupIds;

        @JsonProperty("group_code")
        String groupCode;

        @JsonProperty("group_name")
        String groupName;

        /**
         * a_ctx is read as a nullable Integer, so a missing value stays null rather than becoming
         * 0, and it is omitted when written.
         */
        @JsonProperty("a_ctx")
        Integer appCtx;

        @JsonProperty("category")
        String category;

        @JsonProperty("sub_category")
        String subCategory;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ListDetailsDTOBuilder {
        }
    }
}
