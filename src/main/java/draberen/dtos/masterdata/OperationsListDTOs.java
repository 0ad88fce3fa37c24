/*
 * Builds and (de)serialises operation-list master-data documents as immutable JSON values.
 * OperationListFactory turns each ListingDTO into one OperationList tagged as a classification
 * master, with one ListDetailsDTO per listing field. A caller-supplied running index numbers the
 * detail rows across every listing and is handed back, so a later call can continue the numbering.
 */
package draberen.dtos.masterdata;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Value;

import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.multi_lists.ListType;
import draberen.dtos.admin_tool.multi_lists.ListingDTO;
import draberen.dtos.admin_tool.multi_lists.ListingFieldDTO;
import draberen.dtos.masterdata.IssueListDTOs.ListData;
import draberen.dtos.masterdata.IssueListDTOs.ListDetailsDTO;

import org.joda.time.DateTime;

import scala.Tuple2;

public interface OperationsListDTOs {

    /**
     * Jackson reads this class through its Lombok builder, skips "department_name" on input, and
     * leaves null fields out of the output.
     */
    @Value
    @JsonInclude(NON_NULL)
    @Builder
    @JsonIgnoreProperties("department_name")
    @JsonDeserialize(builder = OperationList.OperationListBuilder.class)
    public class OperationList {

        @JsonProperty("tags")
        private List<String> tags;
        @JsonProperty("tenant_id")
        private String tenantId;
        @JsonProperty("master_type")
        private String masterType;
        @JsonProperty("master_name")
        private String masterName;
        @JsonProperty("list_type")
        private String listType;
        @JsonProperty("list_name")
        private String listName;
        @JsonProperty("display_name")
        private String displayName;
        @JsonProperty("data")
        private ListData data;
        /**
         * Accepts both "datetime" and "date_time" on input, and reads the value with
         * MongoLongDeserializer.
         */
        @JsonProperty("datetime")
        @JsonAlias("date_time")
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        private Long datetime;
        @JsonProperty("doc_id")
        private Map<String, String> docId;
        @JsonProperty("subject_key")
        private String subjectKey;
        @JsonProperty("last_update_datetime")
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        private Long lastUpdatedDatetime;
        @JsonProperty("status")
        private String status;

        /**
         * Maps JSON properties to the builder's unprefixed setter methods, which lets Jackson fill
         * the immutable class.
         */
        @JsonIgnoreProperties("department_name")
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OperationListBuilder {
        }

    }

    class OperationListFactory {
        /**
         * The index must be non-null, because it is unboxed for every increment. Each listing gets
         * its own freshly built details list.
         */
        public static Tuple2<List<OperationList>, Long> createOperationList(List<ListingDTO> listingDTOS, String tenantId,
                                                                            String docId, Long index) {
            List<OperationList> operationLists = new ArrayList<>();

            for (ListingDTO listingDTO: listingDTOS) {
                List<ListDetailsDTO> details = new ArrayList<>();
                for (ListingFieldDTO fieldDTO: listingDTO.getListingFields()) {
                    // Each field takes the current index as a string and then advances it. With
                    // index 5 and two listings of 2 and 1 fields, the rows get "5", "6" and "7".
                    details.add(
                        new ListDetailsDTO(fieldDTO.getOperationCode(), fieldDTO.getOperationName(),
                                           String.valueOf(index++), fieldDTO.getGroupIds(), null,
                                           fieldDTO.getGroupName(), null, fieldDTO.getCategory(),
                                           fieldDTO.getSubCategory())
                    );
                }
                // Splits on whitespace runs, lowercases each word and joins the words with
                // underscores, so "Line Stops" becomes "line_stops". The result fills the master
                // name, list name and display name.
                String normalizedMasterName = Stream.of(listingDTO.getMasterName().split("\\s+"))
                                                    .map(String::toLowerCase)
                                                    .collect(Collectors.joining("_"));
                // The arguments are positional in field order. The docId parameter fills
                // subjectKey, while doc_id gets an empty map. DateTime.now() is read twice, so
                // datetime and last_update_datetime can differ by a few milliseconds.
                operationLists.add(
                    new OperationList(Collections.singletonList(CompanyProfile.MetaTags.DEFAULT.toString()),
                            tenantId, CompanyProfile.MasterType.CLASSIFICATION.toString(), normalizedMasterName,
                            ListType.OperationList.toString(), normalizedMasterName, normalizedMasterName,
                            new ListData(listingDTO.getListDisplayName(), details, null),
                            DateTime.now().getMillis(), Collections.emptyMap(), docId,
                            DateTime.now().getMillis(), null)
                );
            }

            // The second element is the next unused index, 8 in the example above.
            return new Tuple2<>(operationLists, index);
        }
    }
}
