/*
 * Defines a JSON response whose wrapper holds one nested source-order object under src_order.
 * Jackson deserializes both levels through their Lombok builders, and on serialization NON_NULL
 * drops any field left null. Key names live in the interface constants so that the annotations
 * share them.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import draberen.dtos.masterdata.DTODeserializerHelper;

public interface OrderDataForTagsResponseDTOs {

    String SRC_ORDER = "src_order";
    String SEARCH_ID = "search_id";
    String ORDER_ID = "order_id";
    String ORDER_QTY = "order_qty";
    String DELIVERY_DATETIME = "delivery_datetime";
    String DELIVERY_DATE = "delivery_date";

    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OrderDataForTagsResponse.OrderDataForTagsResponseBuilder.class)
    class OrderDataForTagsResponse {

        @JsonProperty(SRC_ORDER)
        SourceOrderDTO sourceOrder;

        @JsonPOJOBuilder(withPrefix = "")
        public static class OrderDataForTagsResponseBuilder {
            // generated builder
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SourceOrderDTO.SourceOrderDTOBuilder.class)
    class SourceOrderDTO {

        @JsonProperty(SEARCH_ID)
        String searchId;

        @JsonProperty(ORDER_ID)
        String orderId;

        /**
         * Boxed Long so that an absent quantity stays null and is left out when written, instead
         * of defaulting to zero.
         */
        @JsonProperty(ORDER_QTY)
        Long orderQuantity;

        /**
         * Only this field bypasses Jackson's default Long handling and is read through the
         * helper's MongoLongDeserializer.
         */
        @JsonProperty(DELIVERY_DATETIME)
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        Long deliveryDatetime;

        @JsonProperty(DELIVERY_DATE)
        String deliveryDate;

        /**
         * An empty prefix matches the builder methods Lombok generates, which are named exactly as
         * the fields.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class SourceOrderDTOBuilder {
            // generated builder
        }

    }

}
