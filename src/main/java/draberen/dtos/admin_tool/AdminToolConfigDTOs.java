/*
 * Holds the enums and immutable carriers exchanged when the admin tool syncs master-data
 * configuration and checks analytics partition numbers. DepartmentType turns plan names, plan
 * types, station ids and JSON strings into department constants. MasterDataConfigSyncRequest pairs
 * a new config with an optional previous one, and whether that previous one is present decides
 * between adding and editing. Every class is a Lombok value object that Jackson rebuilds through
 * its builder. The responses carry a status enum and a message.
 */
package draberen.dtos.admin_tool;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import draberen.dtos.admin_tool.app_context_mapping.AppContextMapping;
import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.multi_lists.AQLMultiList;
import draberen.dtos.admin_tool.multi_lists.DefectMultiList;
import draberen.dtos.admin_tool.multi_lists.OperationMultiList;
import draberen.dtos.admin_tool.multi_lists.ReasonsMultiList;
import draberen.dtos.admin_tool.multi_lists.RejectMultiList;
import draberen.dtos.admin_tool.multi_lists.SizeMultiList;
import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout;
import draberen.dtos.admin_tool.plan_mapping.PlanMapping;

public interface AdminToolConfigDTOs {

    enum DepartmentType {

        /**
         * Arguments are, in order: department name, plan name, plan type, station keywords, prefix
         * and upper-case name. SEWING and COMMON share the plan name "production_plan", and
         * PACKER's upper-case name is "PACKING", not its constant name.
         */
        SEWING("sewing", "production_plan", "c1_plan", Arrays.asList("sew", "sewing"), "sew", "SEWING"),
        FINISHING("finishing", "finishing_plan", "f1_plan", Arrays.asList("fin", "finishing"), "fin", "FINISHING"),
        MD_POINT("mdpoint", "", "", Collections.singletonList("mdpoint"), "", "MD_POINT"),
        PACKER("packer", "", "", Collections.singletonList("packer"), "", "PACKING"),
        CUTTING("cutting", "", "", Collections.singletonList("cutting"), "", "CUTTING"),
        COMMON("common", "production_plan", "", Collections.singletonList("common"), "", "COMMON");

        private final String deptName;
        private final String planName;
        private final String planType;
        private final List<String> deptKeyWords;
        private final String deptPrefix;
        private final String deptNameCaps;

        DepartmentType(String deptName, String planName, String planType, List<String> deptKeyWords, String deptPrefix, String deptNameCaps) {
            this.deptName = deptName;
            this.planName = planName;
            this.planType = planType;
            this.deptKeyWords = deptKeyWords;
            this.deptPrefix = deptPrefix;
            this.deptNameCaps = deptNameCaps;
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

        public String getDeptPrefix() {
            return deptPrefix;
        }

        public String getDeptNameCaps() {
            return deptNameCaps;
        }

        /**
         * Lookups scan constants in declaration order and keep the first match, so
         * "production_plan" always yields SEWING, never COMMON. A null or unknown name matches
         * nothing and falls back to FINISHING rather than failing.
         */
        public static DepartmentType fromPlanName(String planName) {
            return Stream.of(values())
                    .filter(departmentType -> departmentType.planName.equals(planName))
                    .findFirst()
                    .orElse(FINISHING);
        }

        /**
         * Only "c1_plan" (SEWING) and "f1_plan" (FINISHING) are real plan types; any other value,
         * null included, also ends at FINISHING.
         */
        public static DepartmentType fromPlanType(String planType) {
            return Stream.of(values())
                    .filter(departmentType -> departmentType.planType.equals(planType))
                    .findFirst()
                    .orElse(FINISHING);
        }

        /**
         * Jackson calls this for every JSON value of this type, so unknown text becomes FINISHING
         * instead of a parse error. It accepts the lower-case name or the constant name, ignoring
         * case: "mdpoint", "MD_POINT" and "md_point" all give MD_POINT.
         */
        @JsonCreator
        public static DepartmentType fromString(String string) {
            return Stream.of(values())
                    .filter(departmentType -> departmentType.getDeptName().equalsIgnoreCase(string) || departmentType.name().equalsIgnoreCase(string))
                    .findFirst()
                    .orElse(FINISHING);
        }

        /**
         * Compares only against the upper-case names, so "packing" resolves to PACKER while
         * "PACKER" matches nothing and falls back to FINISHING.
         */
        public static DepartmentType fromDepartmentTypeCaps(String departmentTypeCaps) {
            return Stream.of(values())
                    .filter(departmentType -> departmentType.getDeptNameCaps().equalsIgnoreCase(departmentTypeCaps))
                    .findFirst()
                    .orElse(FINISHING);
        }

        /**
         * Unlike the other lookups this returns null when nothing matches, so callers must handle
         * it. Matching is a case-insensitive substring test. For example, "Line2-SEW-04" contains
         * "sew" and gives SEWING, and an id holding both "sew" and "fin" also gives SEWING because
         * SEWING is checked first. A null station id throws NullPointerException when lower-cased.
         */
        public static DepartmentType fromStationId(String stationId) {
            return Stream.of(values())
                    .filter(departmentType -> departmentType.deptKeyWords.stream()
                            .anyMatch(keyWord -> stationId.toLowerCase()
                                    .contains(keyWord.toLowerCase())))
                    .findFirst()
                    .orElse(null);
        }
    }

    /**
     * Never stored; getConfigSyncRequestType derives it from the request.
     */
    enum ConfigSyncRequestType {
        ADD,
        EDIT
    }

    /**
     * NON_NULL leaves oldConfig out of the JSON when it is absent, which is exactly the ADD case.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = MasterDataConfigSyncRequest.MasterDataConfigSyncRequestBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class MasterDataConfigSyncRequest {
        AdminToolMasterDataConfig config;
        AdminToolMasterDataConfig oldConfig;

        /**
         * JsonIgnore keeps this derived value out of the JSON, so it is never sent and the builder
         * is never asked for it.
         */
        @JsonIgnore
        public ConfigSyncRequestType getConfigSyncRequestType() {
            return oldConfig == null ? ConfigSyncRequestType.ADD : ConfigSyncRequestType.EDIT;
        }

        /**
         * The empty body is filled by Lombok. withPrefix "" lets Jackson match JSON property names
         * directly to builder methods named after the fields.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class MasterDataConfigSyncRequestBuilder {

        }
    }

    /**
     * Both fields are optional, and null ones are dropped from the JSON.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CheckPartitionNumRequest.CheckPartitionNumRequestBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class CheckPartitionNumRequest {
        CompanyProfile.AnalyticsDataSource dataSource;
        Long partitionNumber;

        @JsonPOJOBuilder(withPrefix = "")
        public static class CheckPartitionNumRequestBuilder {
        }
    }

    enum ResponseStatus {
        SUCCESS,
        ERROR,
        MANUAL_MODIFICATION
    }

    enum ManualModificationStatus {
        MODIFIED,
        NOT_MODIFIED
    }


    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = AdminToolMasterDataConfig.AdminToolMasterDataConfigBuilder.class)
    class AdminToolMasterDataConfig {

        /**
         * Lombok's null checks in the all-args constructor make build() throw NullPointerException
         * if any of these eight fields is unset. aqlMultiList and reasonsMultiList stay optional.
         */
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
        AQLMultiList.AQLMultiListDTO aqlMultiList;
        ReasonsMultiList.ReasonsMultiListDTO reasonsMultiList;

        @JsonPOJOBuilder(withPrefix = "")
        public static class AdminToolMasterDataConfigBuilder {

            public AdminToolMasterDataConfigBuilder companyProfile(@NonNull CompanyProfile.CompanyProfileConfig companyProfile) {
                this.companyProfile = companyProfile;
                return this;
            }

            public AdminToolMasterDataConfigBuilder factoryLayoutConfig(@NonNull FactoryLayout.FactoryLayoutConfig factoryLayoutConfig) {
                this.factoryLayoutConfig = factoryLayoutConfig;
                return this;
            }

            public AdminToolMasterDataConfigBuilder planMappingConfig(@NonNull PlanMapping.PlanMappingConfig planMappingConfig) {
                this.planMappingConfig = planMappingConfig;
                return this;
            }

            public AdminToolMasterDataConfigBuilder appContextMapping(@NonNull AppContextMapping.AppContextMappingConfig appContextMapping) {
                this.appContextMapping = appContextMapping;
                return this;
            }

            public AdminToolMasterDataConfigBuilder operationMultiList(@NonNull OperationMultiList.OperationMultiListDTO operationMultiList) {
                this.operationMultiList = operationMultiList;
                return this;
            }

            public AdminToolMasterDataConfigBuilder sizeMultiList(@NonNull SizeMultiList.SizeMultiListDTO sizeMultiList) {
                this.sizeMultiList = sizeMultiList;
                return this;
            }

            public AdminToolMasterDataConfigBuilder rejectMultiList(@NonNull RejectMultiList.RejectMultiListDTO rejectMultiList) {
                this.rejectMultiList = rejectMultiList;
                return this;
            }

            public AdminToolMasterDataConfigBuilder defectMultiList(@NonNull DefectMultiList.DefectMultiListDTO defectMultiList) {
                this.defectMultiList = defectMultiList;
                return this;
            }

        }
    }

    /**
     * This class has no NON_NULL, so a null message is still written as a JSON null under
     * Jackson's default.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = MasterDataConfigSyncResponse.MasterDataConfigSyncResponseBuilder.class)
    class MasterDataConfigSyncResponse {
        ResponseStatus status;

        String message;

        @JsonPOJOBuilder(withPrefix = "")
        public static class MasterDataConfigSyncResponseBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PartitionNumberCheckResponse.PartitionNumberCheckResponseBuilder.class)
    class PartitionNumberCheckResponse {
        /**
         * Uses PartitionNumberCheckStatus below rather than ResponseStatus.
         */
        PartitionNumberCheckStatus status;
        String message;

        @JsonPOJOBuilder(withPrefix = "")
        public static class PartitionNumberCheckResponseBuilder {
        }
    }

    enum PartitionNumberCheckStatus {
        EXISTS,
        NOT_EXISTS,
        ERROR
    }

}
