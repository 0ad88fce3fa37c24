/*
 * Nests a holder for the NCS profile, SMV and WIP DTOs; Lombok adds getters and a constructor in
 * field order.
 */
package draberen.dtos.masterdata;

import lombok.AllArgsConstructor;
import lombok.Data;

public interface NcsOrgDTOFactory {

    @Data
    @AllArgsConstructor
    final class NcsOrgDTOs {
        private final NcsProfileDTOS.NCSProfileDTO ncsProfileDTOS;
        private final NcsSMVDTOs.NCSSMVDTO ncsSMVDTOs;
        private final NcsWipDTOs.NCSWIPDTO ncsWIPDTOs;
    }
}
