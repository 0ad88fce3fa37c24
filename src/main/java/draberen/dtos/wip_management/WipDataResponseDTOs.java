/*
 * Defines the JSON shapes for WIP data. An envelope holds chart rows, table rows, a single total
 * row and filter counts, plus a request id. Each row carries location-hierarchy ids, order and
 * product attributes, piece and bundle identifiers, and WIP counters. The string constants are
 * both the JSON property names and the keys that getDataFromKey accepts, so one string names a
 * field on the wire and in lookups. All three classes are immutable Lombok values whose builders
 * Jackson also uses for deserialization, and their null fields are left out of the output.
 */
package draberen.dtos.wip_management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Builder;
import lombok.Value;
import lombok.With;
import lombok.extern.jackson.Jacksonized;
import draberen.dtos.monitoring.RequestId;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

/**
 * Interface fields are implicitly public static final, so the nested classes and any implementor
 * can use these names unqualified. Changing a value here renames the JSON property and the lookup
 * key together.
 */
public interface WipDataResponseDTOs {
    String WIP_CHART = "wip_chart";
    String WIP_TABLE = "wip_table";
    String WIP_TOTAL = "wip_total";
    String WIP_FILTERS = "wip_filters";
    String TENANT_ID = "tenant_id";
    String CLUSTER_ID = "cluster_id";
    String FACTORY_ID = "factory_id";
    String FLOOR_ID = "floor_id";
    String DPT_ID = "dpt_id";
    String SECTION_ID = "section_id";
    String ZONE_ID = "zone_id";
    String MODULE_ID = "module_id";
    String PLANT_ID = "plant_id";
    String BUYER = "buyer";
    String PO = "po";
    String STYLE = "style";
    String COLOR = "color";
    String SIZE = "size";
    String PRODUCT_TYPE = "product_type";
    String PRODUCT_CATEGORY = "product_category";
    String ORDER_REF = "order_ref";
    String SEARCH_ID = "search_id";
    String BUNDLE_NO = "bundle_no";
    String DISPLAY_PIECE_TAG = "display_piece_tag";
    String CUT_NO = "cut_no";
    String RES_DN = "res_dn";
    String RES_SUBJECT = "res_subject";
    /**
     * The wire name keeps its mixed snake and camel case exactly as written, so normalising it
     * would change the JSON contract.
     */
    String AUDIT_DIS_NAME = "audit_disName";
    String PT_ID = "pt_id";
    String SUBJECT = "subject";
    String ORDER_ITEM_ID = "order_item_id";
    String WIP_TYPE = "wip_type";
    String QUANTITY = "quantity";
    String WIP_IN = "wip_in";
    String WIP_OUT = "wip_out";
    String WIP_OUT_PEN = "wip_out_pen";
    String AVAILABLE_QTY = "available_qty";
    String LAST_WIP_UPDATED_AT = "last_wip_updated_at";
    String DIMENSION = "dimension";
    String VALUE = "value";
    String COUNT = "count";
    String ANOMALY = "anomaly";
    String GROUPING_KEY = "grouping_key";
    @Jacksonized
    @Builder
    @Value
    @With
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(NON_NULL)
    class WipDataResponse {
        @JsonProperty(WIP_CHART)
        List<WipData> wipChart;
        @JsonProperty(WIP_TABLE)
        List<WipData> wipTable;
        @JsonProperty(WIP_TOTAL)
        WipData wipTotal;
        @JsonProperty(WIP_FILTERS)
        List<WipFilter> wipFilters;
        RequestId requestId;
    }

    /**
     * toBuilder lets a caller copy an existing row and override only some fields, instead of
     * setting all thirty-plus values again.
     */
    @Jacksonized
    @Builder(toBuilder = true)
    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(NON_NULL)
    class WipData {
        @JsonProperty(TENANT_ID)
        String tenantId;
        @JsonProperty(CLUSTER_ID)
        String clusterId;
        @JsonProperty(FACTORY_ID)
        String factoryId;
        @JsonProperty(FLOOR_ID)
        String floorId;
        @JsonProperty(DPT_ID)
        String dptId;
        @JsonProperty(SECTION_ID)
        String sectionId;
        @JsonProperty(ZONE_ID)
        String zoneId;
        @JsonProperty(MODULE_ID)
        String moduleId;
        @JsonProperty(PLANT_ID)
        String plantId;
        @JsonProperty(BUYER)
        String buyer;
        @JsonProperty(PO)
        String po;
        @JsonProperty(STYLE)
        String style;
        @JsonProperty(COLOR)
        String color;
        @JsonProperty(PRODUCT_CATEGORY)
        String productCategory;
        @JsonProperty(PRODUCT_TYPE)
        String productType;
        @JsonProperty(SIZE)
        String size;
        @JsonProperty(SEARCH_ID)
        String searchId;
        @JsonProperty(BUNDLE_NO)
        String bundleNo;
        @JsonProperty(DISPLAY_PIECE_TAG)
        String displayPieceTag;
        @JsonProperty(PT_ID)
        String ptId;
        @JsonProperty(CUT_NO)
        String cutNo;
        @JsonProperty(RES_DN)
        String resDn;
        @JsonProperty(RES_SUBJECT)
        String resSubject;
        @JsonProperty(AUDIT_DIS_NAME)
        String auditDisName;
        @JsonProperty(ORDER_REF)
        String orderRef;
        @JsonProperty(SUBJECT)
        String subject;
        @JsonProperty(ORDER_ITEM_ID)
        String orderItemId;
        @JsonProperty(WIP_TYPE)
        String wipType;
        /**
         * The counters are primitive ints, so NON_NULL never omits them. A counter absent from
         * incoming JSON stays at the builder default of 0 and is written back as 0.
         */
        @JsonProperty(QUANTITY)
        int quantity;
        @JsonProperty(WIP_IN)
        int wipIn;
        @JsonProperty(WIP_OUT)
        int wipOut;
        @JsonProperty(WIP_OUT_PEN)
        int wipOutPen;
        @JsonProperty(AVAILABLE_QTY)
        int availableQty;
        @JsonProperty(LAST_WIP_UPDATED_AT)
        String lastWipUpdatedAt;
        /**
         * As a primitive boolean it defaults to false when absent and is always serialized.
         */
        @JsonProperty(ANOMALY)
        boolean anomaly;
        @JsonProperty(GROUPING_KEY)
        String groupingKey;

        /**
         * Looks up a field by its JSON property name, so callers can pick grouping or sort columns
         * from strings. Matching is exact and case-sensitive: getDataFromKey("wip_in") returns
         * wipIn boxed as an Integer, while "WIP_IN" reaches the default branch. Counters come back
         * as Integer, anomaly as Boolean, and every other key as a String that may be null. Only
         * the row-field constants have cases here; envelope and filter names such as WIP_CHART or
         * COUNT are rejected. A null key throws NullPointerException, because a string switch
         * dereferences it.
         */
        public Object getDataFromKey(String key){
            switch (key){
                case TENANT_ID -> { return this.getTenantId();}
                case CLUSTER_ID -> {return this.getClusterId();}
                case FACTORY_ID -> {return this.getFactoryId();}
                case FLOOR_ID -> {return this.getFloorId();}
                case DPT_ID -> {return this.getDptId();}
                case SECTION_ID -> {return this.getSectionId();}
                case ZONE_ID -> {return this.getZoneId();}
                case MODULE_ID -> {return this.getModuleId();}
                case PLANT_ID -> {return this.getPlantId();}
                case BUYER -> {return this.getBuyer();}
                case PO -> {return this.getPo();}
                case STYLE -> {return this.getStyle();}
                case COLOR -> {return this.getColor();}
                case PRODUCT_CATEGORY -> {return this.getProductCategory();}
                case PRODUCT_TYPE -> {return this.getProductType();}
                case SIZE -> {return this.getSize();}
                case SEARCH_ID -> {return this.getSearchId();}
                case BUNDLE_NO -> {return this.getBundleNo();}
                case DISPLAY_PIECE_TAG -> {return this.getDisplayPieceTag();}
                case CUT_NO -> {return this.getCutNo();}
                case RES_DN -> {return this.getResDn();}
                case RES_SUBJECT -> {return this.getResSubject();}
                case AUDIT_DIS_NAME -> {return this.getAuditDisName();}
                case PT_ID -> {return this.getPtId();}
                case ORDER_REF -> {return this.getOrderRef();}
                case SUBJECT -> {return this.getSubject();}
                case ORDER_ITEM_ID -> {return this.getOrderItemId();}
                case WIP_TYPE -> {return this.getWipType();}
                case QUANTITY -> {return this.getQuantity();}
                case WIP_IN -> {return this.getWipIn();}
                case WIP_OUT -> {return this.getWipOut();}
                case WIP_OUT_PEN -> {return this.getWipOutPen();}
                case AVAILABLE_QTY -> {return this.getAvailableQty();}
                case LAST_WIP_UPDATED_AT -> {return this.getLastWipUpdatedAt();}
                case ANOMALY -> {return this.isAnomaly();}
                case GROUPING_KEY -> {return this.getGroupingKey();}
                // Any key without a case fails loudly here instead of returning null. A field
                // added to this class therefore also needs a matching case above to be reachable
                // by key.
                default -> throw new RuntimeException("Unknown parameter passed for -> " + key);
            }
        }
    }

    /**
     * A dimension/value pair with how often it occurs. Unlike the other two classes it has no
     * ignoreUnknown setting, so unknown properties are handled by the mapper's own configuration.
     */
    @Value
    @Jacksonized
    @Builder
    @JsonInclude(NON_NULL)
    class WipFilter {
        @JsonProperty(DIMENSION)
        String dimension;
        @JsonProperty(VALUE)
        String value;
        /**
         * An int, so a missing count reads as 0 and is always written.
         */
        @JsonProperty(COUNT)
        int count;
    }
}
