/*
 * Describes a failed order item field check: the field key, whether it was missing or invalid, the
 * value seen and a message.
 */
package draberen.dtos.order;

import lombok.Value;

import draberen.dtos.factory_config.TemplateObjects.FieldKey;

public interface OrderValidationDTOs {

    enum Reason {
        MISSING,
        INVALID
    }

    interface OrderItemError {
        String getMessage();
    }

    /**
     * The getMessage() getter that Lombok generates fulfils the OrderItemError contract.
     */
    @Value
    class OrderItemFieldError implements OrderItemError {
        FieldKey fieldKey;
        Reason reason;
        String value;
        String message;
    }
}
