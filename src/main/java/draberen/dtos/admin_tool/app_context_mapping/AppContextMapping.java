/*
 * Holds immutable values describing, for each department type, which apps run and how each is set
 * up. AppContextMappingConfig maps every DepartmentType to a list of AppContextMappingItem. Each
 * item carries business-context tags, an optional date window, a station type and a quantity rule.
 * The builders are bound to Jackson with an empty prefix, so JSON property names match builder
 * method names directly. StationType and QtyValidation each wrap one string and appear in JSON as
 * that bare string.
 */
package draberen.dtos.admin_tool.app_context_mapping;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.NonNull;
import lombok.ToString;
import lombok.Value;

import draberen.dtos.admin_tool.AdminToolConfigDTOs;
import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout;

public interface AppContextMapping {
    /**
     * Each constant is written to JSON as the text of its Double, so CONTEXT0 becomes "0.0" and
     * CONTEXT1 becomes "1.0".
     */
    @AllArgsConstructor
    enum Context {
        CONTEXT0(0.0d),
        CONTEXT1(1.0d);
        private final Double context;
        /**
         * Also used as toString, so logs show the number text rather than the constant name.
         */
        @Override
        @JsonValue
        public String toString() {
            return context.toString();
        }
    }

    @Value
    class StationType {
        /**
         * Written as the bare string, and the delegating constructor below reads a bare JSON
         * string back into a StationType.
         */
        @JsonValue
        String stationType;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public StationType(String stationType) {
            this.stationType = stationType;
        }
    }

    @Value
    class QtyValidation {
        String qtyValidation;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public QtyValidation(String qtyValidation) {
            this.qtyValidation = qtyValidation;
        }

        /**
         * Unlike StationType, the JSON value comes from toString, so logging and JSON both show
         * the raw string.
         */
        @Override
        @JsonValue
        public String toString() {
            return qtyValidation;
        }
    }

    @EqualsAndHashCode
    @ToString
    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = DateWindow.DateWindowBuilder.class)
    class DateWindow {
        /**
         * Both bounds are optional Integers and are stored exactly as given.
         */
        Integer to;
        Integer from;
        /**
         * The body is empty because Lombok fills in the builder; the annotation only removes the
         * prefix, so the JSON key "to" maps to builder method to(...).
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
        /**
         * Boolean wrappers let an absent flag stay null instead of becoming false.
         */
        Boolean hidden;
        Context context;
        Boolean partOfAppContext;
        Boolean detectContextTagsForGrouping;

        @JsonPOJOBuilder(withPrefix = "")
        public static class BusinessContextTagBuilder {}
    }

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
        String productType;
        Boolean hasWip;
        List<BusinessContextTag> businessContextTags;
        DateWindow dateWindow;
        List<String> filterKeys;
        Integer wipServeBlockSize;
        StationType stationType;
        QtyValidation qtyValidation;

        @JsonIgnore
        public String getAppNameSmallCase() {
            return appName.toLowerCase();
        }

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
         * Jackson turns each JSON object key into a DepartmentType map key.
         */
        Map<AdminToolConfigDTOs.DepartmentType, List<AppContextMappingItem>> appContextMappings;

        @JsonPOJOBuilder(withPrefix = "")
        public static class AppContextMappingConfigBuilder {}
    }
}
