/*
 * Defines the JSON shapes for inserting, updating and cancelling order items, for looking up order
 * item ids from a map of field values, and for requesting downloads by item or shippable ids. Each
 * is an immutable Lombok value class that Jackson rebuilds through its Lombok builder, mapping
 * each JSON property to the builder method of the same name and then calling build(). Item results
 * pair a Status with OrderItemErrorDTO entries, and FieldKeyMapDeserializer turns JSON object keys
 * into FieldKey map keys.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import draberen.dtos.factory_config.TemplateObjects.FieldKey;
import draberen.dtos.models.OrganizationLevelDTOs.SubjectKey;
import draberen.dtos.models.Source;
import draberen.dtos.order.OrderDTOs.OrderField;
import draberen.dtos.order.OrderDTOs.OrderHash;
import draberen.dtos.order.OrderDTOs.OrderItemDataHash;
import draberen.dtos.order.OrderDTOs.OrderItemHash;
import draberen.dtos.order.OrderDTOs.OrderShippableId;
import draberen.dtos.order.OrderIdDefinitions.BaseOrderItemId;
import draberen.dtos.order.OrderValidationDTOs.OrderItemError;
import draberen.dtos.order.OrderValidationDTOs.OrderItemFieldError;
import draberen.dtos.order.OrderValidationDTOs.Reason;

/**
 * Types nested in an interface are implicitly public and static, so the interface acts only as a
 * namespace and each DTO needs no enclosing instance.
 */
public interface OrderRequestDTOs {

  @Builder
  @Value
  @JsonDeserialize(builder = InsertOrUpdateOrderRequest.InsertOrUpdateOrderRequestBuilder.class)
  class InsertOrUpdateOrderRequest {
    String factoryId;
    List<OrderItemDTO> orderItems;
    /**
     * Lombok's null check runs inside build(), so JSON that omits source fails during
     * deserialization rather than later.
     */
    @NonNull Source source;

    /**
     * Lombok fills in the empty body; withPrefix "" makes Jackson call bare-named setters, e.g.
     * JSON "factoryId" calls factoryId(...). Neither this builder nor the class sets
     * ignoreUnknown, so unexpected properties are handled as the mapper is configured.
     */
    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class InsertOrUpdateOrderRequestBuilder {}
  }

  @Value
  @Builder
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = OrderItemDTO.OrderItemDTOBuilder.class)
  class OrderItemDTO {
    List<OrderField<String>> orderFields;
    String deliveryDate;
    List<OrderField<Number>> orderValues;
    List<OrderField<String>> auxiliaryFields;

    /**
     * Jackson reads items through this builder, so this ignoreUnknown is the one that lets extra
     * JSON properties on an item be skipped.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderItemDTOBuilder {}
  }

  enum Status {
    SUCCESS("success"),
    ERROR("error");

    private final String status;

    Status(final String status) {
      this.status = status;
    }

    /**
     * Gives the lowercase label, so SUCCESS prints as "success" where toString is used, while
     * name() still returns "SUCCESS".
     */
    @Override
    public String toString() {
      return status;
    }
  }

  @Builder
  @Value
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = InsertOrUpdateOrderResponse.InsertOrUpdateOrderResponseBuilder.class)
  class InsertOrUpdateOrderResponse {
    List<InsertOrUpdateOrderItemResponse> orderItemResponses;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class InsertOrUpdateOrderResponseBuilder {}
  }

  @Builder
  @Value
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = InsertOrUpdateOrderItemResponse.InsertOrUpdateOrderItemResponseBuilder.class)
  class InsertOrUpdateOrderItemResponse {
    OrderItemDTO orderItemDTO;
    Status status;
    List<OrderItemErrorDTO> errors;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class InsertOrUpdateOrderItemResponseBuilder {}
  }

  @Builder
  @Value
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = OrderItemErrorDTO.OrderItemErrorDTOBuilder.class)
  class OrderItemErrorDTO {

    // Only field errors carry a field key, reason and value; other errors keep just the message
    public static OrderItemErrorDTO fromOrderItemError(OrderItemError e) {
      FieldKey fieldKey = null;
      Reason reason = null;
      String value = null;
      if( e instanceof OrderItemFieldError) {
        OrderItemFieldError oife = (OrderItemFieldError) e;
        fieldKey = oife.getFieldKey();
        reason = oife.getReason();
        value = oife.getValue();
      }
      return OrderItemErrorDTO.builder()
          .fieldKey(fieldKey)
          .reason(reason)
          .value(value)
          .message(e.getMessage())
          .build();
    }

    /**
     * The public constructor takes value, reason, message, fieldKey in this declaration order,
     * which differs from the order fromOrderItemError sets them on the builder.
     */
    String value;
    Reason reason;
    String message;
    FieldKey fieldKey;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderItemErrorDTOBuilder {}
  }

  @Builder
  @Value
  @JsonDeserialize(builder = CancelOrderRequest.CancelOrderRequestBuilder.class)
  class CancelOrderRequest {
    String factoryId;
    List<CancelOrderItemDTO> orderItems;
    Source source;

    @JsonPOJOBuilder(withPrefix = "")
    public static class CancelOrderRequestBuilder {}
  }

  @Builder
  @Value
  @JsonDeserialize(builder = CancelOrderItemDTO.CancelOrderItemDTOBuilder.class)
  class CancelOrderItemDTO {
    /**
     * Cancelled items are addressed by order and order item hashes, not by the field lists an
     * insert carries.
     */
    OrderHash orderId;
    OrderItemHash orderItemId;
    String deliveryDate;

    @JsonPOJOBuilder(withPrefix = "")
    public static class CancelOrderItemDTOBuilder {}
  }

  @Value
  @Builder
  @Jacksonized
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  class CancelOrderResponse {
    List<CancelOrderItemResponse> orderItemResponses;
  }

  @Value
  @Builder
  @Jacksonized
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  class CancelOrderItemResponse {
    OrderHash orderHash;
    OrderItemHash orderItemHash;
    Status status;
  }

  @Builder
  @Value
  @JsonDeserialize(builder = OrderUpdateRequestDTO.OrderUpdateRequestDTOBuilder.class)
  class OrderUpdateRequestDTO {
    String factoryId;
    OrderItemUpdateDTO orderItem;
    @NonNull Source source;

    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderUpdateRequestDTOBuilder {}
  }

  @Builder
  @Value
  @JsonDeserialize(builder = OrderItemUpdateDTO.OrderItemUpdateDTOBuilder.class)
  class OrderItemUpdateDTO {
    OrderItemDataHash orderItemDataHash;

    /**
     * Values are keyed by plain strings here, whereas OrderItemDTO carries them as a list of
     * OrderField entries.
     */
    Map<String, Number> orderValues;

    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderItemUpdateDTOBuilder {}
  }

  /**
   * NON_NULL drops null properties on output, so a response built with only status serializes
   * without an errors key.
   */
  @Builder
  @Value
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = OrderUpdateResponseDTO.OrderUpdateResponseDTOBuilder.class)
  class OrderUpdateResponseDTO {

    Status status;

    List<OrderItemErrorDTO> errors;

    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderUpdateResponseDTOBuilder {}
  }

  class FieldKeyMapDeserializer extends KeyDeserializer {
    /**
     * Jackson instantiates the class named in keyUsing itself, which needs this public no-argument
     * constructor.
     */
    public FieldKeyMapDeserializer() {
      super();
    }

    @Override
    public FieldKey deserializeKey(String key, DeserializationContext ctxt) {
      // Every JSON object key string goes through FieldKey.Factory.fromString, so the rules for
      // parsing keys live there rather than here.
      return FieldKey.Factory.fromString(key);
    }
  }

  @Builder
  @Value
  @JsonDeserialize(builder = OrderItemIdBCTXRequest.OrderItemIdBCTXRequestBuilder.class)
  class OrderItemIdBCTXRequest {
    SubjectKey factoryId;

    /**
     * keyUsing affects only map keys; values stay plain strings, e.g. {"k":"x"} becomes one entry
     * with key FieldKey.Factory.fromString("k") and value "x".
     */
    @JsonDeserialize(keyUsing = FieldKeyMapDeserializer.class)
    Map<FieldKey, String> bctxFields;

    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderItemIdBCTXRequestBuilder {}
  }

  /**
   * Reported in OrderItemIdBCTXResponse.matchType alongside the returned ids.
   */
  public enum OrderItemIdBctxMatchType {
    NO_MATCH_FOUND,
    EXACT_MATCH,
    UNIQUE_MATCH_FAILED;
  }

  @Builder
  @Value
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = OrderItemIdBCTXResponse.OrderItemIdBCTXResponseBuilder.class)
  class OrderItemIdBCTXResponse {
    OrderItemIdBctxMatchType matchType;
    List<BaseOrderItemId> orderIdList;
    OrderShippableId orderShippableId;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class OrderItemIdBCTXResponseBuilder {}
  }

  /**
   * Download requests carry only a list of ids, with no factory id or source.
   */
  @Builder
  @Value
  @AllArgsConstructor
  @JsonDeserialize(builder = DownloadOrderByOrderItemIdsRequest.DownloadOrderByOrderItemIdsRequestBuilder.class)
  class DownloadOrderByOrderItemIdsRequest {
    List<BaseOrderItemId> orderItemIds;

    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class DownloadOrderByOrderItemIdsRequestBuilder {}
  }

  @Builder
  @Value
  @AllArgsConstructor
  @JsonDeserialize(builder = DownloadOrderByShippableIdsRequest.DownloadOrderByShippableIdsRequestBuilder.class)
  class DownloadOrderByShippableIdsRequest {
    List<OrderShippableId> shippableIds;

    @JsonPOJOBuilder(withPrefix = "")
    @SuppressWarnings("unused")
    public static class DownloadOrderByShippableIdsRequestBuilder {}
  }

}
