/*
 * Builds and serializes the payload that describes a factory's work-in-progress (WIP) settings.
 * NCSWIPDTO wraps an NCSWIPDataDTO and adds a subject key and a type tag. The factory reads a
 * company profile config, fills the inner data object, then wraps it in the outer one. Both DTOs
 * are immutable and are read from JSON through their Lombok builders; null fields are left out
 * when written.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import draberen.dtos.admin_tool.company_profile.CompanyProfile;

public interface NcsWipDTOs {
    /**
     * These keys are used as JSON property names on NCSWIPDataDTO; the constant names do not match
     * their values.
     */
    String WIP_START_Time = "wip_settlement_time";
    String WIP_TYPES = "wip_types";
    String SETTLEMENT_CTX = "settlement_ctx";

    @Builder
    @Value
    @AllArgsConstructor
    @JsonDeserialize(builder = NCSWIPDTO.NCSWIPDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class NCSWIPDTO {
        @JsonProperty("subject_key")
        String factoryId;
        @JsonProperty("type")
        String type;
        @JsonProperty("data")
        NCSWIPDataDTO data;

        /**
         * An empty prefix lets Jackson call Lombok's builder setters, which are named like the
         * fields.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class NCSWIPDTOBuilder {
        }

    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = NCSWIPDataDTO.NCSWIPDataDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class NCSWIPDataDTO implements NcsData {
        @JsonProperty("time_zone")
        String timeZone;
        @JsonProperty("data_source")
        String dataSource;
        @JsonProperty("wip_starting_date")
        String wipStartingDate;
        @JsonProperty(WIP_START_Time)
        String wipSettlementTime;
        /**
         * A null list is omitted from the JSON output, while an empty list is still written.
         */
        @JsonProperty(WIP_TYPES)
        List<String> wipTypes;
        @JsonProperty(SETTLEMENT_CTX)
        List<String> settlementCtx;

        @JsonPOJOBuilder(withPrefix = "")
        public static class NCSWIPDataDTOBuilder {
        }

    }

    class NCSWIPDTOFactory {
        // Returns null when there are no WIP types or the profile has no WIP info.
        public static NCSWIPDTO createNCWip(CompanyProfile.CompanyProfileConfig config, List<String> wipTypes,
                                            Set<String> settlementCtx, String factoryID) {
            // Both an empty wipTypes list and a profile without WIP info give null.
            if (wipTypes.size() > 0 && config.getWipInfo() != null) {
                NCSWIPDataDTO ncswipDataDTO = NCSWIPDataDTO.builder()
                        .timeZone(config.getTimeZone().toString())
                        .dataSource(config.getDataSource().toString())
                        .wipStartingDate(new SimpleDateFormat("yyyy-MM-dd").format(
                                config.getWipInfo().getWipStartingDate()))
                        .wipSettlementTime(config.getWipInfo().getWipSettlementTime())
                        .wipTypes(wipTypes)
                        .settlementCtx(new ArrayList<>(settlementCtx))
                        .build();

                return NCSWIPDTO.builder()
                        .factoryId(factoryID)
                        .type(CompanyProfile.NCSType.NCS_ORG_WIP.toString())
                        .data(ncswipDataDTO)
                        .build();
            }

            return null;
        }
    }
}
