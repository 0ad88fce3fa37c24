/*
 * Enums and immutable value types for a company profile's configuration, exchanged as JSON. Each
 * enum keeps a wire string that toString returns and that @JsonValue makes Jackson write and read
 * in place of the constant name. Where an enum has fromString, it looks up a constant by that same
 * string. The two value classes get Lombok builders, which Jackson uses to deserialize them. Build
 * goes through the all-args constructor, whose null checks on the @NonNull fields throw
 * NullPointerException. CompanyProfileConfig nests a FactoryTimeZone, an AnalyticsDataSource, an
 * RTTMethod and a WIPInfo that may be null.
 */
package draberen.dtos.admin_tool.company_profile;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

public interface CompanyProfile {

    // ====================================================================================
    // Enums
    // ====================================================================================
    enum FactoryTimeZone {
        Colombo("Asia/Colombo"),
        Dhaka("Asia/Dhaka"),
        Vientiane("Asia/Vientiane");

        private final String timeZone;

        FactoryTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.timeZone;
        }

        /**
         * Matching is exact and case-sensitive, so "asia/colombo" or null gives an empty Optional
         * instead of an exception.
         */
        public static Optional<FactoryTimeZone> fromString(String timeZone) {
            return Stream.of(values())
                         .filter(factoryTimeZone -> factoryTimeZone.timeZone.equals(timeZone))
                         .findFirst();
        }
    }

    enum MasterType {
        CLASSIFICATION("classifcation"),
        ORGANISATION("organization"),
        CONFIGURATION("configuration"),
        DB_CONFIGURATION("db_configuration"),
        MEMBER_CONFIGURATION("member_configuration");

        private final String masterName;

        MasterType(String masterName) {
            this.masterName = masterName;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.masterName;
        }
    }

    enum NCSType {
        NCS_ORG_PROFILE("profile"),
        NCS_ORG_WIP("wip"),
        NCS_ORG_SMV("smv_configuration");

        private final String ncsType;

        NCSType(String ncsType) {
            this.ncsType = ncsType;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.ncsType;
        }
    }

    enum MetaTags {
        DEFAULT("default", "default"),
        APPAREL("apparel", "default");

        private final String tagName;
        private final String displayName;

        MetaTags(String tagName, String displayName) {
            this.tagName = tagName;
            this.displayName = displayName;
        }

        /**
         * Only tagName reaches JSON, so APPAREL is written as "apparel" even though its
         * displayName is "default".
         */
        @Override
        @JsonValue
        public String toString() {
            return this.tagName;
        }
    }

    enum AnalyticsDataSource {
        DS3("ds3_analytics"),
        DS4("ds4_analytics"),
        DS5("ds5_analytics"),
        DS6("ds6_analytics"),
        DS3NINT("ds3_nint"),
        DS5NINT("ds5_nint");

        private final String dataSource;

        AnalyticsDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        public String displayName() {
            // Turns the wire string into readable text, so DS3 becomes "ds3 analytics". The "_"
            // pattern has no special regex meaning, so every underscore is replaced.
            return this.toString().replaceAll("_", " ");
        }

        @Override
        @JsonValue
        public String toString() {
            return this.dataSource;
        }

        /**
         * Unlike the other lookups, this never returns empty or null. Any unknown or null input,
         * such as "ds7_analytics", falls back to DS6.
         */
        public static AnalyticsDataSource fromString(String data) {
            return Stream.of(values())
                         .filter(dataSource -> dataSource.dataSource.equals(data))
                         .findFirst()
                         .orElse(AnalyticsDataSource.DS6);
        }
    }

    enum RTTMethod {
        METHOD_1("method_1"),
        METHOD_2_1("method_2_1"),
        METHOD_2_2("method_2_2");

        private final String rttMethod;

        RTTMethod(String rttMethod) {
            this.rttMethod = rttMethod;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.rttMethod;
        }

        /**
         * Returns empty when no constant's string equals the input, so callers must handle an
         * unknown method themselves.
         */
        public static Optional<RTTMethod> fromString(String rttMethod) {
            return Stream.of(values())
                         .filter(method -> method.rttMethod.equals(rttMethod))
                         .findFirst();
        }
    }

    // ====================================================================================
    // Value Classes
    // ====================================================================================

    @Getter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @Builder(builderClassName = "WIPInfoBuilder")
    @JsonDeserialize(builder = WIPInfo.WIPInfoBuilder.class)
    final class WIPInfo {
        /**
         * Both WIPInfo fields are required: building without either one throws
         * NullPointerException.
         */
        @NonNull
        private final Date wipStartingDate;

        @NonNull
        private final String wipSettlementTime;

        /**
         * With an empty prefix, Jackson calls builder methods that share the JSON property names,
         * such as wipStartingDate(...), and then build().
         */
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class WIPInfoBuilder {
        }
    }

    @Getter
    @ToString
    @EqualsAndHashCode
    @AllArgsConstructor
    @Builder(builderClassName = "CompanyProfileConfigBuilder")
    @JsonDeserialize(builder = CompanyProfileConfig.CompanyProfileConfigBuilder.class)
    final class CompanyProfileConfig {
        @NonNull
        private final Date endDate;

        @NonNull
        private final BigDecimal partitionNumber;

        /**
         * Primitive flags default to false when the builder or the JSON never sets them.
         */
        private final boolean active;

        private final boolean realTimeWip;

        /**
         * JSON must carry the zone id, such as "Asia/Dhaka", not the constant name Dhaka.
         */
        @NonNull
        private final FactoryTimeZone timeZone;

        @NonNull
        private final AnalyticsDataSource dataSource;

        @NonNull
        private final RTTMethod rttMethod;

        /**
         * wipInfo has no null check, so a config can be built without WIP data.
         */
        private final WIPInfo wipInfo;

        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class CompanyProfileConfigBuilder {
        }
    }
}
