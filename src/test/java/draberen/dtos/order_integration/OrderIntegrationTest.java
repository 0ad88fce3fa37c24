/*
 * Tests the order-integration DTOs. YoungOne order rows are read and their validity checks run.
 * OrderIngestInput.toCapitalize is applied, OrderIngestDTO is turned into a Mongo Document, and
 * OrderIntegrationResponse.fromDocument reads aggregate-style documents. PoProcessCodeMappingDTO
 * goes to a snake_case Document and back.
 */
package draberen.dtos.order_integration;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;
import draberen.dtos.factory_config.TemplateObjects.FieldKey;
import draberen.dtos.order.OrderDTOs.OrderField;
import draberen.dtos.order_integration.OrderIntegrationDTOs.*;
import draberen.dtos.order_integration.OrderIntegrationResponseDTOs.*;
import draberen.dtos.order_integration.YoungOneOrderIntegrationDTOs.*;
import java.util.List;
import java.util.Map;
import org.bson.Document;
import org.bson.types.ObjectId;
import org.junit.jupiter.api.Test;

class OrderIntegrationTest {

    /**
     * The order rows sit under d.results. Every number arrives as a string except
     * shippableQuantity, and __metadata is an empty object the reader must accept.
     */
    private static final String YOUNG_ONE_JSON = """
            {"d":{"results":[{"processCode":"S01","productionFactory":"PF1","factoryBuildingNo":"B1","buyer":"BY",
             "fnalNumberQty":"120","orderNumber":"ON1","po":"PO1","productType":"JK","style":"ST1","color":"RED",
             "destination":"US","deliveryDate":"20240131","totalOrder":"100","shippableQuantity":90,"__metadata":{}}]}}""";

    /**
     * Uses a new mapper and a new object on each call, so tests that change the order with setters
     * don't affect each other.
     */
    private YoungOneOrdersResults readYoungOne() throws Exception {
        return new ObjectMapper().readValue(YOUNG_ONE_JSON, YoungOneOrdersResponse.class).getD().getResults().get(0);
    }

    @Test
    void youngOneOrdersReadWithUniqueKeyAndValidity() throws Exception {
        YoungOneOrdersResults order = readYoungOne();

        // The unique key joins buyer, style, color, po, productType and orderNumber with " | ", in
        // that order.
        assertEquals("BY | ST1 | RED | PO1 | JK | ON1", order.getUniqueKey());
        assertTrue(order.isValidDeliveryDate());
        assertTrue(order.isValidTotalOrder());
        assertTrue(order.isValidShippableQuantity());
        assertTrue(order.isValidFnalNumberQty());
    }

    @Test
    void validityChecksRefuseAsCoded() throws Exception {
        YoungOneOrdersResults order = readYoungOne();
        // The date check rejects a seven-digit date, an empty string, and a valid date followed by
        // a letter.
        for (String date : List.of("2024013", "", "20240131Z")) {
            order.setDeliveryDate(date);
            assertFalse(order.isValidDeliveryDate(), date);
        }
        // Negative totals and non-numeric totals both fail.
        for (String total : List.of("-1", "abc")) {
            order.setTotalOrder(total);
            assertFalse(order.isValidTotalOrder(), total);
        }
        order.setShippableQuantity(-1);
        assertFalse(order.isValidShippableQuantity());
        // A null or negative fnalNumberQty fails.
        order.setFnalNumberQty(null);
        assertFalse(order.isValidFnalNumberQty());
        order.setFnalNumberQty("-2");
        assertFalse(order.isValidFnalNumberQty());
    }

    @Test
    void toCapitalizeTrimsAndUpperCasesFieldValuesOnly() {
        OrderIngestInput input = OrderIngestInput.builder().factoryId("f1").uniqueKey("k")
                .orderFields(List.of(new OrderField<>(new FieldKey("po"), "  po-1 ")))
                .auxiliaryFields(List.of(new OrderField<>(new FieldKey("colour"), "red ")))
                .orderValues(List.of(new OrderField<Number>(new FieldKey("qty"), 5))).build();

        // Trims and upper-cases the string values of orderFields and auxiliaryFields, so "  po-1 "
        // becomes "PO-1". The numeric orderValues come through equal.
        OrderIngestInput upper = input.toCapitalize();

        assertEquals(List.of(new OrderField<>(new FieldKey("po"), "PO-1")), upper.getOrderFields());
        assertEquals(List.of(new OrderField<>(new FieldKey("colour"), "RED")), upper.getAuxiliaryFields());
        assertEquals(input.getOrderValues(), upper.getOrderValues());
    }

    @Test
    void orderIngestDtoGivesTheDocumentOfItsFields() {
        Document doc = OrderIngestDTO.builder().version(1).versionId("v1").uniqueKey("k").factoryId("f1")
                .buyer("B").color("RED").po("PO1").style("ST1").productType("JACKET").destination("US")
                .deliveryDate("20240131").tolerence(3).orderQuantity("100").build().toDocument();

        assertEquals(1, doc.get("version"));
        assertEquals("PO1", doc.get("po"));
        assertEquals("100", doc.get("orderQuantity"));
        // size was never set, yet the document still has the key, with a null value.
        assertTrue(doc.containsKey("size"));
        assertNull(doc.get("size"));
    }

    @Test
    void orderIntegrationResponseReadsFirstElementsAndNullGivesEmpty() {
        // results keeps the whole list. total_records takes only the first element's count (7, not
        // 9). supported_filters uses only the first map, so color is ignored, and its keys become
        // FieldKeys.
        OrderIntegrationResponse response = OrderIntegrationResponse.fromDocument(Document.parse("""
                {"results":[{"po":"PO1"},{"po":"PO2"}],"total_records":[{"total_records":7},{"total_records":9}],
                 "supported_filters":[{"po":["PO1","PO2"],"style":["ST1"]},{"color":["RED"]}]}"""));
        assertEquals(2, response.getResults().size());
        assertEquals(7, response.getTotalRecords());
        assertEquals(Map.of(new FieldKey("po"), List.of("PO1", "PO2"), new FieldKey("style"), List.of("ST1")),
                response.getSupportedFiltersMap());

        // A document with empty arrays and a null document both give no results, a total of 0 and
        // an empty filter map.
        OrderIntegrationResponse empty = new OrderIntegrationResponse(List.of(), 0, Map.of());
        assertEquals(empty, OrderIntegrationResponse.fromDocument(Document.parse("{\"results\":[],\"total_records\":[]}")));
        assertEquals(empty, OrderIntegrationResponse.fromDocument(null));
    }

    @Test
    void poProcessCodeMappingGoesToSnakeCaseDocumentAndBack() {
        PoProcessCodeMappingDTO mapping = PoProcessCodeMappingDTO.builder().factoryId("f1").productionFactory("PF1")
                .po("PO1").dptProcessCode(Map.of(DepartmentType.SEWING, List.of(new SapProcessCodeLike("S01")))).build();

        // Keys are written in snake_case. The DepartmentType key is written by its enum name, and
        // each SapProcessCodeLike by its code string.
        Document doc = mapping.toDocument();
        assertEquals(Document.parse("""
                {"factory_id":"f1","production_factory":"PF1","po":"PO1","dpt_process_code":{"SEWING":["S01"]}}"""), doc);
        // An _id like the one Mongo adds does not stop fromDocument from giving back an equal
        // mapping.
        doc.put("_id", new ObjectId());
        assertEquals(mapping, PoProcessCodeMappingDTO.fromDocument(doc));

        // A null dptProcessCode leaves the key out rather than writing null.
        assertFalse(mapping.toBuilder().dptProcessCode(null).build().toDocument().containsKey("dpt_process_code"));

        // A document without production_factory and dpt_process_code is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> PoProcessCodeMappingDTO.fromDocument(Document.parse("{\"factory_id\":\"f1\",\"po\":\"PO1\"}")));
    }
}
