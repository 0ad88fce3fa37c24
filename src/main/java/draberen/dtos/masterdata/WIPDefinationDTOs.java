/*
 * Defines the JSON shapes of a WIP definition document and a factory that builds one from
 * per-department factory layout settings. A WIPDefination wraps a WIPDefinationList. Each list
 * item is a WIPDefinationData, whose in, out, clear and pending_in groups hold WIPDefinationEntry
 * items that pair a subject pattern with event names. Each immutable class is read through a
 * Jackson-bound builder and written with null fields left out. WIPDefinationFactory filters the
 * enabled departments, derives subject-pattern regexes from station ids, and returns one data item
 * per department.
 */
package draberen.dtos.masterdata;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalInt;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.With;

import draberen.dtos.admin_tool.AdminToolConfigDTOs;
import draberen.dtos.admin_tool.company_profile.CompanyProfile;

import org.joda.time.DateTime;

public interface WIPDefinationDTOs {

    /**
     * JSON key names shared with the annotations below; WIP_FIELD is the one used directly, as the
     * key of WIPDefinationData.wipFields.
     */
    String WIP_TYPE = "wip_type";
    String WIP_NAME = "wip_name";
	String WIP_KEY = "wip_key";
	String SUBJECT_PATTERN = "subject_pattern";
    String DATE_TIME = "date_time";
	String SUBJECT_PATTERN_INDEX = "subject_pattern_index";
	String COMMON_SUBJECT = "common_subject";
	String EVENTS = "events";
	String IN = "in";
	String OUT = "out";
	String CLEAR = "clear";
	String TIME_LOOKUP = "time_lookup";
	String INVALID = "invalid";
	String E = "e";
	String V = "v";
	String WIP_FIELD = "wip_field";
	String PENDING_IN = "pending_in";

	/**
	 * The factory calls the all-args constructor positionally as (metaTags, metaType, metaName,
	 * factoryId, data), so reordering these fields changes what that call assigns.
	 */
	@Value
	@JsonDeserialize(builder = WIPDefination.WIPDefinationBuilder.class)
	@Builder
	@JsonInclude(NON_NULL)
	public static class WIPDefination {

		@JsonProperty(value = "meta_tags")
		private List<String> metaTags;

		@JsonProperty(value = "meta_type")
		private String metaType;

		@JsonProperty(value = "meta_name")
		private String metaName;

		/**
		 * The factory id is read and written under the JSON key "subject_key", not under its field
		 * name.
		 */
		@JsonProperty(value = "subject_key")
		private String factoryId;

		@JsonProperty(value = "meta_data")
		private WIPDefinationList data;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class WIPDefinationBuilder {
			@JsonProperty(value = "meta_tags")
			public WIPDefinationBuilder metaTags(List<String> metaTags){
				this.metaTags = metaTags;
				return this;
			}

			@JsonProperty(value = "meta_type")
			public WIPDefinationBuilder metaType(String metaType){
				this.metaType = metaType;
				return this;
			}

			@JsonProperty(value = "meta_name")
			public WIPDefinationBuilder metaName(String metaName){
				this.metaName = metaName;
				return this;
			}

			@JsonProperty(value = "subject_key")
			public WIPDefinationBuilder factoryId(String factoryId){
				this.factoryId = factoryId;
				return this;
			}

			@JsonProperty(value = "meta_data")
			public WIPDefinationBuilder data(WIPDefinationList data){
				this.data = data;
				return this;
			}
		}
	}

	/**
	 * One e/v string pair, stored in WIPDefinationData under the "wip_field" key.
	 */
	@Value
	@JsonDeserialize(builder = WIPField.WIPFieldBuilder.class)
	@Builder
	@JsonInclude(NON_NULL)
	public static class WIPField {

		@JsonProperty(value = "e")
		private String e;

		@JsonProperty(value = "v")
		private String v;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class WIPFieldBuilder {
			@JsonProperty(value = "e")
			public WIPFieldBuilder e(String e){
				this.e = e;
				return this;
			}

			@JsonProperty(value = "v")
			public WIPFieldBuilder v(String v){
				this.v = v;
				return this;
			}
		}
	}

	@Value
	@JsonDeserialize(builder = WIPDefinationList.WIPDefinationListBuilder.class)
	@Builder
	@JsonInclude(NON_NULL)
	public static class WIPDefinationList {

		/**
		 * Reading accepts "_list" or "list", but writing always emits "_list"; WIPDefinationAll
		 * uses "list" for the same item type.
		 */
		@JsonAlias(value = {"list"})
		@JsonProperty(value = "_list")
		private List<WIPDefinationData> list;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class WIPDefinationListBuilder {
			@JsonAlias(value = {"list"})
			@JsonProperty(value = "_list")
			public WIPDefinationListBuilder list(List<WIPDefinationData> list){
				this.list = list;
				return this;
			}
		}
	}


	@Value
	@Builder
	@With
	@JsonDeserialize(builder = WIPDefinationAll.WIPDefinationAllBuilder.class)
	@JsonInclude(NON_NULL)
	public static class WIPDefinationAll {

		@JsonProperty(value = "list")
		private List<WIPDefinationData> list;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class WIPDefinationAllBuilder {
			@JsonProperty(value = "list")
            public WIPDefinationAllBuilder list(List<WIPDefinationData> list){
				this.list = list;
				return this;
            }
		}
	}

	@Value
	@Builder
	@With
	@JsonDeserialize(builder = WIPDefinationData.WIPDefinationDataBuilder.class)
	@JsonInclude(NON_NULL)
	public static class WIPDefinationData {

		/**
		 * Replaces Lombok's generated getter so a missing "wip_validation" reads as false instead
		 * of null; the stored field itself stays null.
		 */
		public Boolean getWipValidation(){
			if(Objects.isNull(wipValidation)){
				return false;
			}else{
				return wipValidation;
			}
		}

		@JsonProperty(value = "wip_type")
		private String wipType;

		@JsonProperty(value = "wip_name")
		private String wipName;

		@JsonProperty(value = "wip_key")
		private String wipKey;

		@JsonProperty(value = "subject_pattern")
		private String subjectPattern;

		@JsonProperty(value = "out")
		private List<WIPDefinationEntry> out;

		@JsonProperty(value = "clear")
		private List<WIPDefinationEntry> clear;

		@JsonProperty(value = WIP_FIELD)
		private List<WIPField> wipFields;

		@JsonProperty(value = "time_lookup")
		private String timeLookup;

		@JsonProperty(value = "invalid")
		private Long invalid;

		/**
		 * Writes "datetime" and reads either "datetime" or "date_time", always through the helper
		 * deserializer named below. The builder method repeats the annotations because Jackson
		 * deserializes through the builder, not the field.
		 */
		@JsonProperty(value = "datetime")
		@JsonAlias(value = {"date_time"})
		@JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
		private Long datetime;

		@JsonProperty(value = "in")
		private List<WIPDefinationEntry> in;

		@JsonProperty(value = "pending_in")
		private List<WIPDefinationEntry> pendingIn;

		private List<PropertyEntry> prop;

		@JsonProperty(value = "wip_validation")
		private Boolean wipValidation;

		private List<DimensionField> dimensions;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class WIPDefinationDataBuilder {
			@JsonProperty(value = "wip_type")
			public WIPDefinationDataBuilder wipType(String wipType){
				this.wipType = wipType;
				return this;
			}

			@JsonProperty(value = "wip_name")
			public WIPDefinationDataBuilder wipName(String wipName) {
                this.wipName = wipName;
                return this;
            }

			@JsonProperty(value = "wip_key")
			public WIPDefinationDataBuilder wipKey(String wipKey) {
                this.wipKey = wipKey;
                return this;
            }

			@JsonProperty(value = "subject_pattern")
			public WIPDefinationDataBuilder subjectPattern(String subjectPattern) {
                this.subjectPattern = subjectPattern;
                return this;
            }

			@JsonProperty(value = "out")
			public WIPDefinationDataBuilder out(List<WIPDefinationEntry> out) {
                this.out = out;
                return this;
            }

			@JsonProperty(value = "clear")
			public WIPDefinationDataBuilder clear(List<WIPDefinationEntry> clear) {
                this.clear = clear;
                return this;
            }

			@JsonProperty(value = WIP_FIELD)
			public WIPDefinationDataBuilder wipFields(List<WIPField> wipFields) {
                this.wipFields = wipFields;
                return this;
            }

			@JsonProperty(value = "time_lookup")
			public WIPDefinationDataBuilder timeLookup(String timeLookup) {
                this.timeLookup = timeLookup;
                return this;
            }

			@JsonProperty(value = "invalid")
			public WIPDefinationDataBuilder invalid(Long invalid) {
                this.invalid = invalid;
                return this;
            }

			@JsonProperty(value = "datetime")
			@JsonAlias(value = {"date_time"})
			@JsonDeserialize(using = DTODeserializerHelper.MongoLongDeserializer.class)
            public WIPDefinationDataBuilder datetime(Long datetime) {
                this.datetime = datetime;
                return this;
            }

			@JsonProperty(value = "in")
			public WIPDefinationDataBuilder in(List<WIPDefinationEntry> in) {
                this.in = in;
                return this;
            }

			@JsonProperty(value = "pending_in")
			public WIPDefinationDataBuilder pendingIn(List<WIPDefinationEntry> pendingIn) {
                this.pendingIn = pendingIn;
                return this;
            }

            public WIPDefinationDataBuilder prop(List<PropertyEntry> prop) {
                this.prop = prop;
                return this;
            }

			@JsonProperty(value = "wip_validation")
            public WIPDefinationDataBuilder wipValidation(Boolean wipValidation) {
                this.wipValidation = wipValidation;
                return this;
            }

            public WIPDefinationDataBuilder dimensions(List<DimensionField> dimensions) {
                this.dimensions = dimensions;
                return this;
            }

		}
	}

	/**
	 * A match rule inside a WIP group: events on subjects matching subjectPattern. The factory
	 * always fills every field.
	 */
	@Value
	@JsonDeserialize(builder = WIPDefinationEntry.WIPDefinationEntryBuilder.class)
	@Builder
	@JsonInclude(NON_NULL)
	public static class WIPDefinationEntry {

		@JsonProperty(value = "subject_pattern")
		private String subjectPattern;
		/**
		 * The factory sets this to 7.0 for every entry it builds.
		 */
		@JsonProperty(value = "subject_pattern_index")
		private Double subjectPatternIndex;
		/**
		 * Written and read as "common_subject"; the Java name commanSubject is what the builder
		 * method and getter use.
		 */
		@JsonProperty(value = "common_subject")
		private String commanSubject;
		@JsonProperty(value = "events")
		private List<String> events;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class WIPDefinationEntryBuilder {
			@JsonProperty(value = "subject_pattern")
			public WIPDefinationEntryBuilder subjectPattern(String subjectPattern){
				this.subjectPattern = subjectPattern;
				return this;
			}

			@JsonProperty(value = "subject_pattern_index")
            public WIPDefinationEntryBuilder subjectPatternIndex(Double subjectPatternIndex) {
                this.subjectPatternIndex = subjectPatternIndex;
                return this;
            }

			@JsonProperty(value = "common_subject")
            public WIPDefinationEntryBuilder commanSubject(String commanSubject) {
                this.commanSubject = commanSubject;
                return this;
            }

			@JsonProperty(value = "events")
            public WIPDefinationEntryBuilder events(List<String> events) {
                this.events = events;
                return this;
            }

		}
    }

    @Value
	@JsonDeserialize(builder = PropertyEntry.PropertyEntryBuilder.class)
    @Builder
	@JsonInclude(NON_NULL)
	public static class PropertyEntry{

		private String event;
		@JsonProperty(value ="subject_pattern")
		private String subjectPattern;
		private List<String> tags;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class PropertyEntryBuilder {

            public PropertyEntryBuilder event(String event) {
                this.event = event;
                return this;
            }

            @JsonProperty(value = "subject_pattern")
            public PropertyEntryBuilder subjectPattern(String subjectPattern) {
                this.subjectPattern = subjectPattern;
                return this;
            }

            public PropertyEntryBuilder tags(List<String> tags) {
                this.tags = tags;
                return this;
            }

        }
	}


	@Value
	@JsonDeserialize(builder = DimensionField.DimensionFieldBuilder.class)
	@Builder
	@AllArgsConstructor
	@JsonInclude(NON_NULL)
	public static class DimensionField{

		/**
		 * Seven fixed key/label pairs built with the two-argument constructor. Arrays.asList
		 * returns a fixed-size list, so callers cannot add or remove items. The factory below does
		 * not use this list and sets dimensions to an empty list.
		 */
		public static List<DimensionField> getDefaultDimensionList(){
			return Arrays.asList(
					new DimensionField("buyer", "Buyer"),
					new DimensionField("po", "PO"),
					new DimensionField("order_ref", "OCS No"),
					new DimensionField("product_type", "Product Type"),
					new DimensionField("style", "Style"),
					new DimensionField("color", "Color"),
					new DimensionField("size", "Size")
			);
		}

		private final String k;
		private final String v;

		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class DimensionFieldBuilder {

			public DimensionFieldBuilder k(String k) {
				this.k = k;
				return this;
			}

			public DimensionFieldBuilder v(String v) {
				this.v = v;
				return this;
			}
		}
	}



	/**
	 * Stateless helpers; createWIPDefination is the entry point, and the other two methods feed it
	 * subject patterns and gate groupings.
	 */
	class WIPDefinationFactory{

		public static WIPDefination createWIPDefination(Map<AdminToolConfigDTOs.DepartmentType, Boolean> config, Map<AdminToolConfigDTOs.DepartmentType, List<FactoryLayoutConfigDTOs.FactoryConfigDTO>> configList, String factoryId) {

			// Keeps only departments whose flag in config is true; a department missing from
			// config counts as disabled. Both inputs must be non-null.
			Map<AdminToolConfigDTOs.DepartmentType, List<FactoryLayoutConfigDTOs.FactoryConfigDTO>> activeConfig = configList.entrySet().stream().filter(entry -> config.getOrDefault(entry.getKey(), false))
					.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

			// These constants are shared by every entry of every department, so each department
			// gets the same index, an empty common subject and the same event names.
			final Double subjectPatternIndex = 7.0;
			final String commanSubject = "";
			final List<String> in = Arrays.asList("checkin");
			final List<String> clear = Arrays.asList("wip_clear");
			final List<String> out = Arrays.asList("ftt", "reworked");
			final List<String> reject = Arrays.asList("reject", "reject_r");
			final List<WIPDefinationData> wipDefinationData = activeConfig.entrySet().stream().map(entry -> {
				// The module pattern comes from the station ids of configs whose node key is
				// "module_id". When there are none it falls back to "-".
				final String moduleSubjectPattern = getSubjectPattern(entry.getValue().stream().filter(f -> f.getData().getNode().getKey().equals("module_id")).collect(Collectors.toList()));
				final List<FactoryLayoutConfigDTOs.FactoryConfigDTO> stationConfigList = entry.getValue().stream().filter(f -> f.getData().getNode().getKey().equals("station_id"))
						.collect(Collectors.toList());
				// Station configs grouped by gate key. The "line_in" group feeds the in entry and
				// the "endline_qc" group feeds the clear entry and the first out entry; a missing
				// group gives the "-" pattern.
				final Map<String, List<FactoryLayoutConfigDTOs.FactoryConfigDTO>> qcValues = createQCValues(stationConfigList);
				final String endlineQCSubjectPattern = getSubjectPattern(qcValues.getOrDefault("line_in", new ArrayList<>()));
				final String overallQcGateSubjectPattern = getSubjectPattern(qcValues.getOrDefault("endline_qc", new ArrayList<>()));
				// The pattern over all stations, whatever their gate, is used only for the reject
				// events.
				final String stationSubjectPattern = getSubjectPattern(stationConfigList);

				final List<WIPDefinationEntry> inEntries = Arrays.asList(WIPDefinationEntry.builder().subjectPattern(endlineQCSubjectPattern).subjectPatternIndex(subjectPatternIndex)
						.commanSubject(commanSubject).events(in).build());
				final List<WIPDefinationEntry> clearEntries = Arrays.asList(WIPDefinationEntry.builder().subjectPattern(overallQcGateSubjectPattern).subjectPatternIndex(subjectPatternIndex)
								.commanSubject(commanSubject).events(clear).build());
				// The out group has two rules: ftt and reworked at the "endline_qc" gate, and
				// reject and reject_r at any station.
				final List<WIPDefinationEntry> outEntries = Arrays.asList(
						WIPDefinationEntry.builder().subjectPattern(overallQcGateSubjectPattern).subjectPatternIndex(subjectPatternIndex)
								.commanSubject(commanSubject).events(out).build(),
						WIPDefinationEntry.builder().subjectPattern(stationSubjectPattern).subjectPatternIndex(subjectPatternIndex)
								.commanSubject(commanSubject).events(reject).build()
				);
				String wipKey = null;
				String wipName = null;
				// Only SEWING is named; every other enabled department type is labelled as the
				// finishing line.
				if(entry.getKey()==AdminToolConfigDTOs.DepartmentType.SEWING){
					wipKey = "sewing_line";
					wipName = "sewing line";
				}else{
					wipKey = "finishing_line";
					wipName = "finishing line";
				}
				// datetime is stamped with the current time at build, so two calls give different
				// values. wipValidation is set true explicitly, and dimensions is an empty list
				// rather than the defaults.
				return WIPDefinationData.builder().wipType("type_3").wipName(wipName).wipKey(wipKey).subjectPattern(moduleSubjectPattern).out(outEntries).clear(clearEntries).datetime(DateTime.now().getMillis())
						.in(inEntries).wipValidation(true).dimensions(Collections.emptyList()).build();
			}).collect(Collectors.toList());

			// Orders the result by name, so "finishing line" comes before "sewing line". This
			// relies on the collected list accepting sort.
			wipDefinationData.sort(Comparator.comparing(WIPDefinationData::getWipName));

			// Returns null, not an empty definition, when no department is enabled, so callers
			// must check for null.
			if (wipDefinationData.size() > 0) {
				return new WIPDefination(Collections.singletonList(CompanyProfile.MetaTags.APPAREL.toString()), "wip-definition",
						"wip-generate", factoryId, new WIPDefinationList(wipDefinationData));
			}
			return null;
		}

		// Builds a pattern from the station ids: each "-" separated part keeps its common prefix, followed by ".*" where the ids differ.
		static String getSubjectPattern(List<FactoryLayoutConfigDTOs.FactoryConfigDTO> lineConfigs) {
			// Example: ids "L1-S01" and "L1-S02" split into [L1, S01] and [L1, S02]. Part 0 is
			// identical, giving "L1". In part 1 the first differing char is at index 2, giving
			// "S0.*". The result is "L1-S0.*".
			try {
				final List<String[]> subjectPatternSubstrings = lineConfigs.stream()
						.map(f -> f.getData().getStationId().split("-")).collect(Collectors.toList());
				// With no configs the pattern is a bare "-". When the part counts differ from the
				// first id, a RuntimeException is thrown instead.
				if (subjectPatternSubstrings.size() == 0) {
					return "-";
				} else if (subjectPatternSubstrings.subList(1, subjectPatternSubstrings.size()).stream()
						.anyMatch(ss -> ss.length != subjectPatternSubstrings.get(0).length)) {
					throw new RuntimeException("All Subject keys do not have the same number of underscore separated subject parts");
				}
				// Every id has the same part count by this point, so ss[index] is always in range.
				return IntStream.range(0, subjectPatternSubstrings.get(0).length)
						.mapToObj(index -> {
							final List<String> possiblePatternSubstrings = subjectPatternSubstrings.stream()
									.map(ss -> ss[index]).sorted(Comparator.comparingInt(String::length))
									.collect(Collectors.toList());
							if (possiblePatternSubstrings.size() == 0) {
								return "";
							}
							// Sorting by length makes minString the shortest candidate, so charAt
							// over its indices never runs past any longer candidate.
							final String minString = possiblePatternSubstrings.get(0);
							final char[] chars = minString.toCharArray();
							// Finds the first position where any candidate disagrees with the
							// shortest one; the pattern keeps the prefix before it and ends in
							// ".*".
							final OptionalInt regexStartCharIndex = IntStream.range(0, chars.length)
									.filter(charIndex -> !possiblePatternSubstrings.stream().allMatch(
											pattern -> pattern.charAt(charIndex) == chars[charIndex])).findFirst();
							if (regexStartCharIndex.isPresent()) {
								return minString.substring(0, regexStartCharIndex.getAsInt()) + ".*";
							}
							// No mismatch within the shortest length: equal candidates keep the
							// literal part, otherwise it is a prefix of longer ones. For example,
							// "S1" and "S10" give "S1.*".
							return possiblePatternSubstrings.stream().allMatch(minString::equals) ? minString : minString + ".*";
						}).collect(Collectors.joining("-"));

			} catch (Throwable e) {
				throw e;
			}
		}

		/**
		 * Groups configs by their node's gate key, keeping encounter order inside each group. The
		 * reduce mutates and returns one HashMap identity, and the combiner's putAll would only
		 * run for a parallel stream.
		 */
		static Map<String, List<FactoryLayoutConfigDTOs.FactoryConfigDTO>> createQCValues(final List<FactoryLayoutConfigDTOs.FactoryConfigDTO> configs) {
			return configs.stream().reduce(new HashMap<String, List<FactoryLayoutConfigDTOs.FactoryConfigDTO>>(), (groupedConfigs, dto) -> {
				if (groupedConfigs.containsKey(dto.getData().getNode().getGates().getKey())) {
					List<FactoryLayoutConfigDTOs.FactoryConfigDTO> existingValue = groupedConfigs.get(dto.getData().getNode().getGates().getKey());
					existingValue.add(dto);
					groupedConfigs.put(dto.getData().getNode().getGates().getKey(), existingValue);
				} else {
					final List<FactoryLayoutConfigDTOs.FactoryConfigDTO> newEntry = new ArrayList<>();
					newEntry.add(dto);
					groupedConfigs.put(dto.getData().getNode().getGates().getKey(), newEntry);
				}
				return groupedConfigs;
			}, (first, second) -> {
				first.putAll(second);
				return first;
			});
		}
	}
}
