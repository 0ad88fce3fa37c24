/*
 * Defines three immutable filter-metadata value types that share the FilterMetadata interface,
 * plus a deserializer bound to that interface. The deserializer reads "filterType" and builds the
 * matching type. Each value class fixes its own filterType in a final field initializer, so it
 * always serializes with the discriminator the deserializer later reads back. The concrete classes
 * also carry Lombok builders annotated for Jackson, so they can be read directly when the target
 * type is the concrete class.
 */
package draberen.dtos.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.SneakyThrows;
import lombok.ToString;
import lombok.Value;
import lombok.experimental.FieldDefaults;
import draberen.dtos.factory_config.TemplateObjects;
import draberen.dtos.order.OrderDTOs;
import draberen.dtos.order.OrderListingDTOs;

public interface FilterMetaDTOs {

    /**
     * Binding the deserializer on the interface sends any value typed FilterMetadata through the
     * switch below.
     */
    @JsonDeserialize(using = FilterMetadataJsonDeserializer.class)
    interface FilterMetadata {
        TemplateObjects.FilterType getFilterType();
    }

    @SuppressWarnings("unchecked")
    class FilterMetadataJsonDeserializer extends JsonDeserializer<FilterMetadata> {
        ObjectMapper objectMapper = new ObjectMapper();

        @Override
        @SneakyThrows
        public FilterMetadata deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            String filterTypeName;
            JsonNode node = objectMapper.readTree(jp);
            FilterMetadata filterMetadata;
            filterTypeName = node.get("filterType").asText();

            // valueOf throws an IllegalArgumentException for a name that is not a FilterType
            // constant, so the default branch is reached only by constants with no case here. A
            // missing filterType field fails even earlier, with a NullPointerException.
            switch (TemplateObjects.FilterType.valueOf(filterTypeName)) {
                case FIELD_KEY_FILTER:
                    TemplateObjects.FieldKey fieldKey = TemplateObjects.FieldKey.Factory.fromString(node.get("fieldKey").asText());
                    // Instances are built through the all-args constructors, which exclude the
                    // initialized final filterType. The JSON filterType therefore only selects the
                    // branch and is not copied into the object.
                    filterMetadata = new FieldKeyFilterMetadata(fieldKey);
                    break;
                case LAST_UPLOADED_SHEET:
                    String documentKey = node.get("documentKey").asText();
                    // asLong parses numeric text and returns 0 otherwise. For example, "1700"
                    // yields 1700 and "abc" yields 0.
                    long uploadedAt = node.get("uploadedAt").asLong();
                    filterMetadata = new LastUploadedSheetFilterMetadata(documentKey, uploadedAt);
                    break;
                case STATUS_FILTER:
                    // Status metadata reads no input fields; all of its state comes from field
                    // initializers.
                    filterMetadata = new StatusFilterMetadata();
                    break;
                default:
                    throw new Exception("Unable to deserialize FilterType: " + filterTypeName);
            }

            return filterMetadata;
        }

    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = FieldKeyFilterMetadata.FieldKeyFilterMetadataBuilder.class)
    @EqualsAndHashCode
    @ToString
    @FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
    class FieldKeyFilterMetadata implements FilterMetadata {

        public static final String FILTER_TYPE = "filterType";

        /**
         * An empty prefix makes Jackson call builder methods named exactly after the properties,
         * such as fieldKey(...). Lombok generates the rest of this partly declared builder.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FieldKeyFilterMetadataBuilder {

            TemplateObjects.FieldKey fieldKey;

        }

        /**
         * Lombok leaves an initialized final field out of the constructor and the builder, so
         * filterType is always FIELD_KEY_FILTER. The explicit name matches the key the interface
         * deserializer reads.
         */
        @JsonProperty(FILTER_TYPE)
        TemplateObjects.FilterType filterType = TemplateObjects.FilterType.FIELD_KEY_FILTER;
        TemplateObjects.FieldKey fieldKey;

    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = LastUploadedSheetFilterMetadata.LastUploadedSheetFilterMetadataBuilder.class)
    @EqualsAndHashCode
    @ToString
    @FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
    class LastUploadedSheetFilterMetadata implements FilterMetadata {

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class LastUploadedSheetFilterMetadataBuilder {

            String documentKey;
            long uploadedAt;

        }

        /**
         * Fixed to LAST_UPLOADED_SHEET in the same way, with only documentKey and uploadedAt
         * supplied by callers.
         */
        TemplateObjects.FilterType filterType = TemplateObjects.FilterType.LAST_UPLOADED_SHEET;

        String documentKey;
        long uploadedAt;

    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = StatusFilterMetadata.StatusFilterMetadataBuilder.class)
    @EqualsAndHashCode
    @ToString
    @FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
    class StatusFilterMetadata implements FilterMetadata {

        public static final String STATUS_KEY = "status";

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class StatusFilterMetadataBuilder {

        }

        TemplateObjects.FilterType filterType = TemplateObjects.FilterType.STATUS_FILTER;
        /**
         * Always "status", since initialized final fields cannot be set through the builder.
         */
        String statusKey = STATUS_KEY;
        /**
         * Computed for each instance from the active order statuses, mapping each status's
         * toString to its display name. toMap throws an IllegalStateException if two active
         * statuses share a toString, and the resulting set has no guaranteed order.
         */
        Set<Map.Entry<String, String>> allowedStatuses = Arrays.stream(OrderDTOs.OrderStatus.values())
                .filter(OrderDTOs.OrderStatus::isActive)
                .collect(Collectors.toMap(OrderDTOs.OrderStatus::toString, OrderListingDTOs.DisplayableOrderStatus::displayName)).entrySet();

    }

}
