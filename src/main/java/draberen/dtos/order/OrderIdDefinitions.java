/*
 * BaseOrderItemId wraps an order item id string for JSON values, and BaseOrderItemIdDeserializer
 * lets the same id type be used as a map key.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;

import lombok.Value;

public interface OrderIdDefinitions {

    @Value
    class BaseOrderItemId {
        @JsonValue
        String id;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public BaseOrderItemId(String id) {
            this.id = id;
        }
    }

    /**
     * Registered as a key deserializer for maps keyed by BaseOrderItemId; each JSON object key
     * string becomes a BaseOrderItemId unchanged.
     */
    class BaseOrderItemIdDeserializer extends KeyDeserializer {
        @Override
        public BaseOrderItemId deserializeKey(String key, DeserializationContext ctxt) {
            return new BaseOrderItemId(key);
        }
    }
}
