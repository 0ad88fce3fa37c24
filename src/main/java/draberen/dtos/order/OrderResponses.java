/*
 * Immutable response objects that Jackson reads through Lombok builders: sizes keyed by order item
 * id, and the errors from an order progress update.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import java.util.List;
import java.util.Map;

public interface OrderResponses {
    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    class SizeListByTagGenHashResponseDTO {
        /**
         * JSON object keys are strings, so the named key deserializer turns each one into a
         * BaseOrderItemId.
         */
        @JsonDeserialize(keyUsing = OrderIdDefinitions.BaseOrderItemIdDeserializer.class)
        Map<OrderIdDefinitions.BaseOrderItemId, String> sizeByOrderItemId;
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderProgressUpdateResponseDTO.OrderProgressUpdateResponseDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderProgressUpdateResponseDTO {
        List<String> errors;

        /**
         * Lombok fills in this builder; the empty prefix matches its setter names, such as
         * errors(...).
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderProgressUpdateResponseDTOBuilder {
        }
    }
}
