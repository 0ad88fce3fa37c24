/*
 * Builds and (de)serialises reasons-list master-data documents as immutable JSON values.
 * ReasonsListFactory maps each ListingDTO to one ReasonsList with one ListDetailsDTO per listing
 * field. The running index numbers the rows across all listings and is returned for the next call
 * to use.
 */
package draberen.dtos.masterdata;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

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

import scala.Tuple2;

public interface ReasonsListDTOs {

    /**
     * Jackson builds instances through the Lombok builder, and null fields are left out when
     * writing.
     */
    @Value
    @Builder
    @JsonInclude(NON_NULL)
    @JsonDeserialize(builder = ReasonsList.ReasonsListBuilder.class)
    public class ReasonsList {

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
        @JsonProperty("doc_id")
        private Map<String, String> docId;
        @JsonProperty("subject_key")
        private String subjectKey;
        /**
         * The factory passes null here, so NON_NULL drops this field from the factory-built
         * documents.
         */
        @JsonProperty("department_name")
        private String departmentName;

        /**
         * Maps JSON properties to the builder's unprefixed setter methods.
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class ReasonsListBuilder {
        }

    }

    class ReasonsListFactory {
        /**
         * The index must be non-null, because it is unboxed for every increment. Output order
         * follows the input listings.
         */
        public static Tuple2<List<ReasonsList>, Long> createReasonsList(List<ListingDTO> listingDTOS, String tenantId,
                                                                            String docId, Long index) {
            List<ReasonsList> reasonsLists = new ArrayList<>();

            for (ListingDTO listingDTO: listingDTOS) {
                List<ListDetailsDTO> details = new ArrayList<>();
                for (ListingFieldDTO fieldDTO: listingDTO.getListingFields()) {
                    // Group ids are always an empty list here, whatever the field carries. Each
                    // row uses the current index as a string and then advances it.
                    details.add(
                        new ListDetailsDTO(fieldDTO.getOperationCode(), fieldDTO.getOperationName(),
                                           String.valueOf(index++), Collections.emptyList(), null,
                                           fieldDTO.getGroupName(), null, fieldDTO.getCategory(),
                                           fieldDTO.getSubCategory())
                    );
                }
                // Turns whitespace-separated words into a lowercase, underscore-joined name, so
                // "Scrap Reasons" becomes "scrap_reasons".
                String normalizedMasterName = Stream.of(listingDTO.getMasterName().split("\\s+"))
                                                    .map(String::toLowerCase)
                                                    .collect(Collectors.joining("_"));
                // The arguments follow field order. The docId parameter fills subjectKey, while
                // doc_id gets an empty map.
                reasonsLists.add(
                    new ReasonsList(Collections.singletonList(CompanyProfile.MetaTags.DEFAULT.toString()),
                            tenantId, CompanyProfile.MasterType.CLASSIFICATION.toString(), normalizedMasterName,
                            ListType.ReasonsList.toString(), normalizedMasterName, normalizedMasterName,
                            new ListData(listingDTO.getListDisplayName(), details, null),
                            Collections.emptyMap(), docId, null)
                );
            }

            // Returns the lists together with the next unused index, for chaining into a later
            // call.
            return new Tuple2<>(reasonsLists, index);
        }
    }
}
