/*
 * Immutable JSON value holding one factory layout config; Jackson builds it through the Lombok
 * builder, and a null config is left out when serialized.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import dtos.admin_tool_config.organization_hierarchy.FactoryLayout;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

@Value
@Builder
@Jacksonized
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class FactoryLayoutTempDTOs {
    @JsonProperty("factoryLayoutConfig")
    FactoryLayout.FactoryLayoutConfig factoryLayoutConfig;

    /**
     * The generated builder's build() passes its single field to this constructor.
     */
    public FactoryLayoutTempDTOs(FactoryLayout.FactoryLayoutConfig factoryLayoutConfig) {
        this.factoryLayoutConfig = factoryLayoutConfig;
    }
}
