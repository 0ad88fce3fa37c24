/*
 * Builds reject-list records from listing DTOs and maps them to and from snake_case JSON.
 * RejectList is an immutable Lombok value that Jackson reads through its generated builder,
 * ignoring any department_name key. The factory walks each listing and each of its fields, giving
 * every field a sequential operation id that starts at the supplied id. It returns the built lists
 * together with the next unused id, so a caller can keep numbering across calls.
 */
package draberen.dtos.masterdata;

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
import lombok.Getter;
import lombok.ToString;
import lombok.Value;

import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.multi_lists.ListType;
import draberen.dtos.admin_tool.multi_lists.ListingDTO;
import draberen.dtos.admin_tool.multi_lists.ListingFieldDTO;

import org.joda.time.DateTime;

import scala.Tuple2;

public interface RejectListDTOs {

    @Value
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Builder(builderClassName = "RejectListBuilder")
    @Getter
    @JsonDeserialize(builder = RejectList.RejectListBuilder.class)
    @JsonIgnoreProperties("department_name")
    @ToString
    class RejectList {

        @JsonProperty("tags")
        List<String> tags;

        @JsonProperty("tenant_id")
        String tenantId;

        @JsonProperty("master_type")
        String masterType;

        @JsonProperty("master_name")
        String masterName;

        /**
         * Input may name this key either datetime or date_time; both land here.
         */
        @JsonProperty("datetime")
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

        @JsonProperty("last_update_datetime")
        @JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
        Long lastUpdatedDatetime;

        /**
         * The body is empty because Lombok generates the builder; the empty prefix makes Jackson
         * look for builder methods with bare field names, which is what Lombok produces.
         */
        @JsonIgnoreProperties("department_name")
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class RejectListBuilder {
        }
    }

    class RejectListFactory {
        /**
         * An empty listing returns an empty list and the given id unchanged.
         */
        public static Tuple2<List<RejectList>, Long> createRejectList(
                List<ListingDTO> listing,
                String tenantId,
                String subjectKey,
                Long id
        ) {
            var rejectLists = new ArrayList<RejectList>();
            var operationId = id;
            for (var list : listing) {
                var listDetails = new ArrayList<IssueListDTOs.ListDetailsDTO>();
                for (var field : list.getListingFields()) {
                    // The id is read before the increment, so with id 10 and fields across
                    // listings totalling three, the fields get "10", "11" and "12" and the
                    // returned counter is 13.
                    var fieldId = operationId;
                    operationId += 1;
                    listDetails.add(
                            new IssueListDTOs.ListDetailsDTO(
                                    field.getOperationCode(),
                                    field.getOperationName(),
                                    fieldId.toString(),
                                    Collections.emptyList(),
                                    null,
                                    field.getGroupName(),
                                    null,
                                    field.getCategory(),
                                    field.getSubCategory()
                            )
                    );
                }
                // Splits the master name on whitespace runs, lower-cases each word and joins with
                // underscores, so "Final  Inspection" becomes "final_inspection".
                var listName = Stream.of(list.getMasterName().split("\\s+"))
                        .map(String::toLowerCase)
                        .collect(Collectors.joining("_"));

                // Arguments follow the field declaration order of the all-args constructor. The
                // derived name fills master name, list name and display name, while the listing's
                // display name goes only into the data block. The two timestamps come from
                // separate now() calls and can differ slightly.
                rejectLists.add(
                        new RejectList(
                                Collections.singletonList(CompanyProfile.MetaTags.DEFAULT.toString()),
                                tenantId,
                                CompanyProfile.MasterType.CLASSIFICATION.toString(),
                                listName,
                                DateTime.now().getMillis(),
                                ListType.RejectList.toString(),
                                listName,
                                listName,
                                new IssueListDTOs.ListData(
                                        list.getListDisplayName(),
                                        listDetails,
                                        null
                                ),
                                Collections.emptyMap(),
                                subjectKey,
                                DateTime.now().getMillis()
                        )
                );
            }

            // The counter returned is one past the last id handed out.
            return new Tuple2<>(rejectLists, operationId);
        }

    }
}
