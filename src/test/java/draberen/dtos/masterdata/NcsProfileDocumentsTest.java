/*
 * Checks the NCS SMV and WIP configuration documents that two factories build. The SMV factory
 * takes a plan mapping, a subject key and bctx keys, and writes per-role settings. The WIP factory
 * takes a company profile, WIP types, settlement context and a subject key, and returns null when
 * either the WIP types or the profile's WIP info is missing. Both documents must read back equal
 * to the value written.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.admin_tool.company_profile.CompanyProfile.CompanyProfileConfig;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class NcsProfileDocumentsTest {
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The extra text is spliced in after rttMethod, so any non-empty argument has to begin with a
     * comma.
     */
    private CompanyProfileConfig profile(String wipInfo) throws Exception {
        return mapper.readValue("""
            {"endDate": "2030-01-01", "partitionNumber": 3, "active": true, "timeZone": "Asia/Dhaka",
             "dataSource": "ds5_analytics", "rttMethod": "method_1" %s}""".formatted(wipInfo), CompanyProfileConfig.class);
    }

    @Test
    void smvDocumentHasEndlinePackerAndPreparationRoles() throws Exception {
        NcsSMVDTOs.NCSSMVDTO smv = NcsSMVDTOs.NCSSMVDTOFactory.createNCSmv(Map.of("style", "smv"), "f1", List.of("style", "color"));
        JsonNode json = mapper.valueToTree(smv);
        assertEquals("f1", json.get("subject_key").asText());
        assertEquals("smv_configuration", json.get("type").asText());
        // endline_qc and preparation_qc share these exact settings: shift_base false, failback
        // level 1, three event filters and a default value of 0.0.
        String qcRole = """
            {"plan_details":{"mapping":{"style":"smv"},"shift_base":false},\
            "bctx_details":{"bctx_mapping":["style","color"],"failback_level":1},\
            "smv_method":"get_from_plan","event_filter":["ftt","reworked","bctx_change"],"default_value":0.0}""";
        assertEquals(qcRole, json.at("/data/endline_qc").toString());
        assertEquals(qcRole, json.at("/data/preparation_qc").toString());
        // packer_in differs and filters only on "pack_pcs".
        assertEquals("[\"pack_pcs\"]", json.at("/data/packer_in/event_filter").toString());
        assertEquals(smv, mapper.readValue(json.toString(), NcsSMVDTOs.NCSSMVDTO.class));
    }

    @Test
    void wipDocumentFromCompanyProfile() throws Exception {
        // The starting date is given as a full timestamp, but it is written as the date alone,
        // "2024-03-05".
        CompanyProfileConfig config = profile("""
            , "wipInfo": {"wipStartingDate": "2024-03-05T12:00:00.000+00:00", "wipSettlementTime": "06:00"}""");
        NcsWipDTOs.NCSWIPDTO wip = NcsWipDTOs.NCSWIPDTOFactory.createNCWip(config, List.of("in", "out"), Set.of("style"), "f1");
        JsonNode json = mapper.valueToTree(wip);
        assertEquals("f1", json.get("subject_key").asText());
        assertEquals("wip", json.get("type").asText());
        assertEquals("""
            {"time_zone":"Asia/Dhaka","data_source":"ds5_analytics","wip_starting_date":"2024-03-05",\
            "wip_settlement_time":"06:00","wip_types":["in","out"],"settlement_ctx":["style"]}""",
                json.get("data").toString());
        assertEquals(wip, mapper.readValue(json.toString(), NcsWipDTOs.NCSWIPDTO.class));
    }

    @Test
    void noWipDocumentWithoutWipTypesOrWipInfo() throws Exception {
        CompanyProfileConfig withWip = profile("""
            , "wipInfo": {"wipStartingDate": "2024-03-05", "wipSettlementTime": "06:00"}""");
        // An empty list of WIP types gives null even when the profile has WIP info, and a profile
        // with no WIP info gives null even with a WIP type.
        assertNull(NcsWipDTOs.NCSWIPDTOFactory.createNCWip(withWip, List.of(), Set.of("style"), "f1"));
        assertNull(NcsWipDTOs.NCSWIPDTOFactory.createNCWip(profile(""), List.of("in"), Set.of("style"), "f1"));
    }
}
