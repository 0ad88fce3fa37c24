/*
 * Declares an immutable value class with no fields. Jackson creates it through its Lombok builder.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface NcsConfigCalcDataDTOs {

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class NcsConfigCalcData {
    }
}
