/*
 * Parses the sync request file named by the first argument and keeps only its config part. The
 * listings helper flattens each multi list's department groups into plain listings. These go to
 * the operation, size and reject factories in that fixed order. Each factory returns its documents
 * paired with a Long, and that Long becomes the next factory's last argument, so reordering the
 * calls changes which ids each list receives. All documents are printed as one pretty JSON array,
 * then the last Long.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.admin_tool.AdminToolConfigDTOs.AdminToolMasterDataConfig;
import draberen.dtos.admin_tool.AdminToolConfigDTOs.MasterDataConfigSyncRequest;
import draberen.dtos.admin_tool.multi_lists.ListingDTO;
import draberen.dtos.admin_tool.multi_lists.ListingWithDepartmentInfo;
import draberen.dtos.masterdata.OperationsListDTOs.OperationList;
import draberen.dtos.masterdata.OperationsListDTOs.OperationListFactory;
import draberen.dtos.masterdata.RejectListDTOs.RejectList;
import draberen.dtos.masterdata.RejectListDTOs.RejectListFactory;
import draberen.dtos.masterdata.SizeListDataDTOs.SizeListDTO;
import draberen.dtos.masterdata.SizeListDataDTOs.SizeListDTOFactory;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import scala.Tuple2;

// Reads an admin-tool sync request and prints the master-data list documents made from its
// operation, size and reject multi lists; each list field gets the next running id.
public class MasterDataListsExample {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // A missing first argument throws ArrayIndexOutOfBoundsException, and an unreadable or
        // malformed file makes readValue throw; main passes both on.
        AdminToolMasterDataConfig config = mapper.readValue(new File(args[0]), MasterDataConfigSyncRequest.class).getConfig();
        // The fixed tenant id given to all three factories in this example.
        String tenantId = "demo_tenant";
        String subjectKey = config.getFactoryLayoutConfig().getSubject();

        // The chain starts at 1. Whatever Long this call returns is passed into the size factory,
        // and the size result's Long goes into the reject factory.
        Tuple2<List<OperationList>, Long> operations = OperationListFactory.createOperationList(
                listings(config.getOperationMultiList().getListingsWithDepartmentInfo()), tenantId, subjectKey, 1L);
        Tuple2<List<SizeListDTO>, Long> sizes = SizeListDTOFactory.createSizeList(
                listings(config.getSizeMultiList().getListingsWithDepartmentInfo()), tenantId, subjectKey, operations._2());
        Tuple2<List<RejectList>, Long> rejects = RejectListFactory.createRejectList(
                listings(config.getRejectMultiList().getListingsWithDepartmentInfo()), tenantId, subjectKey, sizes._2());

        // Joins the three typed lists into one List<Object> so the mapper writes a single array:
        // operations first, then sizes, then rejects.
        List<Object> documents = Stream.of(operations._1(), sizes._1(), rejects._1()).flatMap(List::stream).collect(Collectors.toList());
        System.out.println(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(documents));
        System.out.println("next free id: " + rejects._2());
    }

    /**
     * Drops the department grouping. Two groups holding 2 and 3 listings give one list of 5, kept
     * in group order, and the department values are not carried over.
     */
    private static List<ListingDTO> listings(List<ListingWithDepartmentInfo> withDepartments) {
        return withDepartments.stream().flatMap(d -> d.getListings().stream()).collect(Collectors.toList());
    }
}
