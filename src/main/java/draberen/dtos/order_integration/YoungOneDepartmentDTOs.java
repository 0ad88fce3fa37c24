/*
 * Maps free-text and JSON department labels onto a fixed set of department kinds, each tied to an
 * admin-tool DepartmentType. JSON writes a constant as its lowercase underscore name, and
 * fromString reads that name back regardless of case. fromLongestMatch resolves looser text by
 * searching for keyword substrings. Each constant also carries an upper-case display name, plus a
 * flag and order-reference keywords that are set only for the outer and inner variants.
 */
package draberen.dtos.order_integration;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;

public interface YoungOneDepartmentDTOs {
    public static enum YoungOneDepartmentType {
        CUTTING("cutting", Collections.singletonList("cutting"), "CUTTING", DepartmentType.CUTTING, false, Collections.emptyList()),
        /**
         * Only the OUTER and INNER variants turn the order-reference filter on, with "OUT" or
         * "INN" as their filter keyword; TOP and BOTTOM leave it off with an empty list.
         */
        CUTTING_OUTER("cutting_outer", Collections.singletonList("cutting outer"), "CUTTING OUTER", DepartmentType.CUTTING, true, Collections.singletonList("OUT")),
        CUTTING_INNER("cutting_inner", Collections.singletonList("cutting inner"), "CUTTING INNER", DepartmentType.CUTTING, true, Collections.singletonList("INN")),
        CUTTING_TOP("cutting_top", Collections.singletonList("cutting top"), "CUTTING TOP", DepartmentType.CUTTING, false, Collections.emptyList()),
        CUTTING_BOTTOM("cutting_bottom", Collections.singletonList("cutting bottom"), "CUTTING BOTTOM", DepartmentType.CUTTING, false, Collections.emptyList()),

        SEWING("sewing", Collections.singletonList("sewing"), "SEWING", DepartmentType.SEWING, false, Collections.emptyList()),
        SEWING_OUTER("sewing_outer", Collections.singletonList("sewing outer"), "SEWING OUTER", DepartmentType.SEWING, true, Collections.singletonList("OUT")),
        SEWING_INNER("sewing_inner", Collections.singletonList("sewing inner"), "SEWING INNER", DepartmentType.SEWING, true, Collections.singletonList("INN")),
        SEWING_TOP("sewing_top", Collections.singletonList("sewing top"), "SEWING TOP", DepartmentType.SEWING, false, Collections.emptyList()),
        SEWING_BOTTOM("sewing_bottom", Collections.singletonList("sewing bottom"), "SEWING BOTTOM", DepartmentType.SEWING, false, Collections.emptyList()),
        PACKING("packing", Collections.singletonList("packing"), "PACKING", DepartmentType.PACKER, false, Collections.emptyList());

        /**
         * Used both as the JSON value and as the fromString lookup key, so these names must stay
         * distinct ignoring case, since findFirst returns the earliest match.
         */
        private final String deptName; // single value
        /**
         * Compared lowercased as substrings of the input in fromLongestMatch.
         */
        private final List<String> deptKeyWords; // multiple values for keywords
        private final String deptNameCaps;
        private final DepartmentType departmentType;
        private final Boolean isOrderRefFilter;
        private final List<String> filterKeyWords;
        YoungOneDepartmentType(
                String deptName,
                List<String> deptKeyWords,
                String deptNameCaps,
                DepartmentType departmentType,
                Boolean isOrderRefFilter,
                List<String> filterKeyWords
        ) {
            this.deptName = deptName;
            this.deptKeyWords = deptKeyWords;
            this.deptNameCaps = deptNameCaps;
            this.departmentType = departmentType;
            this.isOrderRefFilter=isOrderRefFilter;
            this.filterKeyWords=filterKeyWords;
        }
        @JsonValue
        public String getDeptName() {
            return deptName;
        }

        @JsonCreator
        public static YoungOneDepartmentType fromString(String input) {
            // A null input matches nothing, because equalsIgnoreCase(null) is false, so it ends in
            // the exception rather than a NullPointerException.
            return Stream.of(YoungOneDepartmentType.values())
                    .filter(value -> value.getDeptName().equalsIgnoreCase(input))
                    .findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(
                            "[YoungOneDepartmentType] No match found for input: " + input));
        }

        // Picks the type whose keyword is the longest one contained in the input.
        public static YoungOneDepartmentType fromLongestMatch(String input) {
            if (input == null || input.trim().isEmpty()) {
                throw new IllegalArgumentException("[YoungOneDepartmentType] Input string is null or empty");
            }

            // Only the ends are trimmed, so inner spacing must match: "cutting  outer" with two
            // spaces falls back to CUTTING.
            String normalizedInput = input.toLowerCase().trim();
            YoungOneDepartmentType longestMatch = null;
            // Starting below zero lets the first contained keyword replace the null result.
            int longestLength = -1;

            for (YoungOneDepartmentType type : YoungOneDepartmentType.values()) {
                for (String keyword : type.getDeptKeyWords()) {
                    String normalizedKeyword = keyword.toLowerCase();
                    // For "Cutting Outer Line", CUTTING matches first with length 7. Then "cutting
                    // outer" matches with length 13 > 7 and wins. The strict comparison means an
                    // equal-length tie keeps the earlier declared constant.
                    if (normalizedInput.contains(normalizedKeyword) && normalizedKeyword.length() > longestLength) {
                        longestMatch = type;
                        longestLength = normalizedKeyword.length();
                    }
                }
            }
            // Reached when no keyword occurs in the input, for example "finishing".
            if(longestMatch==null){
                throw new IllegalArgumentException("[YoungOneDepartmentType] No match found for input: " + input);
            }
            return longestMatch;
        }

        public List<String> getDeptKeyWords() {
            return deptKeyWords;
        }

        public String getDeptNameCaps() {
            return deptNameCaps;
        }

        public DepartmentType getDepartmentType() {
            return departmentType;
        }

        public Boolean getIsOrderRefFilter() {return isOrderRefFilter;}

        public List<String> getFilterKeyWords() {return filterKeyWords;}
    }
}
