/*
 * Defines enums naming filter kinds and key-matching modes, plus FieldKey, a string key that
 * Jackson writes and reads as a bare JSON string.
 */
package draberen.dtos.factory_config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Value;

public interface TemplateObjects {

    enum FilterType {
        FIELD_KEY_FILTER,
        LAST_UPLOADED_SHEET,
        STATUS_FILTER
    }

    enum FieldKeyFilterType {
        EXACT,
        REGEX
    }

    @Value
    class FieldKey {
        @JsonValue
        String key;

        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        public FieldKey(String key) {
            this.key = key;
        }

        /**
         * fromString just calls the constructor, giving a named static way to make a FieldKey; no
         * trimming or checking happens.
         */
        public static class Factory {
            public static FieldKey fromString(String key) {
                return new FieldKey(key);
            }
        }
    }
}
