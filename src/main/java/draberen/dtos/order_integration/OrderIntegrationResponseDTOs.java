/*
 * Holds response and mapping types for order integration. OrderIntegrationResponse turns a Mongo
 * document of result, count and filter lists into typed fields. The listing, item and
 * upload-status types are immutable values that Jackson builds through their builders.
 * PoProcessCodeMappingDTO converts to and from a BSON Document by going through JSON text or a
 * JSON tree.
 */
package draberen.dtos.order_integration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import draberen.dtos.admin_tool.AdminToolConfigDTOs.DepartmentType;
import draberen.dtos.factory_config.TemplateObjects.FieldKey;
import draberen.dtos.models.FilterMetaDTOs.FilterMetadata;
import draberen.dtos.order.OrderDTOs.OrderFieldDTO;

import org.bson.Document;

import play.libs.Json;

public interface OrderIntegrationResponseDTOs {
    @lombok.Value
    class OrderIntegrationResponse {

        /**
         * These keys are read from the incoming document; TOTAL_RECORDS names both the outer list
         * and the field inside that list's first element.
         */
        public static final String TOTAL_RECORDS = "total_records";
        public static final String RESULTS = "results";
        public static final String SUPPORTED_FILTERS = "supported_filters";

        List<Document> results;
        long totalRecords;
        Map<FieldKey, List<String>> supportedFiltersMap;

        /**
         * A null document gives empty results, a count of zero and an empty filter map, so callers
         * never receive null fields from this method.
         */
        public static OrderIntegrationResponse fromDocument(Document mongoEntity) {
            if (mongoEntity != null) {
                List<Document> documents = mongoEntity.get(RESULTS, List.class);
                List<Document> totalRecordsList = mongoEntity.get(TOTAL_RECORDS, List.class);

                // The record count and the filter values are read from the first element of their lists
                long totalRecords = 0;
                // An empty list keeps the count at zero; for example {total_records:
                // [{total_records: 42}]} gives 42, with the Integer unboxed and widened to long.
                if (!totalRecordsList.isEmpty()) {
                    totalRecords = totalRecordsList.get(0).get(TOTAL_RECORDS, Integer.class);
                }

                List<Document> supportedFiltersList = mongoEntity.get(SUPPORTED_FILTERS, List.class);
                Map<FieldKey, List<String>> supportedFiltersMap = new HashMap<>();
                // A missing or empty supported_filters list leaves the mutable empty HashMap in
                // place.
                if (supportedFiltersList != null && !supportedFiltersList.isEmpty()) {
                    // Each key of the first filter document becomes a FieldKey through
                    // FieldKey.Factory.fromString, and its value is cast without a check to
                    // List<String>. If two keys map to the same FieldKey, the later one overwrites
                    // the earlier. The combiner is used only by parallel streams.
                    supportedFiltersMap = supportedFiltersList.get(0).entrySet().stream()
                            .reduce(new HashMap<>(), (hashMap, filterEntry) -> {
                                List<String> filterValuesList = (List<String>) filterEntry.getValue();
                                hashMap.put(FieldKey.Factory.fromString(filterEntry.getKey()), filterValuesList);
                                return hashMap;
                            }, (resultMap, combinedMap) -> {
                                resultMap.putAll(combinedMap);
                                return resultMap;
                            });
                }

                return new OrderIntegrationResponse(documents, totalRecords, supportedFiltersMap);
            } else {
                // Unlike the non-null path, this path returns immutable empty collections.
                return new OrderIntegrationResponse(Collections.emptyList(), 0, Collections.emptyMap());
            }
        }
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    class PulledOrdersListingResponse {
        List<IngestOrderItemDTO> pulledOrderItems;
        List<FilterMetadata> supportedFilters;
        long totalRecords;
        Map<FieldKey, List<String>> supportedFiltersMap;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    class IngestOrderItemDTO {
        String orderKey;
        String deliveryDate;
        List<OrderFieldDTO<String>> orderFields;
        List<OrderFieldDTO<String>> auxiliaryFields;
        List<OrderFieldDTO<Number>> orderValues;
        OrderUploadStatus orderUploadStatus;
    }

    @Value
    @Builder
    @Jacksonized
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    class OrderUploadStatus {
        /**
         * This is a boxed Integer, so it stays null when the quantity is absent from the JSON.
         */
        Integer uploadOrderQty;
    }

    @Data
    @AllArgsConstructor
    @Builder(toBuilder = true)
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class PoProcessCodeMappingDTO {

        @NonNull String factoryId;
        @NonNull String productionFactory;
        @NonNull String po;

        Map<DepartmentType, List<SapProcessCodeLike>> dptProcessCode;

        public Document toDocument() {
            // Play's Json mapper applies the class annotations, so keys come out snake_case and a
            // null dptProcessCode is omitted.
            return Document.parse(Json.toJson(this).toString());
        }

        public static PoProcessCodeMappingDTO fromDocument(Document mongoEntity) {
            JsonNode jsonNode = Json.parse(mongoEntity.toJson());
            // The conversion expects snake_case keys and builds the object through the Jacksonized
            // builder. Extra fields such as Mongo's _id are ignored because of ignoreUnknown.
            return new ObjectMapper().convertValue(jsonNode, PoProcessCodeMappingDTO.class);
        }

    }
}
