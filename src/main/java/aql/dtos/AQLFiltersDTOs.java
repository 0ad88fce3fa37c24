/*
 * Defines immutable Jackson-mapped request and response shapes for searching filter values in a
 * chosen collection. A request names the filter field, the search text, the filters already picked
 * and where to search. The first request form is turned into the second by copying its four fields
 * and adding a department. The enums are written and read as their field or collection names.
 * Responses pair a key with its matching values, and a wrapper adds a status and message.
 */
package aql.dtos;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Arrays;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;
import lombok.Value;

public interface AQLFiltersDTOs {
	// AQL Filter for Buyer, PO, Product Type, Style, Color, WashingStatus
	@Value
	@Builder(builderClassName = "AQLSearchBCTXRequestBuilder")
	@JsonDeserialize(builder = AQLSearchBCTXRequest.AQLSearchBCTXRequestBuilder.class)
	class AQLSearchBCTXRequest {

		/**
		 * Lombok adds null checks for these four fields in the constructor that build() calls, so
		 * a JSON body missing any of them fails with NullPointerException.
		 */
		@NonNull
		FilterField key;
		@NonNull
		String searchString;
		@NonNull
		List<AQLFilterField> selectedFilters;
		@NonNull
		SearchInOption searchInOption;
		
		public static AQLSearchBCTXRequestV2 toAQLSearchBCTXRequestV2(AQLSearchBCTXRequest request) {
			return AQLSearchBCTXRequestV2.builder()
				.key(request.getKey())
				.searchString(request.getSearchString())
				.selectedFilters(request.getSelectedFilters())
				.searchInOption(request.getSearchInOption())
				.department(AQLTableDTOs.Department.COMMON)
				.build();
		}
		
		/**
		 * An empty prefix lets Jackson match JSON keys such as "searchString" to the Lombok
		 * builder methods, which have no "with" prefix.
		 */
		@JsonPOJOBuilder(withPrefix = "")
		public static class AQLSearchBCTXRequestBuilder {}
	}

	@Value
	@Builder(builderClassName = "AQLSearchBCTXRequestV2Builder")
	@JsonDeserialize(builder = AQLSearchBCTXRequestV2.AQLSearchBCTXRequestV2Builder.class)
	class AQLSearchBCTXRequestV2 {

		@NonNull
		FilterField key;
		@NonNull
		String searchString;
		@NonNull
		List<AQLFilterField> selectedFilters;
		@NonNull
		SearchInOption searchInOption;
		@NonNull
		AQLTableDTOs.Department department;
		/**
		 * Only this field has no null check, so requests may leave it out.
		 */
		String domRole;

		@JsonPOJOBuilder(withPrefix = "")
		public static class AQLSearchBCTXRequestV2Builder {}
	}

	// Collections a search can run in
	enum SearchInOption {
		ORDER("order"), AQL_LEVELS("aql_levels"), AQL_MEASUREMENTS("aql_measurements");

		private final String collectionName;

		SearchInOption(String collectionName) {
			this.collectionName = collectionName;
		}

		@JsonValue
		public String getCollectionName() {
			return collectionName;
		}

		@JsonCreator
		public static FilterField getFilterFieldByFieldName(String fieldName) {
			return Arrays.stream(FilterField.values()).filter(field -> field.getFieldName().equals(fieldName))
					.findFirst().orElse(null);
		}

	}

	enum FilterField {
		BUYER("buyer", "BUYER", true),
		PO("po", "PO", true),
		PRODUCT_TYPE("product_type", "PRODUCT TYPE", true),
		STYLE("style", "STYLE", true),
		COLOR("color", "COLOR", true),
		/**
		 * STATUS is the one field marked not searchable, and its JSON name "washingStatus" differs
		 * from its display name.
		 */
		STATUS("washingStatus", "STATUS", false);

		private final String fieldName;
		@Getter
		private final String displayName;
		@Getter
		private final boolean searchable;

		FilterField(String fieldName, String displayName, boolean searchable) {
			this.fieldName = fieldName;
			this.displayName = displayName;
			this.searchable = searchable;
		}

		@JsonValue
		public String getFieldName() {
			return fieldName;
		}

		/**
		 * Scans the constants in order, so "po" gives PO, while an unknown name or null gives null
		 * rather than throwing.
		 */
		@JsonCreator
		public static FilterField getFilterFieldByFieldName(String fieldName) {
			return Arrays.stream(FilterField.values()).filter(field -> field.getFieldName().equals(fieldName))
					.findFirst().orElse(null);
		}
	}

	// AQL Filter Response
	@Value
	@Builder
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonDeserialize(builder = AQLFilterField.AQLFilterFieldBuilder.class)
	class AQLFilterField {

		FilterField key;
		String displayName;
		List<String> values;
		boolean searchable;

		@JsonPOJOBuilder(withPrefix = "")
		public static class AQLFilterFieldBuilder {
		}
	}

	@Value
	@Builder(builderClassName = "AQLSearchResponseWrapperBuilder")
	@JsonDeserialize(builder = AQLSearchResponseWrapper.AQLSearchResponseWrapperBuilder.class)
	class AQLSearchResponseWrapper {
		/**
		 * Neither part is null-checked, so a response may carry only one of them.
		 */
		AQLSearchResponse searchResponse;
		ResponseDetails responseDetails;

		@JsonPOJOBuilder(withPrefix = "")
		public static class AQLSearchResponseWrapperBuilder {
		}
	}

	/**
	 * The all-args constructor lets callers write new ResponseDetails(status, message) as well as
	 * using the builder.
	 */
	@Value
	@AllArgsConstructor
	@Builder(builderClassName = "ResponseDetailsBuilder")
	@JsonDeserialize(builder = ResponseDetails.ResponseDetailsBuilder.class)
	class ResponseDetails {
		ResponseStatus responseStatus;
		String message;

		@JsonPOJOBuilder(withPrefix = "")
		public static class ResponseDetailsBuilder {}
	}

	enum ResponseStatus {

		SUCCESS, ERROR

	}

	@Value
	@Builder(builderClassName = "AQLSearchResponseBuilder")
	@JsonDeserialize(builder = AQLSearchResponse.AQLSearchResponseBuilder.class)
	class AQLSearchResponse {

		FilterField key;
		List<String> values;

		@JsonPOJOBuilder(withPrefix = "")
		public static class AQLSearchResponseBuilder {
		}
	}
}
