package draberen.dtos.wip_management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;
import static draberen.dtos.wip_management.WipDataResponseDTOs.*;

/**
 * Defines two flat JSON shapes for WIP ingestion. TransferCtx carries a transfer's product and
 * order context. TransferOrgNameTags carries the organization ids from tenant down to plant.
 * Property names come from constants statically imported from WipDataResponseDTOs, so changing a
 * constant there renames the JSON property here too. Both classes skip unknown properties on read,
 * leave nulls out on write, and are built by Jackson through Lombok builders.
 */
public interface WipIngestionRequestDTOs {

    @Jacksonized
    @Builder
    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(NON_NULL)
    class TransferCtx {
        /**
         * Every field is optional: a context built with only buyer and style writes just those two
         * properties.
         */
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
        @JsonProperty(ORDER_REF)
        String orderRef;
    }

    @Jacksonized
    @Builder
    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(NON_NULL)
    class TransferOrgNameTags {
        /**
         * The organization ids are all plain strings with no ordering or consistency check between
         * levels.
         */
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
    }
}
