/*
 * Reads a full admin-tool master-data sync request from a test resource and checks that it writes
 * back to the same JSON once nulls are stripped. The same tree, edited in place, then shows that
 * adding oldConfig turns the request into an EDIT, that reasonsMultiList may be absent, and that a
 * missing sizeMultiList or a null companyProfile is refused with a non-null message. The last test
 * round-trips the partition-check DTOs and pins the JSON of an empty reasons list.
 */
package draberen.dtos.admin_tool;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import draberen.dtos.admin_tool.AdminToolConfigDTOs.*;
import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.multi_lists.ReasonsMultiList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AdminToolConfigSyncTest {
    private final ObjectMapper mapper = new ObjectMapper();

    private String request() throws Exception {
        // Read fresh on each call, so every test starts from the unmodified resource text.
        return new String(getClass().getResourceAsStream("/admin_tool/sync_request.json").readAllBytes());
    }

    /** The JSON written, less the nulls it writes for what was not sent. */
    static String withoutNulls(String written) {
        // Removes each "key":null together with its trailing comma, then mends a dangling comma;
        // for example, {"a":1,"b":null} becomes {"a":1,} and then {"a":1}.
        return written.replaceAll("\"\\w+\":null,?", "").replace(",}", "}");
    }

    @Test
    void fullConfigReadsIntoTheDtosAndWritesBack() throws Exception {
        MasterDataConfigSyncRequest request = mapper.readValue(request(), MasterDataConfigSyncRequest.class);

        assertEquals(ConfigSyncRequestType.ADD, request.getConfigSyncRequestType());
        AdminToolMasterDataConfig config = request.getConfig();
        // A path two levels down the factory layout tree, checking that the department type of a
        // nested child node is read into the enum.
        assertEquals(DepartmentType.MD_POINT, config.getFactoryLayoutConfig().getChildNodes().get(0).getChildNodes().get(1).getDepartmentType());

        String written = mapper.writeValueAsString(request);
        // Comparing against the resource shows that nothing is lost or renamed on the way out,
        // apart from the nulls written for keys that were not sent.
        assertEquals(mapper.readTree(request()), mapper.readTree(withoutNulls(written)));
        // The unstripped output, nulls included, must also read back into an equal request.
        assertEquals(request, mapper.readValue(written, MasterDataConfigSyncRequest.class));
    }

    @Test
    void oldConfigMakesAnEditAndAMissingNonNullPartIsRefused() throws Exception {
        ObjectNode tree = (ObjectNode) mapper.readTree(request());
        ObjectNode config = (ObjectNode) tree.get("config");
        // oldConfig is a copy of config, and its presence alone is expected to make the request
        // type EDIT.
        tree.set("oldConfig", config.deepCopy());
        MasterDataConfigSyncRequest edit = mapper.treeToValue(tree, MasterDataConfigSyncRequest.class);
        assertEquals(ConfigSyncRequestType.EDIT, edit.getConfigSyncRequestType());

        // ObjectNode.remove(Collection) drops both keys at once; the request still reads, with a
        // null reasonsMultiList, so that part is optional.
        config.remove(List.of("aqlMultiList", "reasonsMultiList"));
        assertNull(mapper.treeToValue(tree, MasterDataConfigSyncRequest.class).getConfig().getReasonsMultiList());

        config.remove("sizeMultiList");
        // The tree is mutated in place, so sizeMultiList stays removed for the companyProfile
        // check that follows.
        JsonMappingException missing = assertThrows(JsonMappingException.class,
                () -> mapper.treeToValue(tree, MasterDataConfigSyncRequest.class));
        assertTrue(missing.getMessage().contains("sizeMultiList is marked non-null"), missing.getMessage());
        config.putNull("companyProfile");
        JsonMappingException nulled = assertThrows(JsonMappingException.class,
                () -> mapper.treeToValue(tree, MasterDataConfigSyncRequest.class));
        assertTrue(nulled.getMessage().contains("companyProfile is marked non-null"), nulled.getMessage());
    }

    @Test
    void partitionCheckResponsesAndEmptyReasonsList() throws Exception {
        CheckPartitionNumRequest check = mapper.readValue("""
                {"dataSource":"ds3_nint","partitionNumber":42}""", CheckPartitionNumRequest.class);
        // The lowercase wire value "ds3_nint" reads as the constant DS3NINT.
        assertEquals(CompanyProfile.AnalyticsDataSource.DS3NINT, check.getDataSource());
        // Each of the three DTOs must read back equal to itself after being written;
        // dto.getClass() picks the type to read.
        for (Object dto : new Object[]{check,
                mapper.readValue("{\"status\":\"NOT_EXISTS\",\"message\":\"free\"}", PartitionNumberCheckResponse.class),
                mapper.readValue("{\"status\":\"MANUAL_MODIFICATION\",\"message\":\"hand\"}", MasterDataConfigSyncResponse.class)}) {
            assertEquals(dto, mapper.readValue(mapper.writeValueAsString(dto), dto.getClass()));
        }

        // The empty reasons list is expected to write mapItem as an empty string, an empty
        // listings array and the list type "reasons_list".
        assertEquals(mapper.readTree("""
                {"mapItem":"","listingsWithDepartmentInfo":[],"listType":"reasons_list"}"""),
                mapper.readTree(mapper.writeValueAsString(ReasonsMultiList.ReasonsMultiListFactory.createEmptyReasonsList())));
    }
}
