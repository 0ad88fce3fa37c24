/*
 * Exercises the WIP DTOs through Jackson and the BSON Document API. A request and a response are
 * read from snake_case JSON, checked field by field, then written back, and the re-read tree must
 * equal the input. WipData.getDataFromKey is checked against each listed key and against an
 * unknown one. LogsResponse.fromDocument is checked on a full document, on an empty count list and
 * on a null document.
 */
package draberen.dtos.wip_management;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import draberen.dtos.monitoring.RequestId;
import draberen.dtos.wip_management.WipDataRequestDTOs.WipDataRequest;
import draberen.dtos.wip_management.WipDataResponseDTOs.WipData;
import draberen.dtos.wip_management.WipDataResponseDTOs.WipDataResponse;
import draberen.dtos.wip_management.WipLogsDTOs.LogsResponse;
import draberen.dtos.wip_management.WipLogsDTOs.LogsResult;
import org.bson.Document;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class WipManagementTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void wipRequestAndResponseReadAndWriteTheirJsonNames() throws Exception {
        String request = """
                {"subject_key":"sk","wip_type":["CUT"],"dpt_id":"d1","subjects":["s1"],
                 "child_display_name":"Line","full_bctx":["po"],"selected_bctx":["style"],
                 "filters":[{"key":"buyer","values":["B"]}],"anomaly_filter":true,
                 "regex_filter":[{"key":"po","value":"P.*"}]}""";
        WipDataRequest req = mapper.readValue(request, WipDataRequest.class);
        assertEquals("sk", req.getSubjectKey());
        assertEquals(List.of("CUT"), req.getWipType());
        assertEquals("B", req.getFilters().get(0).getValues().get(0));
        assertEquals("P.*", req.getRegexFilter().get(0).getValue());
        assertTrue(req.isAnomalyFilter());
        // Comparing parsed trees rather than strings ignores key order and whitespace, so this
        // passes only if every field is written back under the same JSON name with the same value.
        assertEquals(mapper.readTree(request), mapper.readTree(mapper.writeValueAsString(req)));

        String response = """
                {"wip_total":{"dpt_id":"d1","quantity":9,"wip_in":5,"wip_out":4,"wip_out_pen":1,
                  "available_qty":2,"anomaly":false},
                 "wip_table":[{"po":"P1","quantity":3,"wip_in":0,"wip_out":0,"wip_out_pen":0,
                  "available_qty":0,"anomaly":true}],
                 "wip_filters":[{"dimension":"po","value":"P1","count":3}],"requestId":"r-1"}""";
        WipDataResponse res = mapper.readValue(response, WipDataResponse.class);
        // requestId arrives as a plain string and must equal a RequestId built from that string,
        // so the DTO reads the field into a RequestId value.
        assertEquals(new RequestId("r-1"), res.getRequestId());
        assertEquals(5, res.getWipTotal().getWipIn());
        // getDataFromKey looks a row field up by its JSON name, here the po column of the first
        // table row.
        assertEquals("P1", res.getWipTable().get(0).getDataFromKey("po"));
        assertEquals(3, res.getWipFilters().get(0).getCount());
        assertEquals(mapper.readTree(response), mapper.readTree(mapper.writeValueAsString(res)));
    }

    @Test
    void getDataFromKeyGivesEachKeyedValueAndRefusesAnUnknownKey() {
        // Each text key is given its own name as its value, so a lookup that returned the wrong
        // field fails the matching assertion, which uses the key as its message.
        List<String> textKeys = List.of("tenant_id", "cluster_id", "factory_id", "floor_id", "dpt_id",
                "section_id", "zone_id", "module_id", "plant_id", "buyer", "po", "style", "color",
                "product_category", "product_type", "size", "search_id", "bundle_no", "display_piece_tag",
                "cut_no", "res_dn", "res_subject", "audit_disName", "pt_id", "order_ref", "subject",
                "wip_type", "last_wip_updated_at", "order_item_id", "grouping_key");
        ObjectNode node = mapper.createObjectNode();
        textKeys.forEach(k -> node.put(k, k));
        // The numeric fields get the distinct values 1 to 5, so a swapped lookup is caught, and
        // anomaly checks that a boolean comes back as a boolean.
        node.put("quantity", 1).put("wip_in", 2).put("wip_out", 3).put("wip_out_pen", 4)
                .put("available_qty", 5).put("anomaly", true);
        WipData data = mapper.convertValue(node, WipData.class);

        textKeys.forEach(k -> assertEquals(k, data.getDataFromKey(k), k));
        assertEquals(List.of(1, 2, 3, 4, 5, true),
                List.of("quantity", "wip_in", "wip_out", "wip_out_pen", "available_qty", "anomaly")
                        .stream().map(data::getDataFromKey).toList());
        // An unknown key must throw a RuntimeException whose message names the key.
        RuntimeException e = assertThrows(RuntimeException.class, () -> data.getDataFromKey("nope"));
        assertTrue(e.getMessage().contains("nope"));
    }

    @Test
    void logsResponseFromDocumentGivesLogsWithDataTransferFieldsAndTotal() {
        // The first result fills every mapped field, including the nested data list, transfer_bctx
        // and transfer_org_name_tags. The second carries only transaction_id, so a result lacking
        // most fields must still be read.
        Document response = Document.parse("""
                {"results":[{"transaction_id":"t1","datetime":"2024-01-02","user":"u","action":"TRANSFER",
                  "quantity":5,"planned_qty":6,"reason":"r","status":1,"department":"SEWING","wip_type":"IN",
                  "undo":true,"unDone":1,"_id":"x",
                  "data":[{"subject":"s1","order_item_id":"o1","bundle_no":"b1","quantity":2}],
                  "transfer_bctx":{"buyer":"B","po":"P"},"transfer_org_name_tags":{"dpt_id":"d2"},
                  "transfer_subject":"s2"},
                 {"transaction_id":"t2"}],
                 "total_records":[{"total_records":42}]}""");
        Document filters = new Document("factory_id", "f1");
        LogsResponse logs = LogsResponse.fromDocument(response, filters);

        // total_records is a one-element list of documents, and its inner count of 42 comes back
        // as a long.
        assertEquals(42L, logs.getTotalRecords());
        // assertSame requires the filters document to be kept as the same instance that was passed
        // in.
        assertSame(filters, logs.getFilters());
        assertEquals(List.of("t1", "t2"), logs.getResults().stream().map(LogsResult::getTransactionId).toList());
        LogsResult first = logs.getResults().get(0);
        assertEquals(List.of("u", "TRANSFER", 5, 6, 1, "IN", true, 1), List.of(first.getUser(), first.getAction(),
                first.getQuantity(), first.getPlannedQty(), first.getStatus(), first.getWip_type(),
                first.isUndo(), first.getUndone()));
        assertEquals("o1", first.getData().get(0).getOrderItemId());
        assertEquals(2, first.getData().get(0).getQuantity());
        assertEquals("P", first.getTransferBctx().getPo());
        assertEquals("d2", first.getTransferOrgNameTags().getDptId());
        assertEquals("s2", first.getTransferSubject());
    }

    @Test
    void logsResponseFromDocumentWithoutCountOrResponse() {
        // An empty total_records list must give a count of 0 while the results are still read.
        LogsResponse noCount = LogsResponse.fromDocument(
                Document.parse("{\"results\":[{\"transaction_id\":\"t1\"}],\"total_records\":[]}"), new Document());
        assertEquals(0L, noCount.getTotalRecords());
        assertEquals(1, noCount.getResults().size());

        // A null response must give an empty result list, a count of 0 and an empty filters
        // document, even though non-empty filters were passed in.
        LogsResponse empty = LogsResponse.fromDocument(null, new Document("factory_id", "f1"));
        assertEquals(List.of(), empty.getResults());
        assertEquals(0L, empty.getTotalRecords());
        assertEquals(new Document(), empty.getFilters());
    }
}
