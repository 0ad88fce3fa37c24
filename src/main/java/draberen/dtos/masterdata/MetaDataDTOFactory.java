/*
 * Carries plan mappings, view configs and app-context mappings as lists, plus single
 * order-sequence, ops-generate, sub-mapping and WIP objects, assembled through Lombok's builder or
 * all-args constructor.
 */
package draberen.dtos.masterdata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface MetaDataDTOFactory {

    @Data
    @Builder
    @AllArgsConstructor
    final class MetaDataDTOs {
        private final List<PlanMappingDTOs.PlanMappingDTO> planMappingDTOS;
        private final List<PlanMappingDTOs.PlanColumnViewConfigDTO> planColumnViewConfigDTOS;
        private final List<PlanMappingDTOs.PlanViewConfig> planViewConfigs;
        private final List<AppCtxMappingDTOs.AppContextMappingDTO> appContextMappingDTOS;
        /**
         * Unlike the four list fields above, the remaining four each hold one object, and any of
         * them may be left null by the builder.
         */
        private final PlanMappingDTOs.OrderSequenceOutputDTO orderSequenceDTO;
        private final PlanMappingDTOs.OpsGenerate opsGenerateDTO;
        private final BctxSubMappingDTOs.BctxSubMapping bctxSubMapping;
        private final WIPDefinationDTOs.WIPDefination wipDefination;

    }
}
