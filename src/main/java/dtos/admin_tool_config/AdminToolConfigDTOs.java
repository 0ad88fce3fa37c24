/*
 * Immutable Jackson messages for syncing an admin tool's master data configuration: a request
 * carries a new configuration and optionally the previous one, and a response reports the outcome.
 * Lombok's @Value makes each field private and final with a getter, and @Builder generates a
 * builder. Each @JsonDeserialize points Jackson at that builder, and @JsonPOJOBuilder(withPrefix =
 * "") lets JSON keys match builder methods named exactly like the fields.
 */
package dtos.admin_tool_config;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import dtos.admin_tool_config.app_context_mapping.AppContextMapping;
import dtos.admin_tool_config.company_profile.CompanyProfile;
import dtos.admin_tool_config.multi_lists.DefectMultiList;
import dtos.admin_tool_config.multi_lists.OperationMultiList;
import dtos.admin_tool_config.multi_lists.RejectMultiList;
import dtos.admin_tool_config.multi_lists.SizeMultiList;
import dtos.admin_tool_config.organization_hierarchy.FactoryLayout;
import dtos.admin_tool_config.plan_mapping.PlanMapping;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface AdminToolConfigDTOs {

    enum ResponseStatus {SUCCESS, ERROR}

    enum ConfigSyncRequestType {ADD, EDIT}

    /**
     * Each constant bundles three fixed strings read through getters; for example
     * FINISHING.getPlanName() gives "finishing_plan" and FINISHING.getPlanType() gives "f1_plan".
     */
    enum DepartmentType {
        SEWING("sewing", "production_plan", "c1_plan"),
        FINISHING("finishing", "finishing_plan", "f1_plan");

        private final String deptName;
        private final String planName;
        private final String planType;

        DepartmentType(String deptName, String planName, String planType) {
            this.deptName = deptName;
            this.planName = planName;
            this.planType = planType;
        }

        public String getPlanName() {
            return planName;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getPlanType() {
            return planType;
        }
    }

    /**
     * Sync outcome returned to the caller: status is SUCCESS or ERROR, and message holds free text
     * alongside it.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = MasterDataConfigSyncResponse.MasterDataConfigSyncResponseBuilder.class)
    class MasterDataConfigSyncResponse {
        ResponseStatus status;
        String message;

        //Builder Pattern
        @JsonPOJOBuilder(withPrefix = "")
        public static class MasterDataConfigSyncResponseBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = MasterDataConfigSyncRequest.MasterDataConfigSyncRequestBuilder.class)
    class MasterDataConfigSyncRequest {

        AdminToolMasterDataConfig config;
        AdminToolMasterDataConfig oldConfig;

        // A request without a previous config adds a new one; otherwise it edits.
        @JsonIgnore
        public ConfigSyncRequestType getConfigSyncRequestType() {
            return oldConfig == null ? ConfigSyncRequestType.ADD : ConfigSyncRequestType.EDIT;
        }

        //Builder Pattern
        @JsonPOJOBuilder(withPrefix = "")
        public static class MasterDataConfigSyncRequestBuilder {

        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = AdminToolMasterDataConfig.AdminToolMasterDataConfigBuilder.class)
    class AdminToolMasterDataConfig {

        @NonNull
        CompanyProfile.CompanyProfileConfig companyProfile;

        @NonNull
        FactoryLayout.FactoryLayoutConfig factoryLayoutConfig;

        @NonNull
        PlanMapping.PlanMappingConfig planMappingConfig;

        @NonNull
        AppContextMapping.AppContextMappingConfig appContextMapping;

        @NonNull
        OperationMultiList.OperationMultiListDTO operationMultiList;

        @NonNull
        SizeMultiList.SizeMultiListDTO sizeMultiList;

        @NonNull
        RejectMultiList.RejectMultiListDTO rejectMultiList;

        @NonNull
        DefectMultiList.DefectMultiListDTO defectMultiList;

        //Builder Pattern
        @JsonPOJOBuilder(withPrefix = "")
        public static class AdminToolMasterDataConfigBuilder {

        }
    }
}
