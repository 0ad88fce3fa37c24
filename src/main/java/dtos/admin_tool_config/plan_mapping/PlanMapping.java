/*
 * Defines the JSON model for plan-mapping admin configuration: coded enums plus immutable value
 * classes that Jackson reads through their Lombok builders. A PlanMappingConfig maps each
 * department type to one PlanMappingItem. Each item nests organization arguments, upload header
 * definitions, order-sequence keys and match keys. Every enum is written and matched by the code
 * string its toString returns, not by its constant name.
 */
package dtos.admin_tool_config.plan_mapping;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dtos.admin_tool_config.AdminToolConfigDTOs;
import dtos.admin_tool_config.organization_hierarchy.FactoryLayout;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface PlanMapping {

  /**
   * Lombok generates the constructor taking both strings in declared order: the first is the JSON
   * code, the second the display label.
   */
  @AllArgsConstructor
  enum PlanType {
    DAILY_PLAN("daily_plan", "Daily"),
    WEEKLY_PLAN("weekly_plan", "Weekly Plan"),
    /**
     * Serializes as "weekly_plan2", not as its constant name, so renaming the constant leaves
     * stored JSON intact but changing this string does not.
     */
    WEEKLY_PLAN_WITH_COLUMNS("weekly_plan2", "Weekly Plan With Columns"),
    C1_PLAN("c1_plan", "C1 Plan"),
    F1_PLAN("f1_plan", "F1 Plan");
    private final String planType;
    private final String displayName;

    @JsonValue
    @Override
    public String toString() {
      return this.planType;
    }
  }

  @AllArgsConstructor
  enum MetaName {
    PRODUCTION_PLAN("production_plan", "Production Plan") ,
    FINISHING_PLAN("finishing_plan", "Finishing Plan"),
    /**
     * Codes here mix hyphens and underscores and must match the JSON verbatim.
     */
    ORDER_SEQUENCE_PLAN("order-sequence", "Order Sequence Plan"),
    OPS_GENERATE("ops-generate", "OPS Generate"),
    WIP_GENERATE("wip-generate", "WIP Generate");
    private final String metaName;
    private final String displayName;

    @JsonValue
    @Override
    public String toString() {
      return this.metaName;
    }
  }

  @AllArgsConstructor
  enum MetaType {
    PLAN_VIEW_CONFIG("plan_view_config", "Plan View Config"),
    PLAN_COLUMN_VIEW_CONFIG("plan_column_view_config", "Plan Column View Config"),
    ORDER_SEQUENCE("order-sequence", "Order Sequence Plan"),
    OPS_DEFINATION("ops-definition", "OPS Generate"),
    PLAN_MAPPING("plan_mapping", "Plan Mapping"),
    APP_CTX_MAPPING("app_ctx_mapping", "App Context Mapping"),
    WIP_DEFINATION("wip-definition", "WIP Defination"),
    BCTX_SUB_MAPPING("bctx_sub_mapping", "Bctx Sub Mapping");
    private final String metaType;
    private final String displayName;

    @JsonValue
    @Override
    public String toString() {
      return this.metaType;
    }
  }

  @AllArgsConstructor
  enum PlanUploadValueType {

    /**
     * DATE's code is the capitalized "Date" and matching is case-sensitive, so "date" in JSON is
     * not accepted; the second string is the label used for plan column views.
     */
    STRING("string", "String"), DOUBLE("double", "double"), INT("int", "Integer"), DATE("Date", "Date");

    private final String asString;

    private final String asStringForPlanColumnView;

    @JsonValue
    @Override
    public String toString(){
      return this.asString;
    }
  }

  enum Category {
    PLAN_ITEM, AXILLARY, PLAN_VALUES, PLAN_DATETIME;

    /**
     * Builds on the lowercased toString below, so PLAN_DATETIME becomes "plan_datetime" and then
     * "plan datetime".
     */
    public String displayName(){
      return this.toString().replaceAll("_", " ");
    }

    @JsonValue
    @Override
    public String toString(){
      // name() is uppercase, so PLAN_VALUES serializes as "plan_values"; lowercasing uses the
      // default locale.
      return super.toString().toLowerCase();
    }
  }

  @JsonDeserialize(builder = OrganizationArgumentDTO.OrganizationArgumentDTOBuilder.class)
  @Value
  @Builder
  class OrganizationArgumentDTO {
    String group;
    String subjectKey;
    String id;
    String depth;
    String station;

    /**
     * An empty prefix lets Jackson call builder methods named like the fields, such as group(...),
     * instead of withGroup(...).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class OrganizationArgumentDTOBuilder {
    }
  }

  @Value
  @Builder
  @JsonDeserialize(builder = PlanUploadHeaderDTO.PlanUploadHeaderDTOBuilder.class)
  class PlanUploadHeaderDTO {
    String key;
    String displayName;
    PlanUploadValueType valueType;
    Category category;
    /**
     * Primitive flags default to false when the JSON omits them.
     */
    boolean mandatory;
    boolean showBAAPP;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PlanUploadHeaderDTOBuilder {
    }
  }

  @Value
  @Builder
  @JsonDeserialize(builder = BusinessContextTagDTO.BusinessContextTagDTOBuilder.class)
  class BusinessContextTagDTO {
    String key;
    String displayName;
    boolean partOfOrderSeq;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class BusinessContextTagDTOBuilder {
    }
  }

  @Value
  @Builder
  @JsonDeserialize(builder = MatchKeyNodeIdMapping.MatchKeyNodeIdMappingBuilder.class)
  class MatchKeyNodeIdMapping {
    String matchKey;
    FactoryLayout.NodeType nodeType;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class MatchKeyNodeIdMappingBuilder {
    }
  }
  @Value
  @Builder
  @JsonDeserialize(builder = PlanMappingItem.PlanMappingItemBuilder.class)
  class PlanMappingItem {
    /**
     * Lombok's build() throws NullPointerException when planType or metaName is null, so JSON
     * missing either field fails to deserialize.
     */
    @NonNull
    PlanType planType;
    Integer headerIndexNumber;
    Integer planStartingIndexNumber;
    @NonNull
    MetaName metaName;
    List<OrganizationArgumentDTO> organizationArguments;
    List<PlanUploadHeaderDTO> planUploadHeaders;
    List<String> orderSeq;
    List<MatchKeyNodeIdMapping> matchKeys;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PlanMappingItemBuilder {
    }
  }

  @Value
  @Builder
  @JsonDeserialize(builder = PlanMappingConfig.PlanMappingConfigBuilder.class)
  class PlanMappingConfig {
    /**
     * Holds at most one mapping item per department type, since map keys are unique.
     */
    Map<AdminToolConfigDTOs.DepartmentType, PlanMappingItem> planMappings;
    /**
     * Defaults to false when absent from the JSON.
     */
    boolean zeroPlanUpload;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PlanMappingConfigBuilder {
    }
  }
}
