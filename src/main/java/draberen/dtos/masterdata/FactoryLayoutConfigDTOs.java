/*
 * Describes the nested JSON for one factory config entry. FactoryConfigDTO wraps data, data holds
 * a station id and a node, and the node holds a key, a value and a gates object with its own key.
 * Jackson builds every class through its Lombok builder, and null fields are left out when
 * written, so a partly filled entry writes only the levels it has.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface FactoryLayoutConfigDTOs {

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class FactoryConfigDTO {
        @JsonProperty("data")
        FactoryConfigData data;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class FactoryConfigData {
        /**
         * This explicit snake-case name maps JSON station_id to stationId; every other property
         * keeps its Java name.
         */
        @JsonProperty("station_id")
        String stationId;

        @JsonProperty("node")
        FactoryConfigNode node;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class FactoryConfigNode {
        @JsonProperty("key")
        String key;

        @JsonProperty("value")
        String value;

        @JsonProperty("gates")
        FactoryConfigGates gates;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class FactoryConfigGates {
        @JsonProperty("key")
        String key;
    }
}
