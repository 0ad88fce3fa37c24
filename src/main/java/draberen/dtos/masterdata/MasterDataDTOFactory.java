/*
 * Bundles the issue, reject, operation, size and factory-layout lists into one holder whose final
 * fields get Lombok getters but no setters.
 */
package draberen.dtos.masterdata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface MasterDataDTOFactory {
    /**
     * Nested in an interface, the class is implicitly public and static, so it is created via
     * MasterDataDTOFactory.MasterDataDTOs.builder() with no enclosing instance.
     */
    @Data
    @Builder
    @AllArgsConstructor
    final class MasterDataDTOs {
        private final List<IssueListDTOs.IssueList> issueLists;
        private final List<RejectListDTOs.RejectList> rejectLists;
        private final List<OperationsListDTOs.OperationList> operationLists;
        private final List<SizeListDataDTOs.SizeListDTO> sizeLists;
        private final List<FactoryLayoutConfigDTOs.FactoryConfigDTO> factoryConfigNodesList;
    }
}
