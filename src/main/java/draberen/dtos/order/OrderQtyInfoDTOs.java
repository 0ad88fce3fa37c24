/*
 * Value types that Jackson can read from JSON, carrying order and shippable quantities per order
 * item for one factory, plus an enum naming which of the two quantities is meant. Each final class
 * is built through its Lombok builder, and JsonPOJOBuilder with an empty prefix lets Jackson call
 * builder methods named exactly like the fields.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

import java.util.Map;

public interface OrderQtyInfoDTOs {

    /**
     * Its two constants line up with the two quantity fields of OrderQtyInfoDTO.
     */
    enum OrderQtyTargetField {
        SHIPPABLE_QTY, ORDER_QTY
    }

    @Data
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderQtyInfoByOrderIds.OrderQtyInfoByOrderIdsBuilder.class)
    final class OrderQtyInfoByOrderIds {
        private final String factoryId;
        private final OrderQtyTargetField qtyTargetField;
        private final Map<OrderIdDefinitions.BaseOrderItemId,OrderQtyInfoDTO> qtyByOrderIdMap;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class OrderQtyInfoByOrderIdsBuilder {
        }
    }


    @Data
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderQtyInfoDTO.OrderQtyInfoDTOBuilder.class)
    final class OrderQtyInfoDTO {
        private final Number orderQty;
        private final Number shippableQty;

        /**
         * Unlike the outer builder, this one has no ignoreUnknown, so the mapper's own setting
         * decides what happens to unknown properties inside a quantity entry.
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class OrderQtyInfoDTOBuilder {
        }
    }
}
