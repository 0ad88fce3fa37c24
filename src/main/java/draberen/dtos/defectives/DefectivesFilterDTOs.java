/*
 * Defines the data used to filter defectives: a set of filter kinds with a case-insensitive
 * lookup, an immutable Filter that pairs one kind with string values and that Jackson builds
 * through its Lombok builder, and an immutable start and end pair.
 */
package draberen.dtos.defectives;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface DefectivesFilterDTOs {

    enum FilterType {

        DATE("DATE"),
        BUYER("BUYER"),
        PO("PO"),
        STYLE("STYLE"),
        COLOR("COLOR"),
        SIZE("SIZE"),
        PRODUCT_TYPE("PRODUCT_TYPE");

        private String value;

        // Lookup by upper-cased value
        private static final Map<String, FilterType> FILTER_TYPE_MAP;

        static {
            Map <String, FilterType> filterTypeMap = new ConcurrentHashMap<>();

            for (FilterType filterType : FilterType.values()) {
                // Keys are upper-cased so that fromString matches any casing, e.g. "style" finds
                // STYLE.
                filterTypeMap.put(filterType.getValue().toUpperCase(), filterType);
            }

            FILTER_TYPE_MAP = Collections.unmodifiableMap(filterTypeMap);
        }

        FilterType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public static FilterType fromString(String value) {
            // An unknown name returns null rather than throwing, but a null argument fails inside
            // toUpperCase.
            return FILTER_TYPE_MAP.get(value.toUpperCase());
        }

    }

    @Value
    @AllArgsConstructor
    @Builder(builderClassName = "FilterBuilder")
    @JsonDeserialize(builder = Filter.FilterBuilder.class)
    public class Filter {

        FilterType filterType;
        List<String> values;

        /**
         * The empty prefix lets JSON keys "filterType" and "values" call the builder methods of
         * the same names.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class FilterBuilder {

        }

    }

    @Value
    public class Range {

        long start;
        long end;

    }

}
