/*
 * Immutable Jackson DTOs for a master-data list request: MasterDataList is the outer record, its
 * data field holds a ListData, and ListData holds ListCodeInfoDTO entries under the "_list" key.
 * Jackson builds each class through its Lombok builder, and null fields are left out when written.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import draberen.dtos.masterdata.DTODeserializerHelper;

public interface MasterDataListRequestDTOs {

    /**
     * Shared JSON key for departmentName, so other code can refer to the same name.
     */
    String DEPARTMENT_NAME = "department_name";

    @Getter
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = MasterDataList.MasterDataListBuilder.class)
    final class MasterDataList {

        @JsonProperty("tags")
        private final List<String> tags;
        /**
         * Input may use "tenant_id" or "tenant"; output always uses "tenant_id".
         */
        @JsonProperty("tenant_id")
        @JsonAlias({"tenant"})
        private final String tenantId;

        @JsonProperty("master_type")
        private final String masterType;

        @JsonProperty("master_name")
        private final String masterName;

        @JsonProperty("list_type")
        private final String listType;

        @JsonProperty("list_name")
        private final String listName;

        @JsonProperty("display_name")
        @JsonAlias("displayName")
        private final String displayName;

        @JsonProperty(DEPARTMENT_NAME)
        private final String departmentName;

        @JsonProperty("data")
        private final ListData data;

        /**
         * Accepts "datetime" or "date_time" and parses the value with the helper's Mongo long
         * deserializer instead of Jackson's default Long handling.
         */
        @JsonProperty("datetime")
        @JsonAlias({"date_time"})
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        private final Long datetime;

        @JsonProperty("doc_id")
        private final Map<String, String> docId;

        @JsonProperty("subject_key")
        private final String subjectKey;

        @JsonProperty("last_update_datetime")
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        private final Long lastUpdatedDatetime;

        @JsonProperty("status")
        private final String status;

        private final String oldDisplayName;

        @JsonProperty("update_type")
        private final String updateType;

        /**
         * Lombok fills in this empty builder; the empty prefix makes Jackson call builder methods
         * named after the fields, such as tenantId(...), rather than withTenantId(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class MasterDataListBuilder {
        }

    }

    @Getter
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ListCodeInfoDTO.ListCodeInfoDTOBuilder.class)
    final class ListCodeInfoDTO {

        @JsonProperty("category_id")
        private final String categoryId;

        @JsonProperty("name")
        private final String name;

        @JsonProperty("id")
        private final String id;

        /**
         * The key is singular but holds a list of ids.
         */
        @JsonProperty("group_id")
        private final List<String> groupIds;

        @JsonProperty("group_name")
        private final String groupName;

        /**
         * Boxed Integer, so a missing "a_ctx" stays null and is omitted on output instead of
         * becoming 0.
         */
        @JsonProperty("a_ctx")
        private final Integer appCtx;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ListCodeInfoDTOBuilder {
        }

    }

    @Getter
    @Builder
    @AllArgsConstructor
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = ListData.ListDataBuilder.class)
    final class ListData {

        /**
         * Reads "name" or "list_name" and always writes "name".
         */
        @JsonProperty("name")
        @JsonAlias("list_name")
        private final String name;

        @JsonProperty("_list")
        private final List<ListCodeInfoDTO> listDetails;

        @JsonProperty("tags")
        private final List<String> tags;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ListDataBuilder {
        }

    }

}
