/*
 * Checks the master-data list documents that the list factories build from listings, and the
 * reading of stored list documents and of the all-list response. Each factory takes the listings,
 * a tenant, a subject key and a starting id, numbers the fields across all listings in order, and
 * returns the documents paired with the next free id. The reading tests show that datetimes are
 * accepted as plain numbers or Mongo $numberLong objects, and that unknown keys are skipped.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.admin_tool.multi_lists.ListingDTO;
import draberen.dtos.query_response.AllListResponseDTOs.AllListResponse;
import org.junit.jupiter.api.Test;
import scala.Tuple2;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.*;

class MasterDataListDocumentsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    // two listings, 2 + 1 fields, master names with several spaces
    private List<ListingDTO> listings() throws Exception {
        // Read fresh on each call, so each factory run gets its own listing objects.
        return mapper.readValue("""
            [{"listDisplayName": "Sewing Ops", "masterName": "Sewing  Operations List", "listingFields": [
                {"operationCode": "S1", "operationName": "Attach collar", "groupName": "G", "groupIds": ["g1"],
                 "category": "cat", "subCategory": "sub"},
                {"operationCode": "S2", "operationName": "Hem"}]},
             {"listDisplayName": "Finishing", "masterName": "Finishing Ops", "listingFields": [
                {"operationCode": "F1", "operationName": "Press"}]}]
            """, new TypeReference<List<ListingDTO>>() {});
    }

    @Test
    void operationListFactoryMakesOneSnakeCaseDocumentPerListing() throws Exception {
        // Starting at 100, the three fields get ids 100, 101 and 102, so the returned next id is
        // 103.
        Tuple2<List<OperationsListDTOs.OperationList>, Long> made =
                OperationsListDTOs.OperationListFactory.createOperationList(listings(), "t1", "f1", 100L);

        assertEquals(103L, made._2());
        JsonNode docs = mapper.valueToTree(made._1());
        assertEquals(2, docs.size());
        JsonNode first = docs.get(0);
        // "Sewing  Operations List", with a double space, becomes "sewing_operations_list" with
        // single underscores, so runs of spaces collapse into one underscore.
        assertEquals("sewing_operations_list", first.get("list_name").asText());
        assertEquals("sewing_operations_list", first.get("master_name").asText());
        assertEquals("operation_list", first.get("list_type").asText());
        assertEquals("classifcation", first.get("master_type").asText());
        assertEquals("[\"default\"]", first.get("tags").toString());
        assertEquals("t1", first.get("tenant_id").asText());
        assertEquals("f1", first.get("subject_key").asText());
        assertTrue(first.get("datetime").isNumber() && first.get("last_update_datetime").isNumber());
        assertEquals("Sewing Ops", first.at("/data/name").asText());
        // Ids are written as strings, and the fields a listing left out, such as S2's group and
        // category, are not written at all.
        assertEquals("""
            [{"category_id":"S1","name":"Attach collar","id":"100","group_id":["g1"],"group_name":"G",\
            "category":"cat","sub_category":"sub"},{"category_id":"S2","name":"Hem","id":"101"}]""",
                first.at("/data/_list").toString());
        assertEquals("finishing_ops", docs.get(1).get("list_name").asText());
        // Numbering carries on across listings: the only field of the second listing gets id 102.
        assertEquals("102", docs.get(1).at("/data/_list/0/id").asText());
        // the written document reads back as the same value, but for datetimes set at creation
        assertEquals(made._1().get(0), mapper.readValue(first.toString(), OperationsListDTOs.OperationList.class));
    }

    @Test
    void everyListFactoryCountsIdsAcrossListingsAndNamesItsListType() throws Exception {
        // Map.of iterates in no fixed order, so each factory runs on its own fresh listings and is
        // checked on its own.
        Map<String, Function<List<ListingDTO>, Tuple2<? extends List<?>, Long>>> factories = Map.of(
                "reject_list", l -> RejectListDTOs.RejectListFactory.createRejectList(l, "t1", "f1", 7L),
                "size_list", l -> SizeListDataDTOs.SizeListDTOFactory.createSizeList(l, "t1", "f1", 7L),
                "aql_list", l -> AQLListDTOs.AQLListFactory.createAQLList(l, "t1", "f1", 7L),
                "reasons_list", l -> ReasonsListDTOs.ReasonsListFactory.createReasonsList(l, "t1", "f1", 7L));
        for (var factory : factories.entrySet()) {
            Tuple2<? extends List<?>, Long> made = factory.getValue().apply(listings());
            JsonNode docs = mapper.valueToTree(made._1());
            String type = factory.getKey();
            // From a start of 7, the three fields take ids 7, 8 and 9 and the next free id is 10,
            // for every list type.
            assertEquals(10L, made._2(), type);
            assertEquals(type, docs.get(0).get("list_type").asText());
            assertEquals("sewing_operations_list", docs.get(0).get("list_name").asText(), type);
            assertEquals("finishing_ops", docs.get(1).get("master_name").asText(), type);
            assertEquals("f1", docs.get(1).get("subject_key").asText(), type);
            assertEquals("7", docs.get(0).at("/data/_list/0/id").asText(), type);
            assertEquals("8", docs.get(0).at("/data/_list/1/id").asText(), type);
            assertEquals("9", docs.get(1).at("/data/_list/0/id").asText(), type);
            assertEquals("S1", docs.get(0).at("/data/_list/0/category_id").asText(), type);
            assertEquals("sub", docs.get(0).at("/data/_list/0/sub_category").asText(), type);
            // only operation lists carry the field's group ids
            assertEquals("[]", docs.get(0).at("/data/_list/0/group_id").toString(), type);
        }
        // The size list also writes a_ctx, as the string "1" for the first field, and keeps the
        // listing's display name.
        JsonNode size = mapper.valueToTree(SizeListDataDTOs.SizeListDTOFactory.createSizeList(listings(), "t", "f", 1L)._1());
        assertEquals("1", size.at("/0/data/_list/0/a_ctx").asText());
        assertEquals("Sewing Ops", size.at("/0/data/name").asText());
    }

    @Test
    void listDocumentsReadDatetimesAsNumberOrMongoNumberLong() throws Exception {
        // One document template, filled in both Mongo extended JSON and plain numbers, must give
        // the same values.
        String doc = """
            {"list_name": "ops", "department_name": "sewing", "datetime": %s, "last_update_datetime": %s,
             "data": {"list_name": "Ops", "_list": [{"category_id": "S1", "id": "4", "group_id": []}]}}""";
        String mongo = doc.formatted("{\"$numberLong\": \"1700000000000\"}", "{\"$numberLong\": \"17\"}");
        String plain = doc.formatted("1700000000000", "17");
        for (String json : List.of(mongo, plain)) {
            var op = mapper.readValue(json, OperationsListDTOs.OperationList.class);
            assertEquals(1700000000000L, op.getDatetime());
            // The key last_update_datetime is read into getLastUpdatedDatetime, and the _list
            // array is read into getListDetails.
            assertEquals(17L, op.getLastUpdatedDatetime());
            assertEquals("Ops", op.getData().getName());
            assertEquals("4", op.getData().getListDetails().get(0).getId());
        }
        // date_time is read as datetime
        assertEquals(3L, mapper.readValue("{\"date_time\": 3}", RejectListDTOs.RejectList.class).getDatetime());
    }

    @Test
    void allListResponseReadsListDetailsAndSkipsUnknownKeys() throws Exception {
        // The unknown keys "extra" and "more" must be skipped rather than fail the read; here the
        // items sit under "list", not "_list".
        AllListResponse response = mapper.readValue("""
            {"req_id": "r1", "extra": 1, "data": {"ops": {"name": "ops", "keyword": "k", "dis_name": "Ops", "more": 2,
             "list": [{"category_id": "S1", "name": "Hem", "id": "9", "a_ctx": 1, "sub_category": "s"}]}}}""",
                AllListResponse.class);
        assertEquals("r1", response.getReqId());
        var details = response.getData().get("ops");
        assertEquals("Ops", details.getDisName());
        assertEquals("k", details.getKeyword());
        var item = details.getList().get(0);
        assertEquals("S1", item.getCategoryId());
        assertEquals("9", item.getId());
        // The numeric a_ctx is read into getAppCtx.
        assertEquals(1, item.getAppCtx());
        assertEquals("s", item.getSubCategory());
    }
}
