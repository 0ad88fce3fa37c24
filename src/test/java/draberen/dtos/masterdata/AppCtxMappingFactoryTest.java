/*
 * Checks the JSON documents that AppContextMappingDTOFactory builds from an app item, a station, a
 * department, a plan-name map and the parametric flag. The helpers build an app item from a JSON
 * template, wrap a station id in a layout node under line L1, run the factory, and turn its output
 * into a tree. The tests then compare the whole document, or only its first bctx reader, showing
 * how the app type, department and flags choose between wip, order and plan readers, and how org
 * args depend on the station id.
 */
package draberen.dtos.masterdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;
import draberen.dtos.admin_tool.app_context_mapping.AppContextMapping.AppContextMappingItem;
import draberen.dtos.admin_tool.plan_mapping.PlanMapping;
import draberen.dtos.masterdata.AppCtxMappingDTOs.AppContextMappingDTOFactory;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigDTO;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigData;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigGates;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigNode;

class AppCtxMappingFactoryTest {

    static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * The factory id is hyphenated; derived names such as meta_name replace the hyphens with
     * underscores, giving "abc_in_blr_f1_endline_qc".
     */
    static final String FACTORY = "abc-in-blr-f1";
    /**
     * Passed to every factory call; the expected buz_keys below come out in alphabetical order,
     * not in this order.
     */
    static final List<String> SEARCH_KEYS = List.of("style", "color", "po");

    /**
     * productType is left out of the JSON entirely when it is null. The style tag is visible and
     * part of the app context, the po tag is hidden and not part of it, and the date window runs
     * from -7 to 2.
     */
    static AppContextMappingItem item(String appName, String appType, String productType, boolean hasWip) throws Exception {
        return MAPPER.readValue("""
            {"appName": "%s", "appType": "%s", %s "hasWip": %s,
             "businessContextTags": [
               {"key": "style", "displayName": "Style", "hidden": false, "context": "1.0",
                "partOfAppContext": true, "detectContextTagsForGrouping": true},
               {"key": "po", "displayName": "PO", "hidden": true, "context": "0.0",
                "partOfAppContext": false, "detectContextTagsForGrouping": false}],
             "dateWindow": {"from": -7, "to": 2}, "filterKeys": ["style", "po"],
             "stationType": "table", "qtyValidation": "strict"}
            """.formatted(appName, appType, productType == null ? "" : "\"productType\": \"" + productType + "\",", hasWip),
            AppContextMappingItem.class);
    }

    /**
     * Every station sits under line L1, with a "line_in" gate, so only the station id changes
     * between tests.
     */
    static FactoryConfigDTO station(String stationId) {
        return new FactoryConfigDTO(new FactoryConfigData(stationId,
            new FactoryConfigNode("line_id", "L1", new FactoryConfigGates("line_in"))));
    }

    /**
     * The factory output is converted to a tree so that the tests compare JSON keys and values
     * rather than Java getters.
     */
    static JsonNode create(AppContextMappingItem item, String stationId, DepartmentType dept,
                           Map<DepartmentType, PlanMapping.MetaName> planNames, Boolean parametric) {
        return MAPPER.valueToTree(AppContextMappingDTOFactory.createAppCtxMappingDTOs(
            item, FACTORY, station(stationId), dept, SEARCH_KEYS, planNames, parametric));
    }

    static JsonNode reader(JsonNode doc) {
        // A JSON pointer to the first bctx reader; it gives a missing node, not null, when there
        // is none.
        return doc.at("/meta_data/bctx_reader/0");
    }

    @Test
    void finishingQcAppWithWipGivesWipDocument() throws Exception {
        JsonNode doc = create(item("Endline QC", "endline_qc", null, true), FACTORY + "-l1",
            DepartmentType.FINISHING, Map.of(), false);

        // The style tag is kept as viz entry k "style", and a hidden size entry is added; the po
        // tag, not part of the app context, is left out. The string context "1.0" is written as
        // the number 1.0, the date window becomes [-7, 2], and a station one level below the
        // factory gives one arg at depth 1.0.
        assertEquals(MAPPER.readTree("""
            {"meta_type": "app_ctx_mapping", "meta_name": "abc_in_blr_f1_endline_qc", "meta_tags": ["apparel"],
             "subject_key": "abc-in-blr-f1", "department": "FINISHING", "app": "endline_qc",
             "meta_data": {"app_type": "abc_in_blr_f1_endline_qc",
               "bctx_reader": [{"bctx_type": "wip", "plan_name": "", "subject_display_keys": ["style", "po"],
                 "buz_keys": ["color", "po", "style"], "agg_type": "gradually_consume", "window": [-7, 2],
                 "bctx_viz": [{"k": "style", "d": "Style", "h": false, "ctx": 1.0, "g": true},
                              {"k": "size", "d": "Size", "h": true, "ctx": 1.0, "g": false}],
                 "bctx_name": "finishing_line", "has_common_wip_across_all_lines": false,
                 "station_type": "table", "wip_not_divisible": true, "qty_validation": "strict"}],
               "args": [{"parent_id": "abc-in-blr-f1", "node_value": "L1", "node_key": "line_id", "depth": 1.0}]}}
            """), doc);
    }

    @Test
    void tagMappingAddsSearchIdAndBundleNoAndOnlyFinishingIsNotDivisible() throws Exception {
        // The "sew_tag_app" product type adds search_id and bundle_no both to buz_keys and as viz
        // entries; a null parametric flag is passed.
        JsonNode r = reader(create(item("Sew Tag", "front_qc", "sew_tag_app", true), FACTORY + "-l1",
            DepartmentType.SEWING, Map.of(), null));
        assertEquals("wip", r.get("bctx_type").asText());
        assertEquals("sewing_line", r.get("bctx_name").asText());
        assertEquals(MAPPER.readTree("[\"bundle_no\", \"color\", \"po\", \"search_id\", \"style\"]"), r.get("buz_keys"));
        assertEquals(MAPPER.readTree("""
            [{"k": "style", "d": "Style", "h": false, "ctx": 1.0, "g": true},
             {"k": "size", "d": "Size", "h": true, "ctx": 1.0, "g": false},
             {"k": "search_id", "d": "Tag Id", "h": false, "ctx": 1.0, "g": false},
             {"k": "bundle_no", "d": "Bundle No", "h": false, "ctx": 1.0, "g": false}]
            """), r.get("bctx_viz"));
        // Under SEWING, neither wip_not_divisible nor server_wip_validation_enabled is written.
        assertFalse(r.has("wip_not_divisible"));
        assertFalse(r.has("server_wip_validation_enabled"));

        // a WIP app that is not a QC-like app: wip reader without buz keys or added viz
        JsonNode cutbank = reader(create(item("Cutbank Out", "cutbank_out", null, true), FACTORY + "-l1",
            DepartmentType.FINISHING, Map.of(), null));
        assertEquals("wip", cutbank.get("bctx_type").asText());
        // Cutbank keeps the wip reader but writes no buz_keys and only the style viz entry, yet
        // under FINISHING it is still not divisible.
        assertFalse(cutbank.has("buz_keys"));
        assertEquals(1, cutbank.get("bctx_viz").size());
        assertTrue(cutbank.get("wip_not_divisible").asBoolean());
    }

    @Test
    void lineInAppReadsOrderOrPlan() throws Exception {
        AppContextMappingItem lineIn = item("Line In", "line_in", null, true);

        // With the parametric flag on and ORDER_SEQUENCE_PLAN mapped for SEWING, line_in reads an
        // order named "order-sequence" with bctx_name "production_plan", without agg_type or
        // buz_keys, and still with the size entry at viz index 1.
        JsonNode order = reader(create(lineIn, FACTORY + "-l1", DepartmentType.SEWING,
            Map.of(DepartmentType.SEWING, PlanMapping.MetaName.ORDER_SEQUENCE_PLAN), true));
        assertEquals("order", order.get("bctx_type").asText());
        assertEquals("order-sequence", order.get("plan_name").asText());
        assertEquals("production_plan", order.get("bctx_name").asText());
        assertFalse(order.has("agg_type"));
        assertFalse(order.has("buz_keys"));
        assertEquals("size", order.at("/bctx_viz/1/k").asText());

        // With the flag off and no plan mapped, FINISHING gets a "plan" reader named
        // "finishing_plan", with only one viz entry and marked not divisible.
        JsonNode plan = reader(create(lineIn, FACTORY + "-l1", DepartmentType.FINISHING, Map.of(), false));
        assertEquals("plan", plan.get("bctx_type").asText());
        assertEquals("finishing_plan", plan.get("plan_name").asText());
        assertEquals(1, plan.get("bctx_viz").size());
        assertTrue(plan.get("wip_not_divisible").asBoolean());

        // dashboards read the plan even with the parametric pipeline on
        JsonNode dashboard = reader(create(item("Line Dashboard", "line_dashboard", null, false), FACTORY + "-l1",
            DepartmentType.SEWING, Map.of(), true));
        assertEquals("plan", dashboard.get("bctx_type").asText());
    }

    @Test
    void orgArgsAreTrimmedAboveFactoryDepthAndCuttingHasNoViz() throws Exception {
        AppContextMappingItem app = item("Endline QC", "endline_qc", null, false);

        // "abc-in" is shorter than the factory id, and the expected result is a single arg with
        // node_key factory_id at depth 0, its parent_id taken from the station id; CUTTING also
        // writes no bctx_viz.
        JsonNode above = create(app, "abc-in", DepartmentType.CUTTING, Map.of(), null);
        assertEquals(MAPPER.readTree("""
            [{"parent_id": "abc-in", "node_value": "L1", "node_key": "factory_id", "depth": 0.0}]
            """), above.at("/meta_data/args"));
        assertFalse(reader(above).has("bctx_viz"));

        // A station id equal to the factory id keeps node_key line_id but gives depth 0, with the
        // factory id as parent.
        JsonNode atFactory = create(app, FACTORY, DepartmentType.SEWING, Map.of(), null).at("/meta_data/args/0");
        // The three values are joined into one string so that a single assertion shows all of them
        // on failure.
        assertEquals("abc-in-blr-f1 line_id 0.0", atFactory.get("parent_id").asText() + " "
            + atFactory.get("node_key").asText() + " " + atFactory.get("depth").asDouble());
    }
}
