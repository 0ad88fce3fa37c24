/*
 * Defines the DTOs that carry WIP transaction log queries and their paged results between a
 * MongoDB result Document and the API. LogRequestDTO holds the incoming query parameters.
 * LogsResponse.fromDocument reads the "results" and "total_records" arrays from a response
 * Document and turns each result into a LogsResult through Jackson and that class's builder.
 * LogsResponseParsed carries the same results, total and filters for output. The string constants
 * are shared by the Document lookups and the @JsonProperty mappings, so renaming one changes both
 * sides.
 */
package draberen.dtos.wip_management;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Builder;
import lombok.Data;

import draberen.dtos.factory_config.TemplateObjects;

import org.bson.Document;

/**
 * DTOs for WIP Logs API. Groups all DTOs related to WIP transaction logs.
 */
public interface WipLogsDTOs {

    // MongoDB Constants
    String TOTAL_RECORDS = "total_records";
    /**
     * Keys of the two arrays read from the response Document; TOTAL_RECORDS is also the key looked
     * up inside the first element of the total array.
     */
    String RESULTS = "results";

    // JSON Property Constants
    String DATETIME = "datetime";
    String USER = "user";
    String ACTION = "action";
    String QUANTITY = "quantity";
    String PLANNED_QTY = "planned_qty";
    String REASON = "reason";
    String STATUS = "status";
    String DEPARTMENT = "department";
    String WIP_TYPE = "wip_type";
    String UNDO = "undo";
    String DATA = "data";
    String TRANSACTION_ID = "transaction_id";


    String VALUE = "value";
    /**
     * This JSON key is camel-cased "unDone", unlike the snake_case keys around it, so the source
     * Document must use that exact spelling for LogsResult.undone to be filled.
     */
    String UNDONE = "unDone";
    String TRANSFER_BCTX = "transfer_bctx";
    String TRANSFER_ORG_NAME_TAGS = "transfer_org_name_tags";
    String TRANSFER_SUBJECT = "transfer_subject";

    /**
     * Root API Response DTO
     */
	@Data
    final class LogsResponse {
        private final List<LogsResult> results;
        private final long totalRecords;
        private final Document filters;

        /**
         * Creates a LogsResponse from MongoDB document and filters
         * @param response MongoDB document containing logs response data
         * @param filters Filter document from request body
         * @return LogsResponse instance
         */
        public static LogsResponse fromDocument(Document response, Document filters) {
            // convertValue treats each result Document as a map and builds a LogsResult through
            // LogsResultBuilder, so keys must match the @JsonProperty names.
            ObjectMapper objectMapper = new ObjectMapper();
            if (response != null) {
                List<LogsResult> logsResultList = new ArrayList<>();
                // Expects RESULTS to be present and to hold a list of Documents; the cast is
                // unchecked, so a different element type fails at this loop.
                for (Document result : (List<Document>) response.get(RESULTS, List.class)) {
                    LogsResult logsResult = objectMapper.convertValue(result, LogsResult.class);
                    logsResultList.add(logsResult);
                }
                System.out.println(logsResultList);
                // The total arrives as a one-element list, e.g. [{total_records: 42}] gives 42,
                // while an empty list leaves the total at 0; the stored value is read as Integer
                // and widened to long.
                List<Document> totalRecordsList = response.get(TOTAL_RECORDS, List.class);
                long totalRecords = 0L;
                if(!totalRecordsList.isEmpty()) {
                    totalRecords = totalRecordsList.get(0).get(TOTAL_RECORDS, Integer.class);
                }

                return new LogsResponse(logsResultList, totalRecords, filters);
            }
            // A null response gives an empty page with zero total and an empty filters Document;
            // the filters argument is not carried over in this case.
            return new LogsResponse(Collections.emptyList(), 0l, new Document());
        }
    }

    /**
     * Single log entry result DTO
     */
    @Data
    @Builder(toBuilder = true)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = LogsResult.LogsResultBuilder.class)
    final class LogsResult {
        @JsonProperty(TRANSACTION_ID)
        private final String transactionId;

        @JsonProperty(DATETIME)
        private final String datetime;

        @JsonProperty(USER)
        private final String user;

        @JsonProperty(ACTION)
        private final String action;

        /**
         * Primitive ints here and below mean a key absent from the Document leaves 0 in the
         * builder rather than null.
         */
        @JsonProperty(QUANTITY)
        private final int quantity;

        @JsonProperty(PLANNED_QTY)
        private final int plannedQty;

        @JsonProperty(REASON)
        private final String reason;

        @JsonProperty(STATUS)
        private final int status;

        @JsonProperty(DEPARTMENT)
        private final String department;

        /**
         * The snake_case field name makes Lombok generate getWip_type and a builder method
         * wip_type, while the JSON key still comes from the annotation.
         */
        @JsonProperty(WIP_TYPE)
        private final String wip_type;

        @JsonProperty(UNDO)
        private final boolean undo;

        @JsonProperty(UNDONE)
        private final int undone;

        @JsonProperty(DATA)
        private final List<WipLogsDataDTOs.WipTransactionLogsDTO> data;

        @JsonProperty(TRANSFER_BCTX)
        private final WipIngestionRequestDTOs.TransferCtx transferBctx;

        @JsonProperty(TRANSFER_ORG_NAME_TAGS)
        private final WipIngestionRequestDTOs.TransferOrgNameTags transferOrgNameTags;

        @JsonProperty(TRANSFER_SUBJECT)
        private final String transferSubject;

        /**
         * An empty prefix lets Jackson call builder methods named after the fields, such as
         * transactionId(...), and ignoring unknown keys on the builder lets extra Document keys
         * pass without failing.
         */
        @JsonPOJOBuilder(withPrefix = "")
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class LogsResultBuilder {
        }
    }

    /**
     * Log request object DTO
     */
    @Data
    @Builder
    @JsonDeserialize(builder = LogRequestDTO.LogRequestDTOBuilder.class)
    final class LogRequestDTO {
        private final String factoryId;
        private final String type;
        private final List<TemplateObjects.FieldKey> filterKeys;
        private final List<WipDataRequestDTOs.FilterDTO> selectedFilters;
        private final String[] wipType;
        private final long startTime;
        private final long endTime;

        @JsonPOJOBuilder(withPrefix = "")
        public static class LogRequestDTOBuilder {
        }
    }

    /**
     * Parsed response DTO for API output
     */
    @Data
    @Builder
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = LogsResponseParsed.LogsResponseParsedBuilder.class)
    final class LogsResponseParsed {
        /**
         * NON_NULL omits results or filters when they are null, but totalRecords is a primitive
         * and is always written.
         */
        @JsonProperty("results")
        private final List<LogsResult> results;

        @JsonProperty("totalRecords")
        private final long totalRecords;

        @JsonProperty("filters")
        private final Document filters;

        @JsonPOJOBuilder(withPrefix = "")
        public static class LogsResponseParsedBuilder {
        }
    }

}
