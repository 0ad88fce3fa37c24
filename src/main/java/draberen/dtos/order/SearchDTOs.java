/*
 * Holds immutable request and response shapes for searching order items and for listing the values
 * each filter can take. Each nested class is a Lombok value type. Jackson builds it through its
 * generated builder, which is declared here as an empty stub so that annotations can be attached
 * to it. Listing requests carry a factory, a time window, filters and paging. Responses return a
 * total count plus items grouped by size, and the V2 forms add filter metadata, item ids, status
 * and quantity. Filter requests name the keys and the current selections, and the responses map
 * each key to its values.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import draberen.dtos.factory_config.TemplateObjects;
import draberen.dtos.models.FilterMetaDTOs;

import org.joda.time.DateTime;

/**
 * Acts only as a namespace: classes nested in an interface are implicitly public and static, so
 * callers refer to them as SearchDTOs.FilterDTO and so on.
 */
public interface SearchDTOs {

    @Value
    @Builder
    @JsonDeserialize(builder = OrderFieldsListingRequestDTO.OrderFieldsListingRequestDTOBuilder.class)
    class OrderFieldsListingRequestDTO {
        String factoryId;
        Long startTime;
        Long endTime;
        List<FilterDTO> filters;
        Integer page;
        Integer pageSize;

        /**
         * An empty prefix is needed because Lombok names builder methods after the fields, such as
         * factoryId(...). Without it, Jackson would look for withFactoryId and fail to bind the
         * JSON properties.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class OrderFieldsListingRequestDTOBuilder {
        }

    }


    /**
     * Unknown properties are ignored on the builder too, because Jackson reads JSON through the
     * builder class rather than the value class.
     */
    @Value
    @Builder
    @JsonDeserialize(builder = OrderFieldsListingResponseDTO.OrderFieldsListingResponseDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderFieldsListingResponseDTO {

        Long totalRecords;
        List<OrderItemGroupedBySizeDTO> orderItems;


        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderFieldsListingResponseDTOBuilder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = OrderItemGroupedBySizeDTO.OrderItemGroupedBySizeDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemGroupedBySizeDTO {

        List<OrderDTOs.OrderFieldDTO<String>> orderFields;
        /**
         * Unlike orderFields, whose values are single strings, this one field carries a list of
         * sizes for the grouped row.
         */
        OrderDTOs.OrderFieldDTO<List<String>> sizesOrderField;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemGroupedBySizeDTOBuilder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = OrderFieldsListingResponseDTOV2.OrderFieldsListingResponseDTOV2Builder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderFieldsListingResponseDTOV2 {

        Long totalRecords;
        List<OrderItemGroupedBySizeDTOV2> orderItems;
        List<FilterMetaDTOs.FilterMetadata> supportedFilters;


        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderFieldsListingResponseDTOV2Builder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = OrderItemGroupedBySizeDTOV2.OrderItemGroupedBySizeDTOV2Builder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemGroupedBySizeDTOV2 {

        /**
         * The V2 row keeps the base item ids next to the display fields, so a caller can act on
         * the underlying items and not only show them.
         */
        OrderDTOs.TagGenerationHash tagGenerationHash;
        List<OrderIdDefinitions.BaseOrderItemId> baseOrderItemIds;
        List<OrderDTOs.OrderFieldDTO<String>> orderFields;
        OrderItemSizeDetails sizeDetails;
        OrderListingDTOs.OrderStatusInfo orderStatusInfo;
        /**
         * A primitive long, so a JSON object without quantity yields 0 rather than null.
         */
        long quantity;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemGroupedBySizeDTOV2Builder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = OrderItemSizeDetails.OrderItemSizeDetailsBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemSizeDetails {

        TemplateObjects.FieldKey key;
        String displayKeyName;
        /**
         * Keyed by item id, so one row can give a different size label to each base item it
         * covers.
         */
        Map<OrderIdDefinitions.BaseOrderItemId, String> sizeById;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemSizeDetailsBuilder {
        }
    }


    /**
     * All-args parameters follow field order: factoryId, filterKeys, selectedFilters, startTime,
     * endTime. Here the window is Joda DateTime, while the listing request uses Long values.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = FiltersRequestDTO.FiltersRequestDTOBuilder.class)
    class FiltersRequestDTO {

        String factoryId;
        List<TemplateObjects.FieldKey> filterKeys;
        /**
         * The values are arrays, so Lombok's equals compares them by reference. Two requests with
         * the same selections in separate arrays are therefore not equal.
         */
        Map<String, String[]> selectedFilters;

        DateTime startTime;
        DateTime endTime;

        @JsonPOJOBuilder(withPrefix = "")
        public static class FiltersRequestDTOBuilder {
        }

    }

    /**
     * Same as FiltersRequestDTO but without any time window.
     */
    @Value
    @Builder
    @JsonDeserialize(builder = FiltersRequestDTOV2.FiltersRequestDTOV2Builder.class)
    class FiltersRequestDTOV2 {

        String factoryId;
        List<TemplateObjects.FieldKey> filterKeys;
        Map<String, String[]> selectedFilters;

        @JsonPOJOBuilder(withPrefix = "")
        public static class FiltersRequestDTOV2Builder {
        }

    }


    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = FiltersResponseDTO.FiltersResponseDTOBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class FiltersResponseDTO {

        Map<TemplateObjects.FieldKey, List<String>> orderFields;
        Long minPlanDate;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FiltersResponseDTOBuilder {
        }
    }


    /**
     * NON_NULL drops a null orderFields or minPlanDate from the written JSON, whereas
     * FiltersResponseDTO writes them out as null.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = FiltersResponseDTOV2.FiltersResponseDTOV2Builder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class FiltersResponseDTOV2 {

        Map<TemplateObjects.FieldKey, List<String>> orderFields;
        Long minPlanDate;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class FiltersResponseDTOV2Builder {
        }
    }


    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = FilterDTO.FilterDTOBuilder.class)
    class FilterDTO {
        String key;
        /**
         * A list, so one filter key can match several values at once.
         */
        List<String> values;
        TemplateObjects.FieldKeyFilterType filterType;

        @JsonPOJOBuilder(withPrefix = "")
        public static class FilterDTOBuilder {
        }
    }


    @Value
    @Builder
    @JsonDeserialize(builder = OrderItemSizeInfo.OrderItemSizeInfoBuilder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemSizeInfo {

        OrderIdDefinitions.BaseOrderItemId orderItemId;
        String size;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemSizeInfoBuilder {
        }
    }

    @Value
    @Builder
    @JsonDeserialize(builder = OrderItemSizeInfoV2.OrderItemSizeInfoV2Builder.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderItemSizeInfoV2 {

        /**
         * Groups several base items under one size with a quantity, where OrderItemSizeInfo pairs
         * exactly one id with its size.
         */
        List<OrderIdDefinitions.BaseOrderItemId> baseOrderItemIds;
        String size;
        long quantity;

        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class OrderItemSizeInfoV2Builder {
        }
    }

}
