/*
 * Immutable JSON request bodies for a list query: a top-level request with a subject key, list
 * names, bctx values and per-combination entries, each built by Lombok builders that @Jacksonized
 * lets Jackson fill when reading. Null fields are dropped on output and unknown properties are
 * ignored on input.
 */
package draberen.dtos.query_request;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import java.util.List;

public interface AllListRequestDTOs {

	@Value
	@Builder
	@Jacksonized
	@JsonInclude(Include.NON_NULL)
	@JsonIgnoreProperties(ignoreUnknown = true)
	
	public static final class AllListRequest {
		@JsonProperty("subject_key")
		private String subjectKey;
		@JsonProperty("list_names")
		private List<String> listNames;
		@JsonProperty("bctx")
		private List<String> bctx;
		/**
		 * Each entry carries its own subject key and list names alongside the top-level ones.
		 */
		@JsonProperty("combinations")
		private List<Combinations> combinations;
	}
	
	@Value
	@Builder
	@Jacksonized
	@JsonInclude(Include.NON_NULL)
	@JsonIgnoreProperties(ignoreUnknown = true)
	public final static class Combinations{
		@JsonProperty(value = "req_id", access = JsonProperty.Access.WRITE_ONLY)
		private String reqId;
		@JsonProperty("list_names")
		private List<String> listNames;
		/**
		 * Its JSON name on output comes from the bctx getter below, not from the field.
		 */
		private List<String> tags;
		@JsonProperty("subject_key")
		private String subjectKey;

		// Accepted on input, left out of serialized output
		@JsonIgnore
		public String getReqId() {
			return reqId;
		}
		// Read as "tags" but written out as "bctx"
		@JsonGetter("bctx")
		public List<String> getTags() {
			return tags;
		}
	}

}
