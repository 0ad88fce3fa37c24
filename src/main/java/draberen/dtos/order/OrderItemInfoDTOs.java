/*
 * Immutable value types that Jackson builds through their Lombok builders, ignoring unknown JSON
 * properties; the response wraps a list of per-item records holding order hashes, string and
 * numeric field maps, dates and a status.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import java.util.List;
import java.util.Map;

public interface OrderItemInfoDTOs {

    @Value
    @Builder
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemInfo {
        OrderDTOs.OrderHash orderHash;
        OrderDTOs.OrderItemHash orderItemHash;
        OrderDTOs.OrderItemDataHash orderItemDataHash;
        OrderDTOs.OrderItemUnitHash orderItemUnitHash;
        String deliveryDate;
        Map<String, String> orderFields;
        /**
         * Declared as Number, so Jackson chooses the concrete numeric class from each JSON value.
         */
        Map<String, Number> orderValues;
        Map<String, String> auxiliaryFields;
        String createdAt;
        OrderDTOs.OrderStatus status;
    }

    @Value
    @Builder
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemInfoResponse {
        List<OrderItemInfo> orderItems;
    }
}
