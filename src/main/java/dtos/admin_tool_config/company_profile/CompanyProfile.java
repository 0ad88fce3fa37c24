/*
 * Groups the immutable, JSON-bound types that describe a company's configuration: enums whose
 * @JsonValue toString gives the lowercase wire string, and Lombok value classes that Jackson
 * builds through their generated builders. CompanyProfileConfig ties these together, holding a
 * time zone, analytics data source and RTT method from the enums plus an optional WIPInfo.
 */
package dtos.admin_tool_config.company_profile;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface CompanyProfile {

    enum MasterType {
        CLASSIFICATION("classification", "classification"),
        ORGANISATION("organisation", "organisation");

        private final String masterName;
        private final String displayName;

        MasterType(String masterName, String displayName) {
            this.masterName = masterName;
            this.displayName = displayName;
        }

        @JsonValue
        @Override
        public String toString() {
            return this.masterName;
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

        @JsonValue
        @Override
        public String toString() {
            return this.tagName;
        }

    }

    enum FactoryTimeZone {
        /**
         * Each constant carries an IANA region ID; Dhaka, for example, serializes as "Asia/Dhaka",
         * a form java.time.ZoneId.of accepts.
         */
        Colombo ("Asia/Colombo"),
        Dhaka ("Asia/Dhaka"),
        Vientiane ("Asia/Vientiane");

        private final String timeZone;

        FactoryTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }

        @Override
        @JsonValue
        public String toString() {
            return this.timeZone;
        }
    }

    enum AnalyticsDataSource {
        DS3("ds3_analytics"),
        DS4("ds4_analytics"),
        DS5("ds5_analytics"),
        DS6("ds6_analytics");

        private final String dataSource;

        AnalyticsDataSource(String dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * Derives readable text from the wire name by swapping underscores for spaces: DS4 gives
         * "ds4_analytics", then "ds4 analytics".
         */
        public String displayName() {
            return toString().replaceAll("_", " ");
        }

        @Override
        @JsonValue
        public String toString(){
            return this.dataSource;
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
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = WIPInfo.WIPInfoBuilder.class)
    class WIPInfo {
        @NonNull
        Date wipStartingDate;
        @NonNull
        String wipSettlementTime;

        /**
         * The empty body gives the annotation a place on the Lombok-generated builder; withPrefix
         * "" lets Jackson call builder methods named exactly like the JSON fields, such as
         * wipStartingDate(...).
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class WIPInfoBuilder { }

    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = CompanyProfileConfig.CompanyProfileConfigBuilder.class)
    class CompanyProfileConfig {
        @NonNull
        Date endDate;
        @NonNull
        BigDecimal partitionNumber;
        /**
         * Primitive, so JSON without "active" yields false instead of failing the null check.
         */
        boolean active;
        @NonNull
        FactoryTimeZone timeZone;
        @NonNull
        AnalyticsDataSource dataSource;
        @NonNull
        RTTMethod rttMethod;
        WIPInfo wipInfo;

        @JsonPOJOBuilder(withPrefix = "")
        public static class CompanyProfileConfigBuilder { }

    }

}
