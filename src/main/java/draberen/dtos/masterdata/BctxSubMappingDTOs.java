/*
 * Declares an immutable value class with no fields. Jackson creates it through its Lombok builder,
 * and it carries no data to read or write.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface BctxSubMappingDTOs {

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(Include.NON_NULL)
    class BctxSubMapping {
    }
}
