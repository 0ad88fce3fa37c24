/*
 * Jackson tests for order request and response DTOs. Each test reads JSON, checks chosen fields,
 * then calls roundTrip so that writing and reading back gives an equal object. The tests also
 * cover the two branches of OrderItemErrorDTO.fromOrderItemError. Maps keyed by ids or FieldKeys
 * must write bare strings as keys, and bctx keys written as brace text must read into maps.
 */
package draberen.dtos.order;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import draberen.dtos.factory_config.TemplateObjects.FieldKey;
import draberen.dtos.models.Source;
import draberen.dtos.order.OrderIdDefinitions.BaseOrderItemId;
import draberen.dtos.order.OrderRequestDTOs.*;
import draberen.dtos.order.OrderValidationDTOs.OrderItemFieldError;
import draberen.dtos.order.OrderValidationDTOs.Reason;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class OrderServiceDtosTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Serializes and then deserializes the value. This relies on the DTOs' equals comparing field
     * values.
     */
    private <T> void roundTrip(T value, Class<T> type) throws Exception {
        assertEquals(value, mapper.readValue(mapper.writeValueAsString(value), type));
    }

    @Test
    void insertOrderRequestReadsAndWritesBack() throws Exception {
        // Each orderFields entry is a k/v pair: k becomes a FieldKey and v stays a string. The
        // orderValues v is numeric.
        InsertOrUpdateOrderRequest request = mapper.readValue("""
                {"factoryId":"f1","source":"UPLOAD","orderItems":[{"deliveryDate":"20240131",
                 "orderFields":[{"k":"po","v":"P1"}],"orderValues":[{"k":"qty","v":5}],"auxiliaryFields":[]}]}""",
                InsertOrUpdateOrderRequest.class);

        assertEquals(Source.UPLOAD, request.getSource());
        OrderItemDTO item = request.getOrderItems().get(0);
        assertEquals(new FieldKey("po"), item.getOrderFields().get(0).getK());
        assertEquals("P1", item.getOrderFields().get(0).getV());
        // The expected 5 is boxed to an Integer, so this passes only if v is read as an Integer,
        // not a Long or Double.
        assertEquals(5, item.getOrderValues().get(0).getV());
        roundTrip(request, InsertOrUpdateOrderRequest.class);
    }

    @Test
    void requestsWithoutSourceAreRefused() {
        // Source is missing, so the creator throws, and Jackson wraps that as
        // ValueInstantiationException rather than leaving source null.
        assertThrows(ValueInstantiationException.class,
                () -> mapper.readValue("{\"factoryId\":\"f1\",\"orderItems\":[]}", InsertOrUpdateOrderRequest.class));
    }

    @Test
    void cancelAndUpdateRequestsAndResponsesRoundTrip() throws Exception {
        // Cancel items name their order and order item by id and use the INTEGRATION source.
        CancelOrderRequest cancel = mapper.readValue("""
                {"factoryId":"f1","source":"INTEGRATION",
                 "orderItems":[{"orderId":"o1","orderItemId":"i1","deliveryDate":"20240131"}]}""",
                CancelOrderRequest.class);
        roundTrip(cancel, CancelOrderRequest.class);

        CancelOrderResponse cancelled = mapper.readValue("""
                {"orderItemResponses":[{"orderHash":"o1","orderItemHash":"i1","status":"SUCCESS"}]}""",
                CancelOrderResponse.class);
        assertEquals(Status.SUCCESS, cancelled.getOrderItemResponses().get(0).getStatus());
        roundTrip(cancelled, CancelOrderResponse.class);

        OrderUpdateRequestDTO update = mapper.readValue("""
                {"factoryId":"f1","source":"UPLOAD","orderItem":{"orderItemDataHash":"h1","orderValues":{"qty":3}}}""",
                OrderUpdateRequestDTO.class);
        roundTrip(update, OrderUpdateRequestDTO.class);

        // Only status is set here, so the round trip must also work with every other field null.
        roundTrip(OrderUpdateResponseDTO.builder().status(Status.SUCCESS).build(), OrderUpdateResponseDTO.class);

        roundTrip(mapper.readValue("""
                {"orderItems":[{"orderHash":"o1","orderItemUnitHash":"u1","orderFields":{"po":"P1"},"status":"ACTIVE"}]}""",
                OrderItemInfoDTOs.OrderItemInfoResponse.class), OrderItemInfoDTOs.OrderItemInfoResponse.class);
    }

    @Test
    void fieldErrorsKeepKeyReasonAndValueOtherErrorsOnlyTheMessage() throws Exception {
        // A field error keeps its FieldKey, its Reason, its message and the empty string given
        // third, which goes first in the DTO's constructor.
        OrderItemErrorDTO fieldError = OrderItemErrorDTO.fromOrderItemError(
                new OrderItemFieldError(new FieldKey("po"), Reason.MISSING, "", "po is missing"));
        assertEquals(new OrderItemErrorDTO("", Reason.MISSING, "po is missing", new FieldKey("po")), fieldError);

        // OrderItemError is built from a lambda that gives only the message. For such non-field
        // errors every other DTO field is null.
        OrderItemErrorDTO other = OrderItemErrorDTO.fromOrderItemError(() -> "order is locked");
        assertEquals(new OrderItemErrorDTO(null, null, "order is locked", null), other);

        // A list that mixes both kinds of error, with a null first argument, must still round
        // trip.
        roundTrip(new InsertOrUpdateOrderItemResponse(null, Status.ERROR, List.of(fieldError, other)),
                InsertOrUpdateOrderItemResponse.class);
    }

    @Test
    void mapsKeyedByIdsAndFieldKeysWriteTheirStringsAndReadBack() throws Exception {
        BaseOrderItemId id = new BaseOrderItemId("id1");

        // The keys of bctxFields are read into FieldKey objects.
        OrderItemIdBCTXRequest bctx = mapper.readValue(
                "{\"factoryId\":\"F1\",\"bctxFields\":{\"po\":\"P1\"}}", OrderItemIdBCTXRequest.class);
        assertEquals(Map.of(new FieldKey("po"), "P1"), bctx.getBctxFields());
        roundTrip(bctx, OrderItemIdBCTXRequest.class);

        OrderResponses.SizeListByTagGenHashResponseDTO sizes =
                new OrderResponses.SizeListByTagGenHashResponseDTO(Map.of(id, "M"));
        // A map keyed by BaseOrderItemId writes the wrapped string ("id1") as the JSON key, and
        // the round trip must turn it back into the id.
        assertEquals("{\"sizeByOrderItemId\":{\"id1\":\"M\"}}", mapper.writeValueAsString(sizes));
        roundTrip(sizes, OrderResponses.SizeListByTagGenHashResponseDTO.class);

        OrderQtyInfoDTOs.OrderQtyInfoByOrderIds qty = OrderQtyInfoDTOs.OrderQtyInfoByOrderIds.builder()
                .factoryId("f1").qtyTargetField(OrderQtyInfoDTOs.OrderQtyTargetField.ORDER_QTY)
                .qtyByOrderIdMap(Map.of(id, new OrderQtyInfoDTOs.OrderQtyInfoDTO(10, 8))).build();
        roundTrip(qty, OrderQtyInfoDTOs.OrderQtyInfoByOrderIds.class);

        SearchDTOs.FiltersResponseDTOV2 filters = SearchDTOs.FiltersResponseDTOV2.builder()
                .orderFields(Map.of(new FieldKey("po"), List.of("P1", "P2"))).build();
        // FieldKey map keys are written as their plain strings.
        assertEquals("{\"orderFields\":{\"po\":[\"P1\",\"P2\"]}}", mapper.writeValueAsString(filters));
        roundTrip(filters, SearchDTOs.FiltersResponseDTOV2.class);
    }

    @Test
    void bctxKeysInBracesReadAsMaps() throws Exception {
        // As the expected map shows, a key like "{a=1,2, b=x=y}" splits into entries on ", " and
        // into key and value on the first "=". So "1,2" stays one value and "x=y" keeps its second
        // "=". "{}" reads as an empty map.
        GetOrderItemIdDTOs.OrderInfoByBctxResponse response = mapper.readValue(
                "{\"factoryId\":\"f1\",\"bctxToOrderIdMap\":{\"{a=1,2, b=x=y}\":[\"id1\"],\"{}\":[]}}",
                GetOrderItemIdDTOs.OrderInfoByBctxResponse.class);
        assertEquals(Map.of(Map.of("a", "1,2", "b", "x=y"), List.of(new BaseOrderItemId("id1")), Map.of(), List.of()),
                response.getBctxToOrderIdMap());
        // The round trip needs the map keys written back in the same brace form.
        roundTrip(response, GetOrderItemIdDTOs.OrderInfoByBctxResponse.class);
    }
}
