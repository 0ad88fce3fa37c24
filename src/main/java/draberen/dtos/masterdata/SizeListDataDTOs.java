/*
 * Defines the JSON shape of a size-list master-data document and builds such documents from
 * admin-tool listings. Three immutable value classes nest as document, then data, then list
 * entries. Jackson reads each one through its Lombok builder and leaves null fields out when
 * writing. The factory turns each listing into one document and each listing field into one entry.
 * It hands out sequential ids from a counter the caller supplies and returns that counter
 * advanced, so a later call can continue the sequence.
 */
package draberen.dtos.masterdata;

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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import draberen.dtos.admin_tool.company_profile.CompanyProfile;
import draberen.dtos.admin_tool.multi_lists.ListType;
import draberen.dtos.admin_tool.multi_lists.ListingDTO;
import draberen.dtos.admin_tool.multi_lists.ListingFieldDTO;

import org.joda.time.DateTime;

import scala.Tuple2;

public interface SizeListDataDTOs {

	/**
	 * These constants are the JSON keys the DTOs below use; NAME serves as the key in both the
	 * data and the entry classes.
	 */
	String LIST_TYPE = "list_type";
	String LIST_NAME = "list_name";
	String NAME = "name";
	String LIST = "_list";
	String CATEGORY_ID = "category_id";
	String LIST_ID = "id";
	String A_CTX = "a_ctx";
	String GROUP_ID = "group_id";

	@Value
	@Builder
	@AllArgsConstructor
	@JsonDeserialize(builder = SizeListDTO.SizeListDTOBuilder.class)
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	class SizeListDTO {

		@JsonProperty("tags")
		List<String> tags;

		@JsonProperty("tenant_id")
		String tenantId;

		@JsonProperty("master_type")
		String masterType;

		@JsonProperty("master_name")
		String masterName;

		/**
		 * The timestamp is read through the helper's own deserializer rather than Jackson's
		 * default Long handling.
		 */
		@JsonProperty("datetime")
		@JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
		Long datetime;

		@JsonProperty(SizeListDataDTOs.LIST_TYPE)
		String listType;

		@JsonProperty("display_name")
		String displayName;

		@JsonProperty(SizeListDataDTOs.LIST_NAME)
		String listName;

		@JsonProperty("data")
		SizeListDataDTO data;

		@JsonProperty("doc_id")
		Map<String, String> docId;

		/**
		 * The JSON key "subject_key" carries the factory id.
		 */
		@JsonProperty("subject_key")
		String factoryId;

		/**
		 * An empty prefix is needed because Lombok's builder setters are named exactly like the
		 * fields.
		 */
		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class SizeListDTOBuilder {
		}
	}

	@Value
	@Builder
	@AllArgsConstructor
	@JsonDeserialize(builder = SizeListDataDTO.SizeListDataDTOBuilder.class)
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	class SizeListDataDTO {

		@JsonProperty(SizeListDataDTOs.NAME)
		String name;

		/**
		 * Serialized under the key "_list".
		 */
		@JsonProperty(SizeListDataDTOs.LIST)
		List<ListDetailsDTO> listDetails;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class SizeListDataDTOBuilder {
		}
	}

	@Value
	@Builder
	@AllArgsConstructor
	@JsonDeserialize(builder = ListDetailsDTO.ListDetailsDTOBuilder.class)
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	class ListDetailsDTO {

		@JsonProperty(SizeListDataDTOs.CATEGORY_ID)
		String categoryId;

		@JsonProperty(SizeListDataDTOs.NAME)
		String name;

		@JsonProperty(SizeListDataDTOs.LIST_ID)
		String id;

		@JsonProperty(SizeListDataDTOs.A_CTX)
		String applicationCtx;

		@JsonProperty(SizeListDataDTOs.GROUP_ID)
		List<String> groupIds;

		@JsonProperty("sub_category")
		String subCategory;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class ListDetailsDTOBuilder {
		}
	}

	class SizeListDTOFactory {

		// Builds one size list per listing; returns the lists together with the next free id.
		public static Tuple2<List<SizeListDTO>, Long> createSizeList(final List<ListingDTO> listings, final String tenantId,
						final String factoryId, Long startId) {
			final List<SizeListDTO> sizeLists = new ArrayList<>();
			for (final ListingDTO listing : listings) {
				final List<ListDetailsDTO> listDetails = new ArrayList<>();
				for (final ListingFieldDTO field : listing.getListingFields()) {
					final String operationCode = field.getOperationCode();
					final String operationName = field.getOperationName();
					// The post-increment gives this entry the current value and advances the
					// counter across all listings. With startId 10 and listings of 3 and 2 fields,
					// the ids run from 10 to 14.
					final Long id = startId++;
					// Positional order is categoryId, name, id, applicationCtx, groupIds,
					// subCategory, so the operation code becomes the category id.
					listDetails.add(new ListDetailsDTO(operationCode, operationName, id.toString(), "1", Collections.emptyList(),
									field.getSubCategory()));
				}
				// Whitespace runs become underscores and the text is lowercased, so "Shirt
				// Sizes" yields "shirt_sizes".
				final String name = Stream.of(listing.getMasterName().split("\\s+")).map(String::toLowerCase).collect(Collectors.joining("_"));
				// The normalized name fills master name, display name and list name, while the
				// data block takes the listing's display name. The timestamp is the current time
				// in milliseconds.
				sizeLists.add(new SizeListDTO(Collections.singletonList(CompanyProfile.MetaTags.DEFAULT.toString()), tenantId,
								CompanyProfile.MasterType.CLASSIFICATION.toString(), name, DateTime.now().getMillis(), ListType.SizeList.toString(), name, name,
								new SizeListDataDTO(listing.getListDisplayName(), listDetails), Collections.emptyMap(), factoryId));
			}
			// Following the example above, this returns 15.
			return new Tuple2<>(sizeLists, startId);
		}

	}

}
