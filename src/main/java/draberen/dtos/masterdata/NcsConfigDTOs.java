/*
 * Bundles three NCS masterdata DTOs into one holder with final fields; Lombok generates getters, a
 * builder and a constructor taking them in declared order.
 */
package draberen.dtos.masterdata;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * This class contains object DTO's for NCS Configuration
 */
@Data
@Builder
@AllArgsConstructor
public final class NcsConfigDTOs {

    private final NcsConfigCalcDataDTOs.NcsConfigCalcData ncsConfigCalcData;
    private final NcsOrgTemplateDTOs ncsOrgTemplateDTOs;
    private final MemberConfigurationDTOs.MemberConfiguration memberConfiguration;

}
