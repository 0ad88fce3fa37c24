/*
 * Tests WIPDefinationFactory against factory-layout node lists and checks the JSON form of
 * WIPDefination. The helpers node, department and entry build the input nodes and the expected
 * list entry for each department. The first test compares the whole serialized tree against
 * expected text. It first removes each entry's numeric datetime, so the expected JSON can leave
 * that field out. The other tests cover departments that are switched off, getSubjectPattern on
 * its own, the error for mixed id lengths, and reading the older field names.
 */
package draberen.dtos.masterdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigDTO;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigData;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigGates;
import draberen.dtos.masterdata.FactoryLayoutConfigDTOs.FactoryConfigNode;
import draberen.dtos.masterdata.WIPDefinationDTOs.WIPDefination;
import draberen.dtos.masterdata.WIPDefinationDTOs.WIPDefinationFactory;

class WIPDefinationFactoryTest {

    /**
     * A default mapper, so the DTOs' own annotations alone decide the JSON names compared below.
     */
    static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Puts stationId in both the data and the node. A null gate builds no FactoryConfigGates
     * object, which is how the module_id entries are made.
     */
    static FactoryConfigDTO node(String key, String stationId, String gate) {
        return new FactoryConfigDTO(new FactoryConfigData(stationId,
            new FactoryConfigNode(key, stationId, gate == null ? null : new FactoryConfigGates(gate))));
    }

    /**
     * Gives two module nodes, lines l1 and l2, and three station nodes: line_in stations s10 on l1
     * and s11 on l2, and an endline_qc station s9 on l1. For "sew" the ids read like
     * "f1-sew-l1-s10".
     */
    static List<FactoryConfigDTO> department(String dept) {
        return List.of(
            node("module_id", "f1-" + dept + "-l1", null),
            node("module_id", "f1-" + dept + "-l2", null),
            node("station_id", "f1-" + dept + "-l1-s10", "line_in"),
            node("station_id", "f1-" + dept + "-l2-s11", "line_in"),
            node("station_id", "f1-" + dept + "-l1-s9", "endline_qc"));
    }

    /**
     * The expected list entry for one department, where p is "f1-<dept>-l". For "sew": the entry
     * pattern is "f1-sew-l.*"; the in pattern "f1-sew-l.*-s1.*" covers both line_in ids; the clear
     * and first out patterns "f1-sew-l1-s9" name the endline_qc station. The seven %s slots take
     * wip twice and then p five times.
     */
    static String entry(String dept, String wip) {
        String p = "f1-" + dept + "-l";
        return """
            {"wip_type": "type_3", "wip_name": "%s line", "wip_key": "%s_line", "subject_pattern": "%s.*",
             "in": [{"subject_pattern": "%s.*-s1.*", "subject_pattern_index": 7.0, "common_subject": "", "events": ["checkin"]}],
             "clear": [{"subject_pattern": "%s1-s9", "subject_pattern_index": 7.0, "common_subject": "", "events": ["wip_clear"]}],
             "out": [{"subject_pattern": "%s1-s9", "subject_pattern_index": 7.0, "common_subject": "", "events": ["ftt", "reworked"]},
                     {"subject_pattern": "%s.*-s.*", "subject_pattern_index": 7.0, "common_subject": "", "events": ["reject", "reject_r"]}],
             "wip_validation": true, "dimensions": []}
            """.formatted(wip, wip, p, p, p, p, p);
    }

    @Test
    void activeDepartmentsGiveSortedWipDefinition() throws Exception {
        // Map.of gives no iteration order, so expecting finishing before sewing checks that the
        // factory sorts the entries itself.
        WIPDefination wip = WIPDefinationFactory.createWIPDefination(
            Map.of(DepartmentType.SEWING, true, DepartmentType.FINISHING, true),
            Map.of(DepartmentType.SEWING, department("sew"), DepartmentType.FINISHING, department("fin")),
            "f1");

        JsonNode doc = MAPPER.valueToTree(wip);
        // The datetime of each entry must be a number. Its value is not fixed, so it is removed
        // before the comparison.
        for (JsonNode e : doc.at("/meta_data/_list")) {
            assertTrue(e.get("datetime").isNumber());
            ((ObjectNode) e).remove("datetime");
        }
        assertEquals(MAPPER.readTree("""
            {"meta_tags": ["apparel"], "meta_type": "wip-definition", "meta_name": "wip-generate", "subject_key": "f1",
             "meta_data": {"_list": [%s, %s]}}
            """.formatted(entry("fin", "finishing"), entry("sew", "sewing"))), doc);
    }

    @Test
    void inactiveDepartmentsAreLeftOutAndNoneGivesNull() {
        Map<DepartmentType, List<FactoryConfigDTO>> nodes =
            Map.of(DepartmentType.SEWING, department("sew"), DepartmentType.FINISHING, department("fin"));

        // FINISHING is false, so its entry is dropped even though nodes are supplied for it.
        WIPDefination sewingOnly = WIPDefinationFactory.createWIPDefination(
            Map.of(DepartmentType.SEWING, true, DepartmentType.FINISHING, false), nodes, "f1");
        assertEquals(1, sewingOnly.getData().getList().size());
        assertEquals("sewing_line", sewingOnly.getData().getList().get(0).getWipKey());

        // With no active department the result is null, not a definition with an empty list.
        assertNull(WIPDefinationFactory.createWIPDefination(Map.of(DepartmentType.SEWING, false), nodes, "f1"));
    }

    @Test
    void subjectPatternsAndMixedIdLengths() {
        // An empty node list gives "-".
        assertEquals("-", WIPDefinationFactory.getSubjectPattern(List.of()));
        // Parts that every id shares stay as they are. Parts that differ become their common
        // prefix plus ".*": "sew" and "fin" give ".*", and "abc" and "abd" give "ab.*".
        assertEquals("f1-.*-ab.*", WIPDefinationFactory.getSubjectPattern(List.of(
            node("station_id", "f1-sew-abc", "x"), node("station_id", "f1-fin-abd", "x"))));
        // The same rule works on ids whose parts differ in length: "l1" and "l12" give "l1.*", and
        // "s01" stays as it is.
        assertEquals("f1-sew-l1.*-s01", WIPDefinationFactory.getSubjectPattern(List.of(
            node("station_id", "f1-sew-l1-s01", "x"), node("station_id", "f1-sew-l12-s01", "x"))));

        // The module ids split into three and two hyphen-separated parts, so createWIPDefination
        // throws. The message is checked word for word.
        RuntimeException e = assertThrows(RuntimeException.class, () -> WIPDefinationFactory.createWIPDefination(
            Map.of(DepartmentType.SEWING, true),
            Map.of(DepartmentType.SEWING, List.of(node("module_id", "f1-sew-l1", null), node("module_id", "f1-sew", null))),
            "f1"));
        assertEquals("All Subject keys do not have the same number of underscore separated subject parts", e.getMessage());
    }

    @Test
    void wipDefinitionReadsListAndDatetimeUnderBothNames() throws Exception {
        // This is the older form: the list sits under "list", and date_time is a Mongo
        // extended-JSON $numberLong string.
        WIPDefination older = MAPPER.readValue("""
            {"meta_type": "wip-definition", "subject_key": "f1",
             "meta_data": {"list": [{"wip_key": "sewing_line", "date_time": {"$numberLong": "1700000000000"}}]}}
            """, WIPDefination.class);
        WIPDefination newer = MAPPER.readValue("""
            {"meta_type": "wip-definition", "subject_key": "f1",
             "meta_data": {"_list": [{"wip_key": "sewing_line", "datetime": 1700000000000}]}}
            """, WIPDefination.class);

        // Both forms read to equal objects, so each name is accepted as an alias.
        assertEquals(newer, older);
        // Writing uses only the newer names (_list and datetime). It also adds wip_validation
        // false, the value that stands when the field is missing.
        assertEquals(MAPPER.readTree("""
            {"meta_type": "wip-definition", "subject_key": "f1",
             "meta_data": {"_list": [{"wip_key": "sewing_line", "datetime": 1700000000000, "wip_validation": false}]}}
            """), MAPPER.valueToTree(older));
    }
}
