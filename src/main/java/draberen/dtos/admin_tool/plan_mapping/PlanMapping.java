/*
 * Defines the string codes and immutable JSON data objects that describe how uploaded plans map to
 * departments, plan types and business-context tags. Each enum writes its short code string
 * instead of its constant name, through @JsonValue on toString, and most enums with a lookup fall
 * back to a fixed default rather than failing. The data classes are Lombok @Value types that
 * Jackson builds through their builders. PlanMappingConfig is the root: it maps each department
 * type to one PlanMappingItem, which holds lists of the smaller DTOs declared below it.
 */
package draberen.dtos.admin_tool.plan_mapping;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;
import lombok.With;

import draberen.dtos.admin_tool.AdminToolConfigDTOs;
import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout;

/**
 * Used as a namespace only; the enums and classes nested in an interface are implicitly public and
 * static, so they are referenced as PlanMapping.PlanType and so on.
 */
public interface PlanMapping {
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    enum PlanType {
        DAILY_PLAN("daily_plan", "Daily"),
        WEEKLY_PLAN("weekly_plan", "Weekly Plan"),
        WEEKLY_PLAN_WITH_COLUMNS("weekly_plan2", "Weekly Plan With Columns"),
        C1_PLAN("c1_plan", "C1 Plan"),
        F1_PLAN("f1_plan", "F1 Plan");

        private final String planType;

        private final String displayName;

        /**
         * Jackson writes the code string (for example "weekly_plan2"), not the constant name, so
         * code that compares against JSON must use toString(), not name().
         */
        @JsonValue
        public String toString() {
            return this.planType;
        }

        /**
         * Exact, case-sensitive match on the code; an unknown code or null finds nothing and
         * yields C1_PLAN instead of an exception, so a typo such as "Daily_plan" silently becomes
         * C1_PLAN.
         */
        public static PlanType fromString(String planType) {
            return Stream.of(values())
                    .filter(plan -> plan.planType.equals(planType))
                    .findFirst()
                    .orElse(C1_PLAN);
        }
    }

    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum MetaName {
        /**
         * The third argument is the department string exposed by getDept(); the last four
         * constants pass an empty string.
         */
        PRODUCTION_PLAN("production_plan", "Production Plan", "SEWING"),
        FINISHING_PLAN("finishing_plan", "Finishing Plan", "FINISHING"),
        ORDER_SEQUENCE_PLAN("order-sequence", "Order Sequence Plan",""),
        OPS_GENERATE("ops-generate", "OPS Generate",""),
        WIP_GENERATE("wip-generate", "WIP Generate",""),
        BCTX_SUB_MAPPING("wip_sub_mapping", "BCTX Submapping Name","");

        @Getter
        private final String metaName;

        private final String displayName;

        @Getter
        private final String dept;

        @JsonValue
        public String toString() {
            return this.metaName;
        }

        /**
         * Same lookup pattern with FINISHING_PLAN as fallback: "production_plan" gives
         * PRODUCTION_PLAN, but "order_sequence" with an underscore gives FINISHING_PLAN, because
         * the stored code uses a hyphen.
         */
        public static MetaName fromString(String metaName) {
            return Stream.of(values())
                    .filter(meta -> meta.metaName.equals(metaName))
                    .findFirst()
                    .orElse(FINISHING_PLAN);
        }
    }

    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum WipType {
        SEWING_LINE("sewing_line"),
        FINISHING_LINE("finishing_line");

        private final String wipType;

        @JsonValue
        public String toString() {
            return wipType;
        }
    }

    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum MetaTags {
        APPERAL("apperal"),
        DEFAULT("default");

        private final String tag;

        @JsonValue
        public String toString() {
            return tag;
        }
    }

    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum MetaType {
        PLAN_VIEW_CONFIG("plan_view_config", "Plan View Config"),
        PLAN_COLUMN_VIEW_CONFIG("plan_column_view_config", "Plan Column View Config"),
        /**
         * Shares the code "order-sequence" with MetaName.ORDER_SEQUENCE_PLAN; the two enums are
         * separate types, so equal strings do not make the constants interchangeable.
         */
        ORDER_SEQUENCE("order-sequence", "Order Sequence Plan"),
        OPS_DEFINATION("ops-definition", "OPS Generate"),
        PLAN_MAPPING("plan_mapping", "Plan Mapping"),
        APP_CTX_MAPPING("app_ctx_mapping", "App Context Mapping"),
        WIP_DEFINATION("wip-definition", "WIP Defination"),
        BCTX_SUB_MAPPING("bctx_sub_mapping", "Bctx Sub Mapping");

        private final String metaType;

        private final String displayName;

        @JsonValue
        public String toString() {
            return this.metaType;
        }

    }

    /**
     * Each value carries two spellings: asString for the plan view config and
     * asStringForPlanColumnView for the plan column view config. They differ for INT ("int" vs
     * "Integer") and DOUBLE (both "double").
     */
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum PlanUploadValueType {
        STRING("string", "String"),
        DOUBLE("double", "double"),
        INT("int", "Integer"),
        DATE("Date", "Date");

        private final String asString;

        private final String asStringForPlanColumnView;

        @JsonValue
        public String toString() { return asString; }

        public String planColumnViewValue() { return asStringForPlanColumnView; }

        public String planViewConfigValue() { return asString; }

        /**
         * Matches the column-view spelling ignoring case, so "integer" gives INT, but "int" finds
         * nothing and gives STRING; null also falls back to STRING.
         */
        public static PlanUploadValueType fromPlanColumnViewConfig(String value) {
           return Stream.of(values())
                   .filter(f -> f.asStringForPlanColumnView.equalsIgnoreCase(value))
                   .findFirst()
                   .orElse(STRING);
        }

        /**
         * Matches the plan-view spelling ignoring case, so "DATE" gives DATE and "Integer" gives
         * STRING.
         */
        public static PlanUploadValueType fromPlanViewConfig(String value) {
            return Stream.of(values())
                    .filter(f -> f.asString.equalsIgnoreCase(value))
                    .findFirst()
                    .orElse(STRING);
        }
    }

    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    public enum Category {
        PLAN_ITEM("plan_item"),
        AXILLARY("axillary"),
        PLAN_VALUES("plan_values"),
        PLAN_DATETIME("plan_datetime");

        private final String category;

        /**
         * Built from toString, so PLAN_DATETIME gives "plan datetime".
         */
        public String displayName() { return this.toString().replaceAll("_", " "); }
        @JsonValue
        public String toString() {
            return category.toLowerCase();
        }

        /**
         * Unlike the other lookups this returns an empty Optional for an unknown or null code,
         * leaving the choice of default to the caller.
         */
        public static Optional<Category> fromCategory(String category) {
            return Stream.of(values()).filter(f -> f.category.equals(category)).findFirst();
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = OrganizationArgumentDTO.OrganizationArgumentDTOBuilder.class
    )
    public static class OrganizationArgumentDTO {
        String group;

        String subjectKey;
        String id;

        String depth;

        String station;

        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class OrganizationArgumentDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = PlanUploadHeaderDTO.PlanUploadHeaderDTOBuilder.class
    )
    public static class PlanUploadHeaderDTO {
        String key;
        String displayName;
        PlanUploadValueType valueType;
        Category category;
        /**
         * Boolean wrappers stay null when the property is absent from the JSON, so readers must
         * handle null as well as true and false; the same holds for showBAAPP, partOfOrderSeq and
         * zeroPlanUpload.
         */
        Boolean mandatory;

        Boolean showBAAPP;



        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class PlanUploadHeaderDTOBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = BusinessContextTagDTO.BusinessContextTagDTOBuilder.class
    )
    public static class BusinessContextTagDTO {
        String key;

        String displayName;

        Boolean partOfOrderSeq;

        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class BusinessContextTagDTOBuilder {
        }
    }


    @Value
    @Builder
    @With
    @AllArgsConstructor
    @JsonDeserialize(
            builder = MatchKeyNodeIdMapping.MatchKeyNodeIdMappingBuilder.class
    )
    public static class MatchKeyNodeIdMapping {
        String matchKey;

        FactoryLayout.NodeType nodeType;

        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class MatchKeyNodeIdMappingBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = OrderSeq.OrderSeqBuilder.class
    )
    public static class OrderSeq {
        String key;
        String displayName;


        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class OrderSeqBuilder {
        }
    }

    /**
     * Same two fields as OrderSeq but declared in the opposite order, so the all-args constructor
     * here takes (displayName, key) while OrderSeq takes (key, displayName).
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = OrderSequenceEntry.OrderSequenceEntryBuilder.class
    )
    public static class OrderSequenceEntry {
        String displayName;
        String key;


        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class OrderSequenceEntryBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = PlanMappingItem.PlanMappingItemBuilder.class
    )
    public static class PlanMappingItem {
        @NonNull
        PlanType planType;

        Integer headerIndexNumber;

        Integer planStartingIndexNumber;

        @NonNull
        MetaName metaName;

        List<OrganizationArgumentDTO> organizationArguments;
        List<PlanUploadHeaderDTO> planUploadHeaders;

        List<OrderSeq> orderSeq;

        List<MatchKeyNodeIdMapping> matchKeys;

        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class PlanMappingItemBuilder {
        }
    }

    @Value
    @With
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(
            builder = PlanMappingConfig.PlanMappingConfigBuilder.class
    )
    public static class PlanMappingConfig {
        /**
         * Keyed by department, so each department holds at most one PlanMappingItem; a second
         * entry for the same key replaces the first.
         */
        Map<AdminToolConfigDTOs.DepartmentType, PlanMappingItem> planMappings;
        Map<AdminToolConfigDTOs.DepartmentType, MetaName> deptMetaNameMappings;

        Boolean zeroPlanUpload;


        @JsonPOJOBuilder(
                withPrefix = ""
        )
        public static class PlanMappingConfigBuilder {

        }
    }
}
