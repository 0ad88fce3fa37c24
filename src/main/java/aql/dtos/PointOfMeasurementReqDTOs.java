/*
 * Immutable request and response shapes for point-of-measurement deletes and edits, read from and
 * written to snake_case JSON through Lombok builders. Older request shapes convert to newer ones
 * through static methods that fill department with COMMON and domRole with null. Lombok @NonNull
 * fields make build() throw when null, so missing JSON keys fail deserialization. The javax
 * @NotNull fields only take effect where a Bean Validation validator checks the object.
 */
package aql.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface PointOfMeasurementReqDTOs {

    @Value
    @Builder
    @Jacksonized
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    class POMDeleteRequest {
        @NotNull @NotNull
        private String pom;
        @NotNull @NotNull
        private String buyer;
        @NotNull @NotNull
        private String color;
        @NotNull @NotNull
        private String productType;
        @NotNull @NotNull
        private String style;
        @NotNull @NotNull
        private String subjectKey;
    }

    @Value
    @Builder
    @Jacksonized
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    class POMBulkDeleteRequest {
        @NonNull
        private List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private List<String> pomList;
        @NonNull
        private String subjectKey;

        /**
         * The lists and subject key are passed by reference, not copied. COMMON meets V2's
         * non-null department rule, and domRole has no null check, so any valid V1 request
         * converts without error.
         */
        public static POMBulkDeleteRequestV2 toPOMBulkDeleteRequestV2(POMBulkDeleteRequest request) {
            return POMBulkDeleteRequestV2
                    .builder()
                    .aqlbctxFieldInfoList(request.getAqlbctxFieldInfoList())
                    .pomList(request.getPomList())
                    .subjectKey(request.getSubjectKey())
                    .department(AQLTableDTOs.Department.COMMON)
                    .domRole(null)
                    .build();
        }
    }

    /**
     * Unknown JSON keys are dropped here instead of failing the read, unlike the V1 shape, which
     * has no such setting.
     */
    @Value
    @Builder
    @Jacksonized
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class POMBulkDeleteRequestV2 {
        @NonNull
        private List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private List<String> pomList;
        @NonNull
        private String subjectKey;
        @NonNull
        private AQLTableDTOs.Department department;
        /**
         * The explicit name overrides the snake_case strategy, so the JSON key is "domRole" and
         * not "dom_role". It may be absent or null.
         */
        @JsonProperty("domRole")
        private String domRole;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    class POMEditRequest {
        /**
         * As with the delete request, these are validation-only constraints: a builder or the
         * all-args constructor accepts null for any field.
         */
        @NotNull
        private String buyer;
        @NotNull
        private String color;
        @NotNull
        private String productType;
        @NotNull
        private String style;
        @NotNull
        private String subjectKey;
        @NotNull
        private String pom;
        @NotNull
        private String description;
        @NotNull
        private String uom;
        @NotNull
        private String tolerance;
        @NotNull
        private Map<String,String> sizes;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    class POMEditRequestV2 {
        @NonNull
        private List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private String subjectKey;
        @NonNull
        private String pom;
        @NonNull
        private String description;
        @NonNull
        private String uom;
        @NonNull
        private String tolerance;
        @NonNull
        private Map<String,String> sizes;

        /**
         * The V3 fields are filled from V2 getters, with department fixed to COMMON and domRole
         * set to null, the same defaults used for the bulk-delete conversion.
         */
        public static POMEditRequestV3 toPOMEditRequestV3(POMEditRequestV2 request) {
            return POMEditRequestV3.
                    builder()
                    .aqlbctxFieldInfoList(request.getAqlbctxFieldInfoList())
                    .subjectKey(request.getSubjectKey())
                    .pom(request.getPom())
                    .description(request.getDescription())
                    .uom(request.getUom())
                    .tolerance(request.getTolerance())
                    .sizes(request.getSizes())
                    .department(AQLTableDTOs.Department.COMMON)
                    .domRole(null)
                    .build();
        }
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class POMEditRequestV3 {
        @NonNull
        private List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private String subjectKey;
        @NonNull
        private String pom;
        @NonNull
        private String description;
        @NonNull
        private String uom;
        @NonNull
        private String tolerance;
        @NonNull
        private Map<String,String> sizes;
        /**
         * A V3 edit must carry a department, so JSON without "department" fails, whereas V2 input
         * gets COMMON through the conversion.
         */
        @NonNull
        private AQLTableDTOs.Department department;
        @JsonProperty("domRole")
        private String domRole;
    }

    /**
     * NON_NULL leaves null fields out of the output, so a response that sets only errorMessage has
     * no aql_add_status key.
     */
    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class POMEditResponse
    {
        private String errorMessage;
        /**
         * Under the naming strategy, this field is serialized as "aql_add_status".
         */
        private AQLTableDTOs.AQLEditStatus aqlAddStatus;
    }
}
