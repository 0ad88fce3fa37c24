/*
 * Groups immutable Jackson response objects for plan KPI queries, each built through a Lombok
 * builder that Jackson also uses to deserialize. The empty builder stubs carry @JsonPOJOBuilder
 * with an empty prefix, so JSON keys map to builder methods named like the fields. NON_NULL drops
 * null fields when serializing. PlanKPIs nests a PlanKPIsID under "_id".
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import java.util.List;

public interface PlanKPIsDTOs {
  @Builder
  @EqualsAndHashCode
  @ToString
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  @JsonDeserialize(builder = PlanKPIDashboards.PlanKPIDashboardsBuilder.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Getter
  public static final class PlanKPIDashboards{
    @JsonProperty("date")
    private final String date;
    @JsonProperty("subject")
    private final String subject;
    @JsonProperty("module")
    private final String module;
    @JsonProperty("module_id")
    private final String moduleId;
    @JsonProperty("tQTY")
    private final Number targetQTY;
    @JsonProperty("tSAH")
    private final Number targetSAH;
    @JsonProperty("tPEM")
    private final Number targetPEM;
    /**
     * Declared as Object rather than Number, so Jackson keeps whatever JSON type arrives, such as
     * a number, string or nested map.
     */
    @JsonProperty("tEFF")
    private final Object targetEFF;
    @JsonProperty("tPPM")
    private final Object targetPPM;

    /**
     * Lombok fills this declared class with the builder methods, and the annotation lets Jackson
     * call them, e.g. "tQTY": 5 goes to targetQTY(5).
     */
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PlanKPIDashboardsBuilder {
    }
  }

  /**
   * The package-private constructor leaves the builder as the public way to create instances, as
   * in the other DTOs here.
   */
  @Builder
  @EqualsAndHashCode
  @ToString
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  @JsonDeserialize(builder = PlanKPIsID.PlanKPIsIDBuilder.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Getter
  public static final class PlanKPIsID {
    private final String date;
    private final String dnm;
    private final String subject;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PlanKPIsIDBuilder {
    }
  }

  @Builder
  @EqualsAndHashCode
  @ToString
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  @JsonDeserialize(builder = PlanKPIs.PlanKPIsBuilder.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @Getter
  public static final class PlanKPIs {
    @JsonProperty("tQTY")
    private final Long t_QTY;
    @JsonProperty("tEFF")
    private final Long t_EFF;
    @JsonProperty("tPPM")
    private final Double t_PPM;
    @JsonProperty("key_id")
    private final String keyId;
    @JsonProperty("module")
    private final String module;
    @JsonProperty("_id")
    private final PlanKPIsID id;

    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class PlanKPIsBuilder {
    }
  }

  @Builder
  @EqualsAndHashCode
  @ToString
  @AllArgsConstructor(access = AccessLevel.PACKAGE)
  @JsonDeserialize(builder = KPIAttributeResponseDTO.KPIAttributeResponseDTOBuilder.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonIgnoreProperties(ignoreUnknown = true)
  @Getter
  public static final class KPIAttributeResponseDTO {
    @JsonProperty("attribute")
    private final List<String> attribute;
    @JsonProperty("domRole")
    private final List<String> domRole;

    /**
     * The builder repeats ignoreUnknown because Jackson reads the builder class when it
     * deserializes.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
    public static class KPIAttributeResponseDTOBuilder {
    }
  }

}
