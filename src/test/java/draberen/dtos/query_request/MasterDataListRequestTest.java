/*
 * Reads a MasterDataList from JSON that uses other input names and a Mongo $numberLong date. It
 * checks the mapped fields, that writing uses snake_case names, and that the written tree reads
 * back to an equal object.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.query_request.MasterDataListRequestDTOs.MasterDataList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MasterDataListRequestTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void masterDataListReadsAliasesAndMongoDatesAndWritesSnakeCase() throws Exception {
        // Input aliases: tenant fills tenantId, date_time as {"$numberLong": ...} becomes
        // 1700000000000L, a plain 12 fills the last-update time, list_name fills the list name,
        // _list fills listDetails, and a_ctx fills appCtx.
        MasterDataList list = mapper.readValue("""
            {"tenant": "t1", "displayName": "Ops", "list_type": "operation_list", "department_name": "sewing",
             "date_time": {"$numberLong": "1700000000000"}, "last_update_datetime": 12, "oldDisplayName": "Old",
             "update_type": "rename", "doc_id": {"k": "v"},
             "data": {"list_name": "ops", "tags": ["default"],
                      "_list": [{"category_id": "S1", "name": "Hem", "id": "3", "group_id": ["g"], "a_ctx": 1}]}}""",
                MasterDataList.class);
        assertEquals("t1", list.getTenantId());
        assertEquals("Ops", list.getDisplayName());
        assertEquals("sewing", list.getDepartmentName());
        assertEquals(1700000000000L, list.getDatetime());
        assertEquals(12L, list.getLastUpdatedDatetime());
        assertEquals("Old", list.getOldDisplayName());
        assertEquals("ops", list.getData().getName());
        assertEquals("3", list.getData().getListDetails().get(0).getId());
        assertEquals(1, list.getData().getListDetails().get(0).getAppCtx());

        // Output uses tenant_id, display_name and a plain numeric datetime. The input-only names
        // tenant and displayName are not written.
        JsonNode written = mapper.valueToTree(list);
        assertEquals("t1", written.get("tenant_id").asText());
        assertEquals("Ops", written.get("display_name").asText());
        assertEquals(1700000000000L, written.get("datetime").asLong());
        assertFalse(written.has("tenant") || written.has("displayName"));
        // Reading the written tree gives an equal object, so the output names are accepted on
        // input as well.
        assertEquals(list, mapper.treeToValue(written, MasterDataList.class));
    }
}
