/*
 * Defines plan-related JSON shapes. Most are field-less value classes that Jackson creates through
 * Lombok builders. OrgArgDTO is the only one carrying data: a node record with a parent id, key,
 * value, depth and display name, written under snake-case names with nulls left out.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface PlanMappingDTOs {

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(Include.NON_NULL)
    class PlanMappingDTO {
    }

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(Include.NON_NULL)
    class PlanColumnViewConfigDTO {
    }

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(Include.NON_NULL)
    class PlanViewConfig {
    }

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(Include.NON_NULL)
    class OrderSequenceOutputDTO {
    }

    @Builder
    @Jacksonized
    @Value
    @JsonInclude(Include.NON_NULL)
    class OpsGenerate {
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class OrgArgDTO {
        @JsonProperty("parent_id")
        String parentId;

        @JsonProperty("node_value")
        String nodeValue;

        @JsonProperty("node_key")
        String nodeKey;

        /**
         * depth is a nullable Double, so JSON may give it as 2 or 2.0, and an absent depth stays
         * null.
         */
        @JsonProperty("depth")
        Double depth;

        @JsonProperty("display_name")
        String displayName;
    }
}
