/*
 * Checks the string-to-enum lookups used by the admin-tool configuration and by a few other areas.
 * Most cases go through the lookup helper, which checks one input that maps and one that falls
 * back, where the fallback is a default constant, Optional.empty() or null, depending on the
 * lookup. The app-type test also checks that AppType values write as their get() string and read
 * back through the AppType interface.
 */
package draberen.dtos.admin_tool;

import static draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;
import draberen.dtos.admin_tool.company_profile.CompanyProfile.*;
import draberen.dtos.admin_tool.organization_hierarchy.FactoryLayout.*;
import draberen.dtos.admin_tool.plan_mapping.PlanMapping.*;
import draberen.dtos.admin_tool.wip_defination.WIPDefinationConfigDTOs.WIPType;
import draberen.dtos.defectives.DefectivesFilterDTOs.FilterType;
import draberen.dtos.order_integration.OrderIntegrationDTOs.OrderType;
import draberen.dtos.order_integration.YoungOneDepartmentDTOs.YoungOneDepartmentType;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

class ConfigLookupsTest {

    /** A lookup gives the mapped constant for one input and its fallback for another. */
    private static <T> void lookup(Function<String, T> lookup, String in, T mapped, String other, T fallback) {
        // The input string is the failure message, so a failing line names the value that went
        // wrong.
        assertEquals(mapped, lookup.apply(in), in);
        assertEquals(fallback, lookup.apply(other), other);
    }

    @Test
    void departmentTypeLookupsAndFallbacks() {
        // fromPlanName maps "finishing_plan" to FINISHING and falls back to FINISHING for a name
        // it does not map, such as "c1_plan".
        lookup(DepartmentType::fromPlanName, "finishing_plan", FINISHING, "c1_plan", FINISHING);
        // fromPlanType takes plan types instead: "c1_plan" maps to SEWING, while "production_plan"
        // falls through to FINISHING.
        lookup(DepartmentType::fromPlanType, "c1_plan", SEWING, "production_plan", FINISHING);
        // fromString accepts both "MdPoint" and "MD_POINT" for MD_POINT; "packing" is not matched
        // and gives FINISHING.
        lookup(DepartmentType::fromString, "MdPoint", MD_POINT, "packing", FINISHING);
        assertEquals(MD_POINT, DepartmentType.fromString("MD_POINT"));
        // Here "packing" gives PACKER, while the constant-like "packer" falls back to FINISHING.
        lookup(DepartmentType::fromDepartmentTypeCaps, "packing", PACKER, "packer", FINISHING);
        // A station id containing "SEW" maps to SEWING; an unmatched id gives null rather than a
        // default, so callers must check for it.
        lookup(DepartmentType::fromStationId, "F1-SEW-01", SEWING, "f1-store-1", null);
    }

    @Test
    void factoryLayoutLookups() {
        // NodeType reads id keys such as "module_id" (giving LINE), not constant names; "LINE"
        // itself gives Optional.empty().
        lookup(NodeType::fromString, "module_id", Optional.of(NodeType.LINE), "LINE", Optional.empty());
        assertEquals(Optional.of(NodeType.STATION), NodeType.fromMatchKey("station_id"));
        assertEquals("dpt_id", NodeType.DEPARTMENT.nodeKey());
        assertEquals("floor_id", NodeType.FLOOR.nodeKey());
        // HSK matches case-sensitively, so "tertiary" falls back to PRIMARY.
        lookup(HSK::fromString, "TERTIARY", HSK.TERTIARY, "tertiary", HSK.PRIMARY);

        lookup(QCValue::fromString, "sew_aql", Optional.of(QCValue.AQL), "nope", Optional.empty());
        // The two-argument form takes the department into account: "line_in" under MD_POINT reads
        // as MDPointApp.
        assertEquals(Optional.of(QCValue.MDPointApp), QCValue.fromString("line_in", MD_POINT));
        // getQCType derives the wire name from the department: "fin_aql" for FINISHING, "aql" for
        // a null department, and "line_in" for FrontQC under MD_POINT.
        assertEquals("fin_aql", QCValue.AQL.getQCType(FINISHING));
        assertEquals("aql", QCValue.AQL.getQCType(null));
        assertEquals("line_in", QCValue.FrontQC.getQCType(MD_POINT));
        // Exactly these five QC values are the DHU stations; adding or removing one fails the
        // test.
        assertEquals(Set.of(QCValue.FrontQC, QCValue.WaistQC, QCValue.BackQC, QCValue.EndLineQC, QCValue.MidLineQC),
                QCValue.fetchDhuStations());
    }

    @Test
    void appTypeLookupAndJson() throws Exception {
        // Factory.fromString maps "performance_board" to OUTPUT and sends any unknown name to
        // OTHERS.
        lookup(AppType.Factory::fromString, "performance_board", AppTypeReturn.OUTPUT, "nope", AppTypeReturn.OTHERS);

        ObjectMapper mapper = new ObjectMapper();
        // The three values come from three different enums, yet each writes as its quoted get()
        // string and reads back through the AppType interface.
        for (AppType type : new AppType[]{QCValue.StockOut, OutputApp.CutbankDashboard, AppTypeReturn.OTHERS}) {
            String json = mapper.writeValueAsString(type);
            assertEquals("\"" + type.get() + "\"", json);
            assertEquals(type, mapper.readValue(json, AppType.class));
        }
        // the catch-all buckets write their own name, which reads back through the same lookup
        assertEquals(AppTypeReturn.OTHERS, mapper.readValue(mapper.writeValueAsString(AppTypeReturn.OUTPUT), AppType.class));
    }

    @Test
    void planMappingCompanyProfileAndWipLookups() {
        // "weekly_plan2" maps to WEEKLY_PLAN_WITH_COLUMNS; the constant name "DAILY_PLAN" is not
        // matched and gives C1_PLAN.
        lookup(PlanType::fromString, "weekly_plan2", PlanType.WEEKLY_PLAN_WITH_COLUMNS, "DAILY_PLAN", PlanType.C1_PLAN);
        lookup(MetaName::fromString, "wip_sub_mapping", MetaName.BCTX_SUB_MAPPING, "PRODUCTION_PLAN", MetaName.FINISHING_PLAN);
        // The two value-type lookups take different spellings: the column view config accepts
        // "integer", the plan view config accepts "INT", and each gives STRING for the other's
        // spelling.
        lookup(PlanUploadValueType::fromPlanColumnViewConfig, "integer", PlanUploadValueType.INT, "int", PlanUploadValueType.STRING);
        lookup(PlanUploadValueType::fromPlanViewConfig, "INT", PlanUploadValueType.INT, "integer", PlanUploadValueType.STRING);
        lookup(Category::fromCategory, "plan_item", Optional.of(Category.PLAN_ITEM), "PLAN_ITEM", Optional.empty());

        // Time zones are matched on the full zone id, so the bare "Dhaka" gives Optional.empty().
        lookup(FactoryTimeZone::fromString, "Asia/Dhaka", Optional.of(FactoryTimeZone.Dhaka), "Dhaka", Optional.empty());
        // An unmatched data source, here "DS3", falls back to DS6.
        lookup(AnalyticsDataSource::fromString, "ds3_nint", AnalyticsDataSource.DS3NINT, "DS3", AnalyticsDataSource.DS6);
        lookup(RTTMethod::fromString, "method_2_2", Optional.of(RTTMethod.METHOD_2_2), "METHOD_2_2", Optional.empty());
        lookup(WIPType::fromString, "finishing_line", WIPType.FINISHING, "FINISHING", WIPType.UNKNOWN);
    }

    @Test
    void lookupsOfOtherAreas() {
        assertEquals(YoungOneDepartmentType.SEWING_OUTER, YoungOneDepartmentType.fromString("SEWING_OUTER"));
        // fromString needs the exact constant name and throws on any other spelling.
        assertThrows(IllegalArgumentException.class, () -> YoungOneDepartmentType.fromString("sewing outer"));
        // fromLongestMatch ignores case and surrounding spaces, finding SEWING_OUTER in " Sewing
        // Outer Line "; a blank or unrelated input throws.
        assertEquals(YoungOneDepartmentType.SEWING_OUTER, YoungOneDepartmentType.fromLongestMatch(" Sewing Outer Line "));
        assertThrows(IllegalArgumentException.class, () -> YoungOneDepartmentType.fromLongestMatch(" "));
        assertThrows(IllegalArgumentException.class, () -> YoungOneDepartmentType.fromLongestMatch("store"));

        // FilterType gives null, not a default, for an unknown key such as "line".
        lookup(FilterType::fromString, "product_type", FilterType.PRODUCT_TYPE, "line", null);

        // "ORDERS" maps to ORDERS_V1; an invalid name throws with the message "OrderType : <name>
        // is invalid".
        assertEquals(OrderType.ORDERS_V1, OrderType.fromString("ORDERS"));
        assertEquals("OrderType : v1 is invalid",
                assertThrows(RuntimeException.class, () -> OrderType.fromString("v1")).getMessage());
    }
}
