/*
 * Checks the AQL request and table DTOs against literal JSON. The older search and
 * point-of-measurement requests convert to their V2 or V3 forms, with the department set to COMMON
 * and no domRole. A request that lacks a non-null field is refused. Each table DTO writes back the
 * same JSON tree it read. The refused and roundTrip helpers share one ObjectMapper, and each
 * passes the DTO's simple name as the failure message.
 */
package aql.dtos;

import aql.dtos.AQLFiltersDTOs.*;
import aql.dtos.AQLTableDTOs.*;
import aql.dtos.PointOfMeasurementReqDTOs.*;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AQLDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();
    /**
     * A one-entry field info list, spliced into several payloads below; its value "B" is what the
     * delete test reads back.
     */
    private static final String FIELDS = "[{\"key\":\"buyer\",\"value\":\"B\"}]";

    @Test
    void searchRequestConvertsToV2ForCommonDepartment() throws Exception {
        // The wire keys are lowercase, for example "product_type" and "aql_levels", but they read
        // into enum constants; the filter key "washingStatus" reads as FilterField.STATUS.
        AQLSearchBCTXRequest request = mapper.readValue("""
                {"key":"product_type","searchString":"tee","searchInOption":"aql_levels",
                 "selectedFilters":[{"key":"washingStatus","displayName":"STATUS","values":["done"],"searchable":false}]}""",
                AQLSearchBCTXRequest.class);
        AQLSearchBCTXRequestV2 v2 = AQLSearchBCTXRequest.toAQLSearchBCTXRequestV2(request);

        assertEquals(FilterField.PRODUCT_TYPE, v2.getKey());
        assertEquals("tee", v2.getSearchString());
        assertEquals(SearchInOption.AQL_LEVELS, v2.getSearchInOption());
        assertEquals(FilterField.STATUS, v2.getSelectedFilters().get(0).getKey());
        assertEquals(Department.COMMON, v2.getDepartment());
        assertNull(v2.getDomRole());
        // Writing V2 out and reading it back must give an equal value, so every converted field
        // has to survive JSON in both directions.
        assertEquals(v2, mapper.readValue(mapper.writeValueAsString(v2), AQLSearchBCTXRequestV2.class));
    }

    @Test
    void pomRequestsConvertWithEveryFieldCommonDepartmentAndNoDomRole() throws Exception {
        POMBulkDeleteRequestV2 delete = POMBulkDeleteRequest.toPOMBulkDeleteRequestV2(mapper.readValue(
                "{\"aqlbctx_field_info_list\":" + FIELDS + ",\"pom_list\":[\"A\",\"B\"],\"subject_key\":\"s\"}",
                POMBulkDeleteRequest.class));
        assertEquals("B", delete.getAqlbctxFieldInfoList().get(0).getValue());
        assertEquals(List.of("A", "B"), delete.getPomList());
        assertEquals("s", delete.getSubjectKey());
        assertEquals(Department.COMMON, delete.getDepartment());
        assertNull(delete.getDomRole());

        // The string is left unclosed so that it can be closed with "}" for the V2 input, or
        // extended with the two fields that V3 adds.
        String edit = "{\"aqlbctx_field_info_list\":" + FIELDS + """
                ,"subject_key":"s","pom":"A","description":"d","uom":"cm","tolerance":"0.5","sizes":{"M":"70"}""";
        POMEditRequestV3 v3 = POMEditRequestV2.toPOMEditRequestV3(mapper.readValue(edit + "}", POMEditRequestV2.class));
        // Comparing trees ignores key order; V3 has to write domRole as an explicit null, because
        // the expected tree contains "domRole":null.
        assertEquals(mapper.readTree(edit + ",\"department\":\"COMMON\",\"domRole\":null}"), mapper.valueToTree(v3));
    }

    @Test
    void requestsMissingANonNullFieldAreRefused() {
        // subject_key is left out here, and the read has to fail even though both lists are
        // present and empty.
        refused(POMBulkDeleteRequest.class, "{\"aqlbctx_field_info_list\":[],\"pom_list\":[]}");
    }

    @Test
    void tableDtosRoundTripTheirJson() throws Exception {
        roundTrip(AQLUOMDownloadSheet.class, "{\"aqlbctx_field_info_list\":" + FIELDS + ",\"subject_key\":\"s\"}");
        roundTrip(AQLUOMDownloadSheetV2.class,
                "{\"aqlbctx_field_info_list\":" + FIELDS + ",\"subject_key\":\"s\",\"department\":\"SEWING\",\"domRole\":\"qc\"}");
        roundTrip(SizesForBctx.class, "{\"sizes\":[\"S\",\"M\"]}");
        // page_no and page_size are JSON numbers, so the round trip also checks that they are
        // written as numbers and not as strings.
        roundTrip(MeasurementPointsTableRequest.class, """
                {"buyer":"b","style":"s","product_type":"t","color":"c","status":"IN_PROGRESS",
                 "subject_key":"k","page_no":2,"page_size":20}""");
        roundTrip(BCTXMeasurementResponse.class, """
                {"buyer":"b","product_type":"t","style":"s","color":"c","uom":"cm","status":"NOT_STARTED"}""");
        // A nested response: headers, filters, rows and pagination with a page range must all be
        // written with the same keys they were read with.
        roundTrip(AQLUOMListResponseV2.class, """
                {"headersInfo":[{"key":"uom","displayName":"UOM"}],
                 "supportedFilters":[{"key":"style","displayName":"STYLE","values":["s"],"searchable":true}],
                 "selectedFilters":[],"values":[{"aqlbctxFieldInfoList":[],"uom":"cm","status":"IN_PROGRESS"}],
                 "paginationInfo":{"totalItems":21,"totalPageCount":2,"rangeInPage":{"start":1,"end":20}}}""");
        roundTrip(POMDeleteRequest.class, """
                {"pom":"A","buyer":"b","color":"c","product_type":"t","style":"s","subject_key":"k"}""");
    }

    private void refused(Class<?> type, String json) {
        assertThrows(JsonMappingException.class, () -> mapper.readValue(json, type), type.getSimpleName());
    }

    private void roundTrip(Class<?> type, String json) throws Exception {
        Object read = mapper.readValue(json, type);
        // Trees are compared rather than strings, so key order and spacing do not matter, but any
        // key that the DTO drops or adds fails the test, including a null written for a field that
        // was absent.
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(read)), type.getSimpleName());
    }
}
