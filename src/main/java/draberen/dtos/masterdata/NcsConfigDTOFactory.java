/*
 * Combines NCS calculation data, an org template and member configuration into one builder-made
 * holder.
 */
package draberen.dtos.masterdata;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

public interface NcsConfigDTOFactory {
    @Data
    @Builder
    @AllArgsConstructor
    final class NcsConfigDTOs {
        private final NcsConfigCalcDataDTOs.NcsConfigCalcData ncsConfigCalcData;
        /**
         * Typed as the outer NcsOrgTemplateDTOs class, not a nested member type like its
         * neighbours.
         */
        private final NcsOrgTemplateDTOs ncsOrgTemplateDTOs;
        private final MemberConfigurationDTOs.MemberConfiguration memberConfiguration;
    }
}
