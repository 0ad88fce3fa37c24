/*
 * Defines immutable data carriers for order ingestion: a raw input record that holds keyed field
 * lists, a flat order record with mostly required fields, and an enum of order types with a
 * version number. OrderIngestInput.toCapitalize returns a normalised copy of the input,
 * OrderIngestDTO turns itself into a BSON document through JSON, and OrderType reads and writes
 * its key as its JSON form.
 */
package draberen.dtos.order_integration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import draberen.dtos.order.OrderDTOs.OrderField;

import org.bson.Document;

import play.libs.Json;

public interface OrderIntegrationDTOs {

    String VERSION = "version";

    @AllArgsConstructor
    @Builder(toBuilder = true)
    @Getter
    @ToString
    @EqualsAndHashCode
    final class OrderIngestInput {
        private final String factoryId;
        private final String deliveryDate;
        private final String uniqueKey;
        private final List<OrderField<String>> orderFields;
        private final List<OrderField<Number>> orderValues;
        private final List<OrderField<String>> auxiliaryFields;

        /**
         * Builds a copy where each value in the auxiliary and order field lists is trimmed and
         * upper-cased while keys stay as they are, so (k, " red ") becomes (k, "RED"). The other
         * fields, orderValues included, carry over through toBuilder. A null list or null value
         * throws NullPointerException.
         */
        public OrderIngestInput toCapitalize() {
            final var auxiliaryFieldsUpper = this
                    .getAuxiliaryFields()
                    .stream()
                    .map(f -> new OrderField<>(f.getK(), f.getV().trim().toUpperCase()))
                    .collect(Collectors.toList());

            final var orderFieldsUpper = this
                    .getOrderFields()
                    .stream()
                    .map(f -> new OrderField<>(f.getK(), f.getV().trim().toUpperCase()))
                    .collect(Collectors.toList());

            return this
                    .toBuilder()
                    .auxiliaryFields(auxiliaryFieldsUpper)
                    .orderFields(orderFieldsUpper)
                    .build();
        }
    }

    @RequiredArgsConstructor
    @Builder(toBuilder = true)
    @Getter
    @ToString
    @EqualsAndHashCode
    final class OrderIngestDTO {
        private final int version;
        private final String versionId;

        @NonNull
        private final String uniqueKey;
        @NonNull
        private final String factoryId;
        @NonNull
        private final String buyer;
        @NonNull
        private final String color;
        @NonNull
        private final String po;
        @NonNull
        private final String style;
        //Could be Null
        private final String size;
        @NonNull
        private final String productType;
        @NonNull
        private final String destination;
        @NonNull
        private final String deliveryDate;
        private final Integer tolerence;
        private final String orderQuantity;
        private final Integer shippableQuantity;

        /**
         * Goes through Play's Jackson mapper, so property names come from the Lombok getters, and
         * then parses the JSON text into a BSON Document.
         */
        public Document toDocument() {
            return Document.parse(Json.toJson(this).toString());
        }
    }

    enum OrderType {
        ORDERS_V1("orders", 1);

        private final String key;
        private final int version;

        OrderType(String key, int version) {
            this.key = key;
            this.version = version;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.key;
        }

        /**
         * Matching ignores case, so "ORDERS" and "orders" both give ORDERS_V1. Unknown or null
         * input throws RuntimeException, since equalsIgnoreCase(null) is false.
         */
        @JsonCreator
        public static OrderType fromString(String type) {
            return Arrays
                    .stream(OrderType.values())
                    .filter(e -> e.toString().equalsIgnoreCase(type))
                    .findFirst()
                    .orElseThrow(() -> new RuntimeException("OrderType : " + type + " is invalid"));
        }

        public String getKey() {
            return key;
        }

        public int getVersion() {
            return version;
        }
    }
}
