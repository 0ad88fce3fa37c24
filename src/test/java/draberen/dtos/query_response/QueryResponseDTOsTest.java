/*
 * Round-trip tests for query response DTOs. Each sample JSON must read and then write back as an
 * equal tree. It also checks that delivery_datetime accepts a Mongo $numberLong, and that a chart
 * row lacking a total is refused.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.ValueInstantiationException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class QueryResponseDTOsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void responseDtosRoundTripTheirJsonNames() throws Exception {
        // Keys such as tQTY and tSAH keep their mixed case. Trees compare number types, so a 1
        // read into a floating field would write 1.0 and fail. Each literal's form therefore
        // matches what its field writes.
        roundTrip(PlanKPIsDTOs.PlanKPIDashboards.class, """
                {"date":"d","subject":"s","module":"m","module_id":"mi","tQTY":1,"tSAH":2.5,"tPEM":3,"tEFF":"x","tPPM":4}""");
        // The _id is a nested object of date, dnm and subject.
        roundTrip(PlanKPIsDTOs.PlanKPIs.class, """
                {"tQTY":1,"tEFF":2,"tPPM":2.5,"key_id":"k","module":"m","_id":{"date":"d","dnm":"n","subject":"s"}}""");
        roundTrip(PlanKPIsDTOs.KPIAttributeResponseDTO.class, """
                {"attribute":["a"],"domRole":["r"]}""");
        roundTrip(BctxLevelPlanDataForPSRResponseDTOs.BctxLevelPlanDataForPSRDailyResponse.class, """
                {"date":"d","module_id":"m","buyer":"b","po":"p","style":"s","color":"c","shift_id":"1",
                 "product_type":"t","product_category":"g","order_ref":"o","plan_qty":1,"plan_sah":2.5,
                 "plan_sam":3,"smv":4,"cost_per_unit":5}""");
        roundTrip(BctxLevelPlanDataForPSRResponseDTOs.BctxLevelPlanDataForPSRMonthlyResponse.class, """
                {"month_of_year":"1","module_id":"m","buyer":"b","po":"p","style":"s","color":"c","shift_id":"1",
                 "product_type":"t","product_category":"g","order_ref":"o","plan_qty":1,"plan_sah":2.5,
                 "plan_sam":3,"smv":4}""");
        roundTrip(ModuleLevelPlanDataForPSRResponseDTOs.ModuleLevelPlanDataForPSRMonthlyResponse.class, """
                {"month_of_year":"1","module_id":"m","shift_id":"1","plan_man_hours":1,"plan_working_hours":2,
                 "plan_efficiency":3.5,"plan_member":4,"plan_qty":5}""");
        roundTrip(ModuleLevelPlanDataForPSRResponseDTOs.ModuleLevelPlanDataForPSRDailyResponse.class, """
                {"date":"d","module_id":"m","shift_id":"1","plan_man_hours":1,"plan_working_hours":2,
                 "plan_efficiency":3.5,"plan_member":4,"plan_qty":5,"plan_sah":6}""");
        roundTrip(ProdComparisonChartResponseDTOs.ProdComparisonChartResponse.class, """
                {"responseList":[{"date":"d","subjectKey":"k","subjects":"s","planName":"p","shiftId":"1",
                 "tQTY":1,"tMEM":2,"tSAH":3.5,"tEFF":4.5,"tSWM":5.5,"tMHr":6.5}]}""");
        // Both keys stay in camelCase here, unlike the snake_case response classes.
        roundTrip(SilhouetteMappingResponseDTO.SilhouetteMappingResponse.class, """
                {"listType":"l","mapping":"m"}""");
        // src_order is read into getSourceOrder. A plain numeric delivery_datetime must write back
        // as the same number.
        roundTrip(OrderDataForTagsResponseDTOs.OrderDataForTagsResponse.class, """
                {"src_order":{"search_id":"s","order_id":"o","order_qty":3,"delivery_datetime":1613520000000,"delivery_date":"d"}}""");
    }

    @Test
    void mongoDeliveryDatetimeReadsAndMissingChartTotalsAreRefused() throws Exception {
        // The Mongo extended form {"$numberLong": "..."} is also accepted and gives the same long.
        OrderDataForTagsResponseDTOs.OrderDataForTagsResponse order = mapper.readValue("""
                {"src_order":{"delivery_datetime":{"$numberLong":"1613520000000"}}}""",
                OrderDataForTagsResponseDTOs.OrderDataForTagsResponse.class);
        assertEquals(1613520000000L, order.getSourceOrder().getDeliveryDatetime());

        // This row lacks tMHr among the totals and is refused. The creator throws, and Jackson
        // wraps that as ValueInstantiationException.
        assertThrows(ValueInstantiationException.class, () -> mapper.readValue("""
                {"subjectKey":"k","planName":"p","tQTY":1,"tMEM":2,"tSAH":3.5,"tEFF":4.5,"tSWM":5.5}""",
                ProdComparisonChartResponseDTOs.ProdComparisonChartResponseBySubjectKeyDTO.class));
    }

    /**
     * The same tree comparison as in the request tests: key order is ignored, but any renamed,
     * missing or extra key fails for the named class.
     */
    private void roundTrip(Class<?> type, String json) throws Exception {
        Object read = mapper.readValue(json, type);
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(read)), type.getSimpleName());
    }
}
