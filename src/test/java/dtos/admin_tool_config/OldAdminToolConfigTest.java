/*
 * Tests the older admin-tool config sync request shape against a JSON resource. The request is
 * read, written back and read again. The request type is ADD without oldConfig and EDIT with it.
 * Two bad inputs must be refused on read. Each multi-list DTO constructor must set its own list
 * type, and a FactoryLayoutTempDTOs wrapper must round-trip.
 */
package dtos.admin_tool_config;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import draberen.dtos.masterdata.FactoryLayoutTempDTOs;
import dtos.admin_tool_config.AdminToolConfigDTOs.*;
import dtos.admin_tool_config.multi_lists.*;
import dtos.admin_tool_config.organization_hierarchy.FactoryLayout;
import java.util.List;
import org.junit.jupiter.api.Test;

class OldAdminToolConfigTest {
    private final ObjectMapper mapper = new ObjectMapper();

    private String request() throws Exception {
        // Reads the resource fresh on each call, so every test can parse or edit its own copy.
        return new String(getClass().getResourceAsStream("/admin_tool/sync_request_old.json").readAllBytes());
    }

    @Test
    void olderShapeReadsAndWritesBack() throws Exception {
        MasterDataConfigSyncRequest request = mapper.readValue(request(), MasterDataConfigSyncRequest.class);

        assertEquals(ConfigSyncRequestType.ADD, request.getConfigSyncRequestType());

        String written = mapper.writeValueAsString(request);
        // Writing adds an oldConfig of null that the resource lacks, so that text is removed
        // before the trees are compared.
        assertEquals(mapper.readTree(request()), mapper.readTree(written.replace(",\"oldConfig\":null", "")));
        // Reading the written text back must give an equal request, so the null oldConfig does not
        // change the result.
        assertEquals(request, mapper.readValue(written, MasterDataConfigSyncRequest.class));
    }

    @Test
    void olderShapeRulesEditAndRefusals() throws Exception {
        ObjectNode tree = (ObjectNode) mapper.readTree(request());
        // Copying config into oldConfig turns the same request into an EDIT.
        tree.set("oldConfig", tree.get("config").deepCopy());
        assertEquals(ConfigSyncRequestType.EDIT, mapper.treeToValue(tree, MasterDataConfigSyncRequest.class).getConfigSyncRequestType());

        ((ObjectNode) tree.get("config")).remove("defectMultiList");
        // Removing a required list makes reading fail, with a message that names the field.
        JsonMappingException missing = assertThrows(JsonMappingException.class,
                () -> mapper.treeToValue(tree, MasterDataConfigSyncRequest.class));
        assertTrue(missing.getMessage().contains("defectMultiList is marked non-null"), missing.getMessage());

        // the older app types have no fallback: an unlisted one is refused
        ObjectNode unknownApp = (ObjectNode) mapper.readTree(request());
        ((ObjectNode) unknownApp.at("/config/appContextMapping/appContextMappings/SEWING/0")).put("appType", "aql");
        // The unlisted app type shows up as a NoSuchElementException wrapped as the cause of the
        // mapping exception.
        JsonMappingException refused = assertThrows(JsonMappingException.class,
                () -> mapper.treeToValue(unknownApp, MasterDataConfigSyncRequest.class));
        assertInstanceOf(java.util.NoSuchElementException.class, refused.getCause());
    }

    @Test
    void multiListConstructorsDefaultTheirListType() {
        List<ListingWithDepartmentInfo> listings = List.of();
        // Each constructor gets an empty listing list, and only the list type it sets is checked.
        assertEquals(ListType.OperationList, new OperationMultiList.OperationMultiListDTO("style", listings).getListType());
        assertEquals(ListType.SizeList, new SizeMultiList.SizeMultiListDTO(listings).getListType());
        assertEquals(ListType.RejectList, new RejectMultiList.RejectMultiListDTO("style", listings).getListType());
        assertEquals(ListType.DefectList, new DefectMultiList.DefectMultiListDTO("style", listings).getListType());
    }

    @Test
    void factoryLayoutTempWrapsAFactoryLayoutConfig() throws Exception {
        String json = """
                {"factoryLayoutConfig":{"subject":"t1-f1-l1","nodeType":"LINE","displayId":"l1","displayName":"Line 1",
                 "filterKey":"module_id","hsk":"PRIMARY","departmentType":"FINISHING","childNodes":[]}}""";

        FactoryLayoutTempDTOs temp = mapper.readValue(json, FactoryLayoutTempDTOs.class);

        // The nodeType text LINE binds to the enum constant, and the written tree must match the
        // input, including hsk, departmentType and the empty childNodes.
        assertEquals(FactoryLayout.NodeType.LINE, temp.getFactoryLayoutConfig().getNodeType());
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(temp)));
    }
}
