/*
 * Holds one key/value string pair read from snake-case JSON. Unknown properties are skipped, and
 * Jackson builds it through the Lombok builder.
 */
package aql.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface AQLBCTXFieldDTOs {

    @Value
    @Builder
    @Jacksonized
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class AQLBCTXFieldInfo {
        String key;
        String value;
    }
}
