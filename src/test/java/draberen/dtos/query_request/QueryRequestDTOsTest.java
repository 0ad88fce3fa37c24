/*
 * Checks the JSON names of request DTOs. Combinations reads req_id and tags but writes tags as
 * bctx and leaves req_id out. Each of the other classes must write back exactly the JSON it read.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class QueryRequestDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void combinationsReadReqIdAndTagsAndWriteOnlyBctx() throws Exception {
        // The request also has its own top-level bctx next to the combinations.
        AllListRequestDTOs.AllListRequest request = mapper.readValue("""
                {"subject_key":"s","list_names":["aql"],"bctx":["b"],
                 "combinations":[{"req_id":"r1","list_names":["x"],"tags":["t1","t2"],"subject_key":"k"}]}""",
                AllListRequestDTOs.AllListRequest.class);
        AllListRequestDTOs.Combinations combination = request.getCombinations().get(0);
        assertEquals("r1", combination.getReqId());
        assertEquals(List.of("t1", "t2"), combination.getTags());

        // In the written combination, tags appear under bctx and req_id is absent.
        JsonNode written = mapper.readTree(mapper.writeValueAsString(request)).get("combinations").get(0);
        assertEquals(mapper.readTree("""
                {"list_names":["x"],"bctx":["t1","t2"],"subject_key":"k"}"""), written);
        assertFalse(written.has("req_id"));
    }

    @Test
    void requestDtosRoundTripTheirJsonNames() throws Exception {
        // Each field gets its own value, so a field read into or written from the wrong name
        // changes the tree and fails.
        roundTrip(PlanKPIsRequestDTOs.KPIAttributeRequestDTO.class, """
                {"component":"c","kpi":"k","subject_key":"s"}""");
        roundTrip(PlanKPIsRequestDTOs.PlanKPIDashboard.class, """
                {"end_date":"e","query_source":"q","subjects":"s","shift_id":["1"],"subject_key":"k",
                 "plan_name":"p","start_date":"b","plan_date":"d"}""");
        roundTrip(PlanKPIsRequestDTOs.PlanKPIs.class, """
                {"subjects":"s","subject_key":"k","plan_name":"p","plan_date":"d","shift_id":["1"]}""");
        roundTrip(PlanMembersRequestDTOs.PlanMembersRequestDTO.class, """
                {"subject_key":"k","plan_name":"p","start_date":"b","end_date":"e","subjects":"s"}""");
        roundTrip(PlanMembersRequestDTOs.PlanMembersV2NewRequestDTO.class, """
                {"subject_key":"k","plan_name":"p","start_date":"b","end_date":"e","subjects":"s"}""");
        roundTrip(SilhouetteMappingRequestDTO.SilhouetteMapping.class, """
                {"subject_key":"k"}""");
        roundTrip(OrderDataForTagsRequestDTOs.OrderDataForTagsRequest.class, """
                {"subject_key":"k","search_id":"s"}""");
    }

    /**
     * Trees compare by content, so key order doesn't matter. A missing key, a renamed key, or an
     * extra written key (a null included) fails, and the class name labels the failure.
     */
    private void roundTrip(Class<?> type, String json) throws Exception {
        Object read = mapper.readValue(json, type);
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(read)), type.getSimpleName());
    }
}
