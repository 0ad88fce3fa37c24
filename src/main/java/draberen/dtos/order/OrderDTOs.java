/*
 * Defines order value types. OrderField and OrderFieldDTO pair a FieldKey with a value of any type
 * and skip unknown JSON properties. The hash and id wrappers each hold one string and travel in
 * JSON as that bare string. OrderStatus pairs each status with a display name and an active flag.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import draberen.dtos.factory_config.TemplateObjects.FieldKey;

public interface OrderDTOs {

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderField<T> {
        FieldKey k;
        T v;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderFieldDTO<T> {
        /**
         * Same fields and JSON as OrderField, but the two are separate types, so moving a value
         * from one to the other needs an explicit copy.
         */
        FieldKey k;
        T v;
    }

    /**
     * Each wrapper below gives a plain string its own Java type, so one kind of hash cannot be
     * passed where another is expected, while the JSON stays a bare string.
     */
    @Value
    class OrderHash {
        @JsonValue
        String hash;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public OrderHash(String hash) {
            this.hash = hash;
        }
    }

    @Value
    class OrderItemHash {
        @JsonValue
        String hash;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public OrderItemHash(String hash) {
            this.hash = hash;
        }
    }

    @Value
    class OrderItemDataHash {
        @JsonValue
        String hash;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public OrderItemDataHash(String hash) {
            this.hash = hash;
        }
    }

    @Value
    class OrderItemUnitHash {
        @JsonValue
        String hash;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public OrderItemUnitHash(String hash) {
            this.hash = hash;
        }
    }

    @Value
    class OrderShippableId {
        @JsonValue
        String id;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public OrderShippableId(String id) {
            this.id = id;
        }
    }

    @Value
    class TagGenerationHash {
        @JsonValue
        String hash;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public TagGenerationHash(String hash) {
            this.hash = hash;
        }
    }

    /**
     * Implements DisplayableOrderStatus so callers can ask for displayName(). Jackson still writes
     * the constant name, such as CANCELLED, not the display text.
     */
    enum OrderStatus implements OrderListingDTOs.DisplayableOrderStatus {
        ACTIVE("Active", true),
        CANCELLED("Cancelled", false);

        private final String displayName;
        private final boolean active;

        OrderStatus(String displayName, boolean active) {
            this.displayName = displayName;
            this.active = active;
        }

        /**
         * CANCELLED is the only status whose active flag is false.
         */
        public boolean isActive() {
            return active;
        }

        @Override
        public String displayName() {
            return displayName;
        }
    }
}
