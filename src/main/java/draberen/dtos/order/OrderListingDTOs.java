/*
 * Defines the display-name contract that OrderStatus implements, and OrderStatusInfo, a JSON
 * wrapper around one status that ignores unknown properties.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface OrderListingDTOs {

    interface DisplayableOrderStatus {
        String displayName();
    }

    @Value
    @Builder
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderStatusInfo {
        OrderDTOs.OrderStatus status;
    }
}
