/*
 * Wraps a list of partition numbers in an immutable value class that Jackson deserializes through
 * its Lombok builder, with JSON field names mapping straight to builder methods.
 */
package dtos.admin_tool_config.company_profile;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface NCSOrgProfile {
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = PartitionNumbers.PartitionNumbersBuilder.class)
    class PartitionNumbers {
        List<BigDecimal> partitionNos;

        @JsonPOJOBuilder(withPrefix = "")
        public static class PartitionNumbersBuilder {
        }
    }
}
