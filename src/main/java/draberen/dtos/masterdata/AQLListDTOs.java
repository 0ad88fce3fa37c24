/*
 * Defines a JSON-mapped record for a per-tenant AQL list and a factory that builds such records
 * from listing definitions. The factory walks each listing, turns each of its fields into a
 * list-detail entry with a sequential document id, derives a snake-case name from the master name,
 * and wraps the result in an AQLList stamped with the current time. It returns the built lists
 * together with the next unused id, which a caller passes back in to keep ids counting across
 * calls.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.multi_lists.ListType;
import draberen.dtos.admin_tool.multi_lists.ListingDTO;
import draberen.dtos.admin_tool.multi_lists.ListingFieldDTO;

import org.joda.time.DateTime;

import scala.Tuple2;

public interface AQLListDTOs {

    /**
     * Immutable value whose builder Jackson uses for deserialization; null fields are left out
     * when written to JSON.
     */
    @Jacksonized
    @Builder
    @Value
    @JsonInclude(JsonInclude.Include.NON_NULL)
    class AQLList {

        @JsonProperty("tags")
        List<String> tags;

        @JsonProperty("tenant_id")
        String tenantId;

        @JsonProperty("master_type")
        String masterType;

        @JsonProperty("master_name")
        String masterName;

        /**
         * Read from either "datetime" or "date_time" through the helper deserializer, but always
         * written as "datetime".
         */
        @JsonProperty(value = "datetime")
        @JsonAlias("date_time")
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        Long datetime;

        @JsonProperty("list_type")
        String listType;

        @JsonProperty("list_name")
        String listName;

        @JsonProperty("display_name")
        String displayName;

        @JsonProperty("data")
        IssueListDTOs.ListData data;

        @JsonProperty("doc_id")
        Map<String, String> docId;

        @JsonProperty("subject_key")
        String subjectKey;

        @JsonProperty(value = "last_update_datetime")
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        Long lastUpdatedDatetime;

        @JsonProperty(value = "department_name")
        String departmentName;
    }

    class AQLListFactory {
        /**
         * Example: start id 100 with two listings of 2 and 3 fields gives ids 100 to 104 and
         * returns 105; an empty input list returns no lists and the same id. nextdocId must be
         * non-null once any field exists, since it is unboxed to increment.
         */
        public static Tuple2<List<AQLList>, Long> createAQLList(List<ListingDTO> listingDTOS, String tenantId, String subjectKey, Long nextdocId) {
            List<AQLList> aqlLists = new ArrayList<>();
            for (ListingDTO listingDTO : listingDTOS) {
                List<IssueListDTOs.ListDetailsDTO> listDetailsDTOList = new ArrayList<>();
                for (ListingFieldDTO listingFieldDTO : listingDTO.getListingFields()) {
                    // each field takes the next document id; the id after the last one is returned
                    listDetailsDTOList.add(new IssueListDTOs.ListDetailsDTO(
                            listingFieldDTO.getOperationCode(),
                            listingFieldDTO.getOperationName(),
                            (nextdocId++) + "",
                            Collections.emptyList(),
                            null,
                            listingFieldDTO.getGroupName(),
                            null,
                            listingFieldDTO.getCategory(),
                            listingFieldDTO.getSubCategory())
                    );
                }
                // "Quality  Checks" becomes "quality_checks"; a leading space yields an empty
                // first token, so the name would start with an underscore.
                String listName = Stream.of(listingDTO.getMasterName().split("\\s+"))
                        .map(String::toLowerCase)
                        .collect(Collectors.joining("_"));
                // Arguments are positional in field order: listName fills master name, list name
                // and display name, while the listing's display name goes into ListData. The two
                // now() calls can differ by a millisecond, and the null department is omitted from
                // JSON.
                aqlLists.add(new AQLList(
                        Collections.singletonList(CompanyProfile.MetaTags.DEFAULT.toString()),
                        tenantId,
                        CompanyProfile.MasterType.CLASSIFICATION.toString(),
                        listName,
                        DateTime.now().getMillis(),
                        ListType.AQLList.toString(),
                        listName,
                        listName,
                        new IssueListDTOs.ListData(
                                listingDTO.getListDisplayName(),
                                listDetailsDTOList,
                                null),
                        Collections.emptyMap(),
                        subjectKey,
                        DateTime.now().getMillis(),
                        null
                ));
            }
            return new Tuple2<>(aqlLists, nextdocId);
        }
    }

}
