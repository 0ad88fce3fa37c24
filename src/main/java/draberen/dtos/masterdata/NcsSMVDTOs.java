/*
 * Immutable Jackson DTOs for an SMV configuration document: a subject key, a type string and a
 * data payload with three role entries (endline QC, packer in, preparation QC). Each role holds
 * plan details, business-context details, an SMV method name, an event filter and a default value.
 * The factory builds one document from a plan mapping, a factory id and a business-context list,
 * and reuses the same plan and context objects in all three roles. Reading goes through the Lombok
 * builders with unprefixed builder methods, and null fields are left out when writing.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import draberen.dtos.admin_tool.company_profile.CompanyProfile;

/**
 * These constants are the JSON property names used by the nested DTOs, so the wire names are set
 * once here.
 */
public interface NcsSMVDTOs {
    String BCTX_MAPPING = "bctx_mapping";
    String FAILBACK_LEVEL = "failback_level";
    String MAPPING = "mapping";
    String SHIFT_BASE = "shift_base";
    String DEFAULT_VALUE = "default_value";
    String EVENT_FILTER = "event_filter";
    String SMV_METHOD = "smv_method";
    String BCTX_DETAILS = "bctx_details";
    String PLAN_DETAILS = "plan_details";

    @AllArgsConstructor
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = NCSSMVDTO.NCSSMVDTOBuilder.class)
    final class NCSSMVDTO {
        /**
         * The JSON name differs from the field: the factory id is read and written as subject_key.
         */
        @JsonProperty("subject_key")
        private final String factoryId;

        @JsonProperty("type")
        private final String type;

        @JsonProperty("data")
        private final EndLineQCDetails data;

        // Lombok fills in this builder; declared here for the Jackson builder settings
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class NCSSMVDTOBuilder {
        }
    }

    class NCSSMVDTOFactory {

        /**
         * The caller's map and list are stored as given in a single plan object and a single
         * context object, so later changes to them show in all three roles. Nothing checks for
         * null; a null mapping or list stays null and is then left out of the JSON.
         */
        public static NCSSMVDTO createNCSmv(Map<String, String> mapping, String factoryId, List<String> bctxMapping) {
            // The failback level is fixed at 1 for every document this factory makes.
            SMVBusinessContextDetails bctxDetails = new SMVBusinessContextDetails(bctxMapping, 1);
            // Shift base is always false here, and the plan mapping comes only from the caller.
            SMVPlanDetails planDetails = new SMVPlanDetails(mapping, false);

            // Endline QC and preparation QC get the same method, event filter and default, while
            // packer in differs only by its filter.
            DomeRoleDTO endlineQCDTO = new DomeRoleDTO(
                    planDetails,
                    bctxDetails,
                    "get_from_plan",
                    Arrays.asList("ftt", "reworked", "bctx_change"),
                    0.0);

            // Packer in reacts only to pack_pcs events, not to ftt, reworked or bctx_change.
            DomeRoleDTO packerInDTO = new DomeRoleDTO(
                    planDetails,
                    bctxDetails,
                    "get_from_plan",
                    Arrays.asList("pack_pcs"),
                    0.0);

            DomeRoleDTO preparationQCDTO = new DomeRoleDTO(
                    planDetails,
                    bctxDetails,
                    "get_from_plan",
                    Arrays.asList("ftt", "reworked", "bctx_change"),
                    0.0);


            EndLineQCDetails data = new EndLineQCDetails(
                    endlineQCDTO,
                    packerInDTO,
                    preparationQCDTO);

            // The type field holds the enum constant's toString text.
            return new NCSSMVDTO(factoryId, CompanyProfile.NCSType.NCS_ORG_SMV.toString(), data);
        }
    }

    @AllArgsConstructor
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = EndLineQCDetails.EndLineQCDetailsBuilder.class)
    final class EndLineQCDetails implements NcsData {

        /**
         * The Java field names here differ from the snake_case JSON names, so renaming a field
         * does not change the wire format, but editing the annotation does.
         */
        @JsonProperty("endline_qc")
        private final DomeRoleDTO endlineQCDTO;

        @JsonProperty("packer_in")
        private final DomeRoleDTO packerInDTO;

        @JsonProperty("preparation_qc")
        private final DomeRoleDTO preparationQCDTO;

        // Lombok fills in this builder; declared here for the Jackson builder settings
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class EndLineQCDetailsBuilder {
        }
    }

    @AllArgsConstructor
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = DomeRoleDTO.DomeRoleDTOBuilder.class)
    final class DomeRoleDTO {

        @JsonProperty(PLAN_DETAILS)
        private final SMVPlanDetails planDetails;

        @JsonProperty(BCTX_DETAILS)
        private final SMVBusinessContextDetails bctxDetails;

        @JsonProperty(SMV_METHOD)
        private final String smvMethod;

        @JsonProperty(EVENT_FILTER)
        private final List<String> eventFilter;

        /**
         * The default value is a boxed Double, so it can be absent, and an absent value is dropped
         * from the output by the NON_NULL rule.
         */
        @JsonProperty(DEFAULT_VALUE)
        private final Double defaultValue;

        // Lombok fills in this builder; declared here for the Jackson builder settings
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class DomeRoleDTOBuilder {
        }
    }

    @AllArgsConstructor
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SMVPlanDetails.SMVPlanDetailsBuilder.class)
    final class SMVPlanDetails {

        @JsonProperty(MAPPING)
        private final Map<String, String> mapping;

        /**
         * Shift base is a boxed Boolean, so a missing JSON value stays null instead of becoming
         * false.
         */
        @JsonProperty(SHIFT_BASE)
        private final Boolean shiftBase;

        // Lombok fills in this builder; declared here for the Jackson builder settings
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SMVPlanDetailsBuilder {
        }
    }

    @AllArgsConstructor
    @Builder
    @Getter
    @EqualsAndHashCode
    @ToString
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = SMVBusinessContextDetails.SMVBusinessContextDetailsBuilder.class)
    final class SMVBusinessContextDetails {
        @JsonProperty(BCTX_MAPPING)
        private final List<String> bctxMapping;

        /**
         * The failback level is typed as Number, so when reading, Jackson picks the concrete
         * numeric class from the JSON value, and equality then depends on that class as well as
         * the value.
         */
        @JsonProperty(FAILBACK_LEVEL)
        private final Number failbackLevel;

        // Lombok fills in this builder; declared here for the Jackson builder settings
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SMVBusinessContextDetailsBuilder {
        }
    }
}
