/*
 * Holds an admin tool's app-context settings as immutable value objects that Jackson builds from
 * JSON through the Lombok builders. The top-level config maps each department type to a list of
 * app items. Each item names an app and its type and may carry business context tags, a date
 * window, filter keys and a block size. Each tag holds a Context value.
 */
package dtos.admin_tool_config.app_context_mapping;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dtos.admin_tool_config.AdminToolConfigDTOs;
import dtos.admin_tool_config.organization_hierarchy.FactoryLayout;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

public interface AppContextMapping {
    @AllArgsConstructor
    enum Context {
        CONTEXT0(0.0d),
        CONTEXT1(1.0d);
        private final Double context;
        @Override
        @JsonValue
        public String toString() {
            return context.toString();
        }
    }

    @EqualsAndHashCode
    @ToString
    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = DateWindow.DateWindowBuilder.class)
    class DateWindow {
        int to;
        int from;
        /**
         * The empty prefix lets Jackson match JSON keys to builder methods named after the fields,
         * such as to(...) and from(...). An int field absent from the JSON stays 0.
         */
        @JsonPOJOBuilder(withPrefix="")
        public static class DateWindowBuilder
        {

        }
    }

    @EqualsAndHashCode
    @ToString
    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = BusinessContextTag.BusinessContextTagBuilder.class)
    class BusinessContextTag {
        String key;
        String displayName;
        boolean hidden;
        Context context;
        boolean partOfAppContext;
        boolean detectContextTagsForGrouping;

        @JsonPOJOBuilder(withPrefix = "")
        public static class BusinessContextTagBuilder {}
    }

    /**
     * Null fields, such as a missing dateWindow or wipServeBlockSize, are left out of written
     * JSON. appName and appType are required: build() throws NullPointerException if either is
     * null, so deserialization fails too.
     */
    @EqualsAndHashCode
    @ToString
    @Builder
    @Value
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = AppContextMappingItem.AppContextMappingItemBuilder.class)
    class AppContextMappingItem {
        @NonNull
        String appName;
        @NonNull
        FactoryLayout.AppType appType;
        List<BusinessContextTag> businessContextTags;
        DateWindow dateWindow;
        List<String> filterKeys;
        Integer wipServeBlockSize;

        @JsonPOJOBuilder(withPrefix = "")
        public static class AppContextMappingItemBuilder {}
    }

    @EqualsAndHashCode
    @ToString
    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = AppContextMappingConfig.AppContextMappingConfigBuilder.class)
    class AppContextMappingConfig {
        /**
         * Keyed by department type, each holding that department's app items.
         */
        Map<AdminToolConfigDTOs.DepartmentType, List<AppContextMappingItem>> appContextMappings;

        @JsonPOJOBuilder(withPrefix = "")
        public static class AppContextMappingConfigBuilder {}
    }
}
