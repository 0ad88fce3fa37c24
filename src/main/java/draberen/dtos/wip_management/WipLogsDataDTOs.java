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
 * Represents one WIP transaction log row as JSON, with subject, order item and search ids, product
 * descriptors, bundle number and quantity. Its property names come from the constants in
 * WipDataResponseDTOs.
 */
public interface WipLogsDataDTOs {

    /**
     * Unknown properties are skipped, so log rows with extra keys can still be read.
     */
    @Jacksonized
    @Builder
    @Value
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonInclude(NON_NULL)
    class WipTransactionLogsDTO {
        @JsonProperty(SUBJECT)
        String subject;
        @JsonProperty(ORDER_ITEM_ID)
        String orderItemId;
        @JsonProperty(SEARCH_ID)
        String searchId;
        @JsonProperty(BUYER)
        String buyer;
        @JsonProperty(PO)
        String po;
        @JsonProperty(STYLE)
        String style;
        @JsonProperty(COLOR)
        String color;
        @JsonProperty(SIZE)
        String size;
        @JsonProperty(PRODUCT_TYPE)
        String productType;
        @JsonProperty(BUNDLE_NO)
        String bundleNo;
        /**
         * This is the only numeric field. As a nullable Integer, a missing quantity stays null
         * rather than 0 and is left out when written.
         */
        @JsonProperty(QUANTITY)
        Integer quantity;
    }
}
