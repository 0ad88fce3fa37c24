/*
 * Immutable data types that Jackson builds from JSON. A config holds a list of items. Each item
 * pairs a WIPType with entry lists named in, out, clear and pendingIn, plus event and subject
 * pairs. Each entry carries a station id, a numeric index, a subject and event names. Every type
 * is read through its Lombok builder, so a missing or null field fails with a NullPointerException
 * when the object is built.
 */
package draberen.dtos.admin_tool.wip_defination;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface WIPDefinationConfigDTOs {

    enum WIPType {
        SEWING("sewing_line", "sewing line"),
        FINISHING("finishing_line", "finishing line"),
        /**
         * Fallback that fromString returns when no key matches; its display name is empty.
         */
        UNKNOWN("unknown", "");

        private final String wipKey;
        private final String wipName;

        WIPType(String wipKey, String wipName) {
            this.wipKey = wipKey;
            this.wipName = wipName;
        }

        public String getWipKey() {
            return wipKey;
        }

        public String getWipName() {
            return wipName;
        }

        /**
         * Matching is exact and case-sensitive, and a null or unmatched key gives UNKNOWN instead
         * of an error. For example, "finishing_line" gives FINISHING, while "Finishing_Line" gives
         * UNKNOWN.
         */
        public static WIPType fromString(String wipKey) {
            return Stream.of(WIPType.values()).filter(wipType -> wipType.getWipKey().equals(wipKey)).findFirst().orElse(WIPType.UNKNOWN);
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = WIPDefinationConfig.WIPDefinationConfigBuilder.class)
    class WIPDefinationConfig {
        @NonNull
        List<WIPDefinationConfigItem> wipDefinationConfigItemList;

        /**
         * The empty prefix lets Jackson call the builder method that has the same name as each
         * JSON property, such as wipDefinationConfigItemList.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class WIPDefinationConfigBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = WIPDefinationConfigItem.WIPDefinationConfigItemBuilder.class)
    class WIPDefinationConfigItem {
        @NonNull
        WIPType wipType;
        @NonNull
        List<WIPDefinationConfigEntry> in;
        @NonNull
        List<WIPDefinationConfigEntry> out;
        @NonNull
        List<WIPDefinationConfigEntry> clear;
        @NonNull
        List<WIPDefinationConfigEntry> pendingIn;
        @NonNull
        List<PropEntry> prop;

        @JsonPOJOBuilder(withPrefix = "")
        public static class WIPDefinationConfigItemBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = WIPDefinationConfigEntry.WIPDefinationConfigEntryBuilder.class)
    class WIPDefinationConfigEntry {
        @NonNull
        String stationId;
        @NonNull
        Double subjectPatternIndex;
        @NonNull
        String commonSubject;
        @NonNull
        List<String> events;

        @JsonPOJOBuilder(withPrefix = "")
        public static class WIPDefinationConfigEntryBuilder {
        }
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = WIPDefinationConfigDTOs.PropEntry.PropEntryBuilder.class)
    class PropEntry {
        @NonNull
        String event;
        @NonNull
        String subject;

        @JsonPOJOBuilder(withPrefix = "")
        public static class PropEntryBuilder {
        }
    }
}
