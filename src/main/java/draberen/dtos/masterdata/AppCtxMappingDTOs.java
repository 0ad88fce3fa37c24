/*
 * Builds the app context mapping document for one admin tool mapping item, factory config and
 * department, and defines the Jackson value types it serializes to. The factory method first
 * derives a mapping name and the visualization entries. It then asks getBctxAndPlanDetails for the
 * reader type, aggregation, context name and plan name. Next it adds buz keys and extra entries
 * for certain wip apps, and finally works out the org arguments from the station id depth. Every
 * value class drops null fields from JSON, so a null field means the key is left out.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;
import draberen.dtos.admin_tool.app_context_mapping.AppContextMapping;
import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout;
import draberen.dtos.admin_tool.plan_mapping.PlanMapping;

import scala.Tuple4;

import static java.lang.Math.abs;
import static java.util.stream.Collectors.joining;

/**
 * Constants declared here are implicitly public static final and supply the JSON key names that
 * the nested classes share.
 */
public interface AppCtxMappingDTOs {

    String G = "g";
    String CTX = "ctx";
    String BUZ_KEYS = "buz_keys";
    String BCTX_TYPE = "bctx_type";
    String SUBJECT_DISPLAY_KEYS = "subject_display_keys";
    String GROUP_TAGS = "group_tags";
    String BCTX_NAME = "bctx_name";
    String WINDOW = "window";
    String AGG_TYPE = "agg_type";
    String BCTX_VIZ = "bctx_viz";
    String WIP = "wip";
    String SIZE_KEY = "size";
    String SEARCH_ID = "search_id";
    String BUNDLE_NO = "bundle_no";
    String BUNDLE_NO_NAME = "Bundle No";
    String TAG_ID = "Tag Id";
    String SIZE_DISPLAY = "Size";
    String ARGS = "args";
    String APP_TYPE = "app_type";
    String BCTX_READER = "bctx_reader";
    String SERVER_WIP_VALIDATION_ENABLED = "server_wip_validation_enabled";
    String HAS_COMMON_WIP_ACROSS_ALL_LINES = "has_common_wip_across_all_lines";

    /**
     * Top-level mapping document; the factory id is written under subject_key, while department
     * and app keep their field names as JSON keys.
     */
    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class AppContextMappingDTO {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;

        @JsonProperty("meta_data")
        AppContextMappingMetaData metaData;

        String department;

        String app;

    }

    class AppContextMappingDTOFactory {
        /**
         * Fills every nested DTO in one pass; the returned object shares no state with its inputs
         * except the lists passed through as they are.
         */
        public static AppContextMappingDTO createAppCtxMappingDTOs(
            AppContextMapping.AppContextMappingItem appCtxMappingItem,
            String factoryId, FactoryLayoutConfigDTOs.FactoryConfigDTO factoryConfig,
            DepartmentType departmentType, List<String> appContextSearchKeys, Map<DepartmentType, PlanMapping.MetaName> fetchPlanName,
            Boolean is_parametric_vendor_production_pipeline_enabeld
        ) {
            List<BusinessCtxVizDTO> businessCtxVizDTOS;
            List<String> buzKeys = null;
            Boolean wipNotDivisible = null;

            // Without a product type, the name is the factory id with dashes turned into
            // underscores, plus the app name split on whitespace, lowercased and
            // underscore-joined; factory "a-b" with app "Line In" gives "a_b_line_in".
            String appCtxMappingName = appCtxMappingItem.getProductType() == null
                ? String.join("_", factoryId.split("-")) +
                "_" + Stream.of(appCtxMappingItem.getAppNameSmallCase().split("\\s+"))
                .map(String::toLowerCase)
                .collect(joining("_"))
                : appCtxMappingItem.getProductType();

            // Keeps only tags flagged as part of the app context, and parses each context through
            // its string form, so 2 becomes 2.0; later steps append to this list.
            businessCtxVizDTOS = appCtxMappingItem.getBusinessContextTags().stream()
                .filter(AppContextMapping.BusinessContextTag::getPartOfAppContext)
                .map(businessContextTag -> new BusinessCtxVizDTO(
                    businessContextTag.getKey(),
                    businessContextTag.getDisplayName(),
                    businessContextTag.getHidden(),
                    Double.parseDouble(businessContextTag.getContext().toString()),
                    businessContextTag.getDetectContextTagsForGrouping()))
                .collect(Collectors.toList());

            // Tuple slots are used below as 1 reader type, 2 aggregation type, 3 context name and
            // 4 plan name.
            Tuple4<String, String, String, String> bctxAndPlanDetails = getBctxAndPlanDetails(
                appCtxMappingItem.getAppType(),
                fetchHasWip(appCtxMappingItem.getHasWip()), departmentType, fetchPlanName, is_parametric_vendor_production_pipeline_enabeld);

            // Only wip readers for qc, packer_in, md_point, stock_out or stock_in apps get buz
            // keys and extra viz entries; a "_tag" mapping name also adds the search id and bundle
            // number keys.
            if (bctxAndPlanDetails._1().equals(WIP) &&
                (appCtxMappingItem.getAppType().get().contains("_qc")
                || appCtxMappingItem.getAppType().get().equals("packer_in")
                    || appCtxMappingItem.getAppType().get().equals("md_point")
                    || appCtxMappingItem.getAppType().get().equals("stock_out")
                    || appCtxMappingItem.getAppType().get().equals("stock_in")
                )) {
                // Copies the search keys into a new set because fetchBuzKeys adds to it; this
                // keeps the caller's list unchanged and collapses duplicate keys.
                buzKeys = fetchBuzKeys(appCtxMappingItem.getHasWip(), new HashSet<>(appContextSearchKeys),
                    appCtxMappingName.contains("_tag"));
                updateBctxVizArray(businessCtxVizDTOS, appCtxMappingName.contains("_tag"));
            }

            // Order readers for line_in apps also need a hidden size entry, added only when no
            // entry already has the size key.
            if(bctxAndPlanDetails._1().equals("order") && appCtxMappingItem.getAppType().get().contains("line_in")
                && !businessCtxVizDTOS.stream().anyMatch(businessCtxVizDTO -> businessCtxVizDTO.getKey().equals(SIZE_KEY))){
                businessCtxVizDTOS.add(new BusinessCtxVizDTO(SIZE_KEY, SIZE_DISPLAY, true, 1.0, false));
            }

            // Left null in all other cases, so wip_not_divisible appears in JSON only for
            // finishing departments whose item has wip.
            if(fetchHasWip(appCtxMappingItem.getHasWip())
                && departmentType.getDeptName().equals(DepartmentType.FINISHING.getDeptName())) {
                wipNotDivisible = true;
            }

            // Arguments follow the reader's field order: group tags and server wip validation stay
            // null and are omitted, common wip is always false, and cutting departments get no viz
            // list.
            List<BusinessContextReaderDTO> businessContextReaders =
                Collections.singletonList(
                    new BusinessContextReaderDTO(
                        bctxAndPlanDetails._1(),
                        bctxAndPlanDetails._4(),
                        appCtxMappingItem.getFilterKeys(),
                        buzKeys,
                        null,
                        bctxAndPlanDetails._2(),
                        Arrays.asList(appCtxMappingItem.getDateWindow().getFrom(),
                            appCtxMappingItem.getDateWindow().getTo()),
                        departmentType.equals(DepartmentType.CUTTING) ? null : businessCtxVizDTOS,
                        bctxAndPlanDetails._3(), null,
                        false,
                        appCtxMappingItem.getStationType() != null ? appCtxMappingItem.getStationType().getStationType() : null,
                        wipNotDivisible,
                        appCtxMappingItem.getQtyValidation() != null ? appCtxMappingItem.getQtyValidation().toString() : null
                    ));

            // Depth is the station id's dash-separated part count minus four; "a-b-c-d-e" gives
            // 1.0 and "a-b" gives -2.0.
            Double depth = factoryConfig.getData().getStationId().split("-").length - 1 - 3.0;

            // A station above factory depth trims the factory id to that level and uses depth 0
            StringBuilder parentId = new StringBuilder(factoryId);
            if (depth < 0d) {
                String[] factoryIdParts = parentId.toString().split("-");
                parentId.setLength(0);
                // Drops as many trailing parts as the magnitude of depth, so depth -2 turns
                // "f1-f2-f3-f4" into "f1-f2"; the factory id needs at least that many parts.
                parentId.append(String.join("-", Arrays.copyOf(factoryIdParts, factoryIdParts.length - abs(depth.intValue()))));
                depth = 0d;
            }

            // The key is "factory_id" whenever the station depth worked out negative, recomputed
            // here from the station id, and otherwise the node's own key; the value always comes
            // from the node.
            List<PlanMappingDTOs.OrgArgDTO> argList = Collections.singletonList(
                new PlanMappingDTOs.OrgArgDTO(
                    parentId.toString(),
                    factoryConfig.getData().getNode().getValue(),
                    (factoryConfig.getData().getStationId().split("-").length - 1 - 3.0 < 0d) ? "factory_id" : factoryConfig.getData().getNode().getKey(),
                    depth,
                    null
                ));

            // The meta data's app type field receives the mapping name, not the item's app type.
            AppContextMappingMetaData appCtxMetaData = new AppContextMappingMetaData(appCtxMappingName,
                businessContextReaders, argList);

            // The mapping is always tagged with the single apparel meta tag, and the app field
            // uses the app type's string form.
            return new AppContextMappingDTO(
                PlanMapping.MetaType.APP_CTX_MAPPING.toString(),
                appCtxMappingName,
                Collections.singletonList(CompanyProfile.MetaTags.APPAREL.toString()),
                factoryId,
                appCtxMetaData,
                departmentType.toString(),
                appCtxMappingItem.getAppType().toString()
            );

        }

        /**
         * An override found in the map wins; otherwise the department's default plan name is used.
         */
        static String fetchPlanName(DepartmentType departmentType, Map<DepartmentType, PlanMapping.MetaName> fetchPlanName) {
            return fetchPlanName.get(departmentType) != null ? fetchPlanName.get(departmentType).getMetaName() : departmentType.getPlanName();
        }

        /**
         * A missing wip flag counts as no wip.
         */
        private static Boolean fetchHasWip(Boolean hasWip) {
            return hasWip == null ? false : hasWip;
        }

        /**
         * Adds to the given set when the item has wip and belongs to a tag context, then returns
         * the keys in natural string order; without wip it returns an empty list, which is still
         * serialized as [] because only nulls are dropped.
         */
        private static List<String> fetchBuzKeys(Boolean hasWip, Set<String> appContextSearchKeys,
            boolean isPartOfTagAppCtx) {
            if (fetchHasWip(hasWip)) {
                if (isPartOfTagAppCtx) {
                    appContextSearchKeys.add(SEARCH_ID);
                    appContextSearchKeys.add(BUNDLE_NO);
                }
                return appContextSearchKeys
                    .stream()
                    .sorted()
                    .collect(Collectors.toList());
            } else {
                return Collections.emptyList();
            }
        }

        /**
         * Adds any missing entries with context 1.0 and grouping off: a hidden size entry always,
         * and visible tag id and bundle number entries only for tag contexts; existing keys are
         * never duplicated.
         */
        private static void updateBctxVizArray(List<BusinessCtxVizDTO> businessCtxVizDTOS, boolean isPartOfTagAppCtx) {
            if(!businessCtxVizDTOS.stream().anyMatch(businessCtxVizDTO -> businessCtxVizDTO.getKey().equals(SIZE_KEY))){
                businessCtxVizDTOS.add(new BusinessCtxVizDTO(SIZE_KEY, SIZE_DISPLAY, true, 1.0, false));
            }

            if(isPartOfTagAppCtx && !businessCtxVizDTOS.stream().anyMatch(businessCtxVizDTO -> businessCtxVizDTO.getKey().equals(SEARCH_ID))){
                businessCtxVizDTOS.add(new BusinessCtxVizDTO(SEARCH_ID, TAG_ID, false, 1.0, false));
            }
            if(isPartOfTagAppCtx && !businessCtxVizDTOS.stream().anyMatch(businessCtxVizDTO -> businessCtxVizDTO.getKey().equals(BUNDLE_NO))){
                businessCtxVizDTOS.add(new BusinessCtxVizDTO(BUNDLE_NO, BUNDLE_NO_NAME, false, 1.0, false));
            }
        }
    }

    /**
     * Mapping meta data: the name under app_type, the reader list under bctx_reader and the org
     * arguments under args.
     */
    @Builder
    @Value
    @Jacksonized
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class AppContextMappingMetaData {
        @JsonProperty(APP_TYPE)
        String appType;

        @JsonProperty(BCTX_READER)
        List<BusinessContextReaderDTO> businessContextReader;

        @JsonProperty(ARGS)
        List<PlanMappingDTOs.OrgArgDTO> args;
    }

    /**
     * One business context reader, as written into the mapping's bctx_reader list.
     */
    @Builder
    @Value
    @Jacksonized
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class BusinessContextReaderDTO {
        @JsonProperty(BCTX_TYPE)
        String businessContextType;

        @JsonProperty("plan_name")
        String planName;

        @JsonProperty(SUBJECT_DISPLAY_KEYS)
        List<String> subjectDisplayKeys;

        @JsonProperty(BUZ_KEYS)
        List<String> buzKeys;

        @JsonProperty(GROUP_TAGS)
        List<String> groupTags;

        @JsonProperty(AGG_TYPE)
        String aggType;

        @JsonProperty(WINDOW)
        List<Integer> window;

        @JsonProperty(BCTX_VIZ)
        List<BusinessCtxVizDTO> bctxViz;

        @JsonProperty(BCTX_NAME)
        String businessContextName;

        @JsonProperty(SERVER_WIP_VALIDATION_ENABLED)
        Boolean serverWipValidationEnabled;

        @JsonProperty(HAS_COMMON_WIP_ACROSS_ALL_LINES)
        Boolean hasCommonWipAcrossAllLines;

        @JsonProperty("station_type")
        String stationType;

        @JsonProperty("wip_not_divisible")
        Boolean wipNotDivisible;

        @JsonProperty("qty_validation")
        String qtyValidation;
    }

    /**
     * Visualization entry serialized with short keys: k key, d display name, h hidden, ctx context
     * and g grouping.
     */
    @Builder
    @Value
    @Jacksonized
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class BusinessCtxVizDTO {
        @JsonProperty("k")
        String key;

        @JsonProperty("d")
        String displayName;

        @JsonProperty("h")
        Boolean hidden;

        @JsonProperty("ctx")
        Double context;

        @JsonProperty(G)
        Boolean detectContextTagsForGrouping;
    }

    /**
     * Pairs an app with a department type name.
     */
    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class DepartmentAppMapping {
        String app;
        String departmentType;
    }

    /**
     * Picks one of three reader setups: wip with gradually_consume aggregation, a department
     * "x_line" context and an empty plan; order; or plan. Both order and plan use the department
     * plan name as context name and the resolved plan name.
     */
    static Tuple4<String, String, String, String> getBctxAndPlanDetails(FactoryLayout.AppType appType, boolean hasWip,
        DepartmentType deptType,
        Map<DepartmentType, PlanMapping.MetaName> fetchPlanName,
        Boolean is_parametric_vendor_production_pipeline_enabeld
        ) {
        Tuple4<String, String, String, String> bctxAndPlanDetails;
        // A line_in app never takes the wip branch, even when it has wip, and falls through to
        // order or plan.
        if (hasWip && !appType.get().contains("line_in")) {
            bctxAndPlanDetails = new Tuple4<String, String, String, String>(WIP, "gradually_consume",
                deptType.getDeptName() + "_line", "");
        } else {
            // A null parametric flag counts as off; line, central and cutbank dashboards stay plan
            // readers even when the flag is on.
            if(is_parametric_vendor_production_pipeline_enabeld!= null && is_parametric_vendor_production_pipeline_enabeld && !appType.get().contains("line_dashboard") && !appType.get().contains("central_dashboard") && !appType.get().contains("cutbank_dashboard")){
                bctxAndPlanDetails = new Tuple4<>("order", null, deptType.getPlanName(), AppContextMappingDTOFactory.fetchPlanName(deptType, fetchPlanName));
            }
            else {
                bctxAndPlanDetails = new Tuple4<>("plan", null, deptType.getPlanName(),
                    AppContextMappingDTOFactory.fetchPlanName(deptType, fetchPlanName));
            }
        }
        return bctxAndPlanDetails;
    }

}
