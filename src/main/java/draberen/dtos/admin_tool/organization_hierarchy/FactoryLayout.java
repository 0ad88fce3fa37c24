/*
 * Defines the vocabulary and tree node for an admin-tool factory layout: enums for hierarchy
 * levels, app kinds and QC points, plus a nested node class that Jackson builds. A JSON string for
 * an AppType is resolved through a fixed cascade: QCValue first, then OutputApp, then
 * AppTypeReturn, with OTHERS as the final fallback. Several lookups match by substring, so the
 * declaration order of enum constants decides which constant wins when more than one matches.
 * FactoryLayoutConfig nodes form a tree through childNodes, and parentId is kept out of JSON.
 */
package draberen.dtos.admin_tool.organization_hierarchy;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

import draberen.dtos.admin_tool.AdminToolConfigDTOs;

public interface FactoryLayout {

    enum HSK {
        PRIMARY, SECONDARY, TERTIARY, QUATERNARY, QUINARY, SECONDARY1;

        /**
         * Matches the constant name exactly and case-sensitively; any other value, including null,
         * quietly yields PRIMARY instead of failing.
         */
        public static HSK fromString(String value) {
            return Stream.of(HSK.values())
                    .filter(hsk -> hsk.name().equals(value))
                    .findFirst()
                    .orElse(PRIMARY);
        }
    }

    enum NodeType {
        TENANT("tenant_id", "Tenant"),
        CLUSTER("cluster_id", "Cluster"),
        FACTORY("factory_id", "Factory"),
        PLANT("plant_id", "Plant"),
        FLOOR("floor_id", "Floor"),
        ZONE("zone_id", "Zone"),
        DEPARTMENT("dpt_id", "Department"),
        SECTION("section_id", "Section"),
        LINE("module_id", "Module"),
        STATION("station_id", "Station");

        /**
         * The id column name that fromString matches against; nodeKey derives the same strings
         * independently.
         */
        String key;

        String displayName;

        NodeType(String key, String displayName) {
            this.displayName = displayName;
            this.key = key;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * Derives the key from the constant name, e.g. FLOOR gives "floor_id"; the two explicit
         * cases cover constants whose key differs from their name, giving "dpt_id" and
         * "module_id".
         */
        public String nodeKey() {
            return switch (this) {
                case DEPARTMENT -> "dpt_id";
                case LINE -> "module_id";
                default -> this.toString().toLowerCase() + "_id";
            };
        }


        /**
         * Exact match on the key field, so "module_id" gives LINE and anything unmatched gives an
         * empty Optional.
         */
        public static Optional<NodeType> fromString(String value) {
            return Stream.of(NodeType.values())
                    .filter(e -> e.key.equals(value))
                    .findFirst();
        }

        /**
         * Substring match on the lowercased constant name, first in declaration order:
         * "plant_floor" contains "plant" before "floor" is tried, so it gives PLANT; a null value
         * throws NullPointerException from contains.
         */
        public static Optional<NodeType> fromMatchKey(String value) {
            return Stream.of(NodeType.values())
                    .filter(e -> value.contains(e.toString().toLowerCase()))
                    .findFirst();
        }


        /**
         * Serializes the constant name, e.g. "STATION", not the key, so JSON written here
         * round-trips through valueOf rather than fromString.
         */
        @Override
        @JsonValue
        public String toString() {
            return super.toString();
        }
    }

    class AppTypeDeserializer extends JsonDeserializer<AppType> {
        @Override
        public AppType deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Reads the token as a string and hands it to the factory, which always returns some
            // AppType rather than failing on unknown text.
            return AppType.Factory.fromString(p.readValueAs(String.class));
        }
    }

    @JsonDeserialize(using = AppTypeDeserializer.class)
    interface AppType {

        /**
         * Every AppType serializes as whatever get returns.
         */
        @JsonValue
        String get();

        class Factory {
            /**
             * Order matters: "line_db" matches no QCValue and no OutputApp exactly, then
             * AppTypeReturn finds "line_db" in OUTPUT's list; a string matching nothing becomes
             * OTHERS. A null appName throws from the Lombok null check in QCValue.fromString.
             */
            public static AppType fromString(String appName) {
                Optional<QCValue> maybeQc = QCValue.fromString(appName);
                if (maybeQc.isPresent()) {
                    return maybeQc.get();
                }

                Optional<OutputApp> maybeOutput = OutputApp.fromString(appName);
                if (maybeOutput.isPresent()) {
                    return maybeOutput.get();
                }

                return AppTypeReturn.fromString(appName).orElse(AppTypeReturn.OTHERS);
            }
        }

    }


    enum OutputApp implements AppType {
        LineDashBoard("line_dashboard"),
        CentralDashBoard("central_dashboard"),
        CutbankDashboard("cutbank_dashboard");

        private final String type;

        OutputApp(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }

        @Override
        public String get() {
            return this.type;
        }

        /**
         * Exact match on the wire value only, unlike the substring lookups elsewhere.
         */
        public static Optional<OutputApp> fromString(@NonNull String type) {
            return Arrays.stream(OutputApp.values())
                    .filter(app -> app.type.equals(type))
                    .findFirst();
        }


    }

    enum QCValue implements AppType {
        LineIn("line_in", 0, "Line In"),
        MidLineQC("midline_qc", 7, "Midline"),
        FrontQC("front_qc", 1, "Front"),
        WaistQC("waist_qc", 2, "Waist"),
        BackQC("back_qc", 3, "Back"),
        EndLineQC("endline_qc", 6, "Endline"),
        GetupQC("getup_qc", 0, "Endline"),
        InsideQC("inside_qc", 0, "Inside"),
        TopsideQC("topside_qc", 0, "Topside"),
        InlineQC("inline_qc", 0, "Inline"),
        TLSQC("tls_qc", 0, "tls"),
        AQL("aql", 0, ""),
        SewAQL("sew_aql", 0, ""),
        FinAQL("fin_aql", 0, ""),
        PackerIN("packer_in", 0, ""),
        MDPointApp("md_point", 0, ""),
        TaggenPoint("taggen_point", 0, ""),
        CutbankIn("cutbank_in", 0, ""),
        CutbankOut("cutbank_out", 0, ""),
        StockIn("stock_in", 0, ""),
        StockOut("stock_out", 0, ""),
        FinIn("fin_in", 0, ""),
        UNKNOWN("unknown", 0, "");

        private final String qc;
        /**
         * Position among DHU stations; it is 0 for every constant except the five returned by
         * fetchDhuStations.
         */
        private final Integer dhuOrder;

        private final String dhuName;

        QCValue(String qc, Integer dhuOrder, String dhuName) {
            this.qc = qc;
            this.dhuOrder = dhuOrder;
            this.dhuName = dhuName;
        }


        @Override
        public String toString() {
            return this.qc;
        }

        public Integer getDhuOrder() {
            return dhuOrder;
        }

        @Override
        public String get() {
            return this.qc;
        }

        /**
         * Any value whose code contains "aql" gets the department prefix, giving prefix + "_aql"
         * for AQL; otherwise an MD_POINT department maps every value to "line_in". A null
         * department returns the code unchanged.
         */
        public String getQCType(AdminToolConfigDTOs.DepartmentType departmentType) {
            if (qc.contains("aql") && Objects.nonNull(departmentType)) {
                return departmentType.getDeptPrefix() + "_" + qc;
            }
            if (Objects.nonNull(departmentType) && departmentType.equals(AdminToolConfigDTOs.DepartmentType.MD_POINT)) {
                return QCValue.LineIn.qc;
            }
            return qc;
        }

        public String getDhuName() {
            return dhuName;
        }

        /**
         * SewAQL and FinAQL are skipped so that prefixed codes fall to the generic entry:
         * "sew_aql" contains "aql", so it gives AQL. Matching is first by declaration order, so a
         * string containing several codes resolves to the earliest constant.
         */
        public static Optional<QCValue> fromString(@NonNull String qc) {
            return Arrays.stream(QCValue.values())
                    .filter(value -> !value.equals(QCValue.SewAQL) && !value.equals(QCValue.FinAQL))
                    .filter(value -> value.qc.equals(qc) || qc.contains(value.qc))
                    .findFirst();
        }

        /**
         * Same lookup as above, then a LineIn match becomes MDPointApp for MD_POINT departments;
         * departmentType is read only in that case, and must then be non-null or equals throws.
         */
        public static Optional<QCValue> fromString(@NonNull String qc, AdminToolConfigDTOs.DepartmentType departmentType) {
            Optional<QCValue> qcValue = Arrays.stream(QCValue.values())
                    .filter(value -> !value.equals(QCValue.SewAQL) && !value.equals(QCValue.FinAQL))
                    .filter(value -> value.qc.equals(qc) || qc.contains(value.qc))
                    .findFirst();
            if (qcValue.isPresent() && qcValue.get().equals(QCValue.LineIn)) {
                return departmentType.equals(AdminToolConfigDTOs.DepartmentType.MD_POINT) ? Optional.of(QCValue.MDPointApp) : Optional.of(QCValue.LineIn);
            }
            return qcValue;
        }

        /**
         * Builds a new mutable set on each call, holding exactly the five constants with a nonzero
         * dhuOrder.
         */
        public static Set<QCValue> fetchDhuStations() {
            return new HashSet<>(Arrays.asList(FrontQC, WaistQC, BackQC, EndLineQC, MidLineQC));
        }

    }

    enum AppTypeReturn implements AppType {
        /**
         * Each list holds substrings tested against an app name; the first constant whose list has
         * any contained entry wins.
         */
        OTHERS(Arrays.asList("line_in", "midline_qc", "front_qc", "waist_qc", "back_qc")),
        OUTPUT(Arrays.asList("line_db", "performance")),
        EndLine_QC(Arrays.asList("endline_qc", "getup_qc"));

        private final List<String> appTypes;

        AppTypeReturn(List<String> appTypes) {
            this.appTypes = appTypes;
        }


        /**
         * e.g. "line_db_v2" contains "line_db", so it gives OUTPUT; an empty Optional comes back
         * when no entry of any list is contained.
         */
        public static Optional<AppTypeReturn> fromString(@NonNull String appName) {
            return Arrays.stream(AppTypeReturn.values())
                    .filter(appReturn -> {
                        for (String app : appReturn.appTypes) {
                            if (appName.contains(app))
                                return true;
                        }
                        return false;
                    })
                    .findFirst();
        }

        @Override
        public String get() {
            // Lowercased constant name, e.g. EndLine_QC gives "endline_qc".
            return this.name().toLowerCase();
        }
    }


    /**
     * Lombok supplies accessors, an all-args constructor and a builder; Jackson deserializes
     * through that builder, and null optional fields are left out when serializing.
     */
    @Data
    @AllArgsConstructor
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FactoryLayoutConfig.FactoryLayoutConfigBuilder.class)
    public static class FactoryLayoutConfig {
        @NonNull
        String subject;
        @NonNull
        NodeType NodeType;
        @NonNull
        String displayId;
        @NonNull
        String displayName;
        @NonNull
        String filterKey;
        /**
         * The fields from here up to departmentType are optional and may stay null.
         */
        Long displayOrder;
        QCValue qcValue;
        String gateValue;
        HSK hsk;
        List<String> lineBctxRefs;
        AdminToolConfigDTOs.DepartmentType departmentType;

        /**
         * To get a children node list
         */
        @NonNull
        List<FactoryLayoutConfig> childNodes;

        /**
         * To get a parent node id
         */
        @JsonIgnore
        String parentId;

        // Builder methods carry the plain field names when read by Jackson
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FactoryLayoutConfigBuilder {
        }
    }

}
