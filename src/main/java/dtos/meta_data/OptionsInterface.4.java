/*
 * Defines four immutable JSON data holders for chart settings, nested in one interface: a series,
 * a tab, main-series options for column and bar charts, and a set of tooltip keys. Each class gets
 * a Lombok-generated builder, and Jackson deserializes into the class through that same builder.
 * Serialization reads the getters and leaves out null fields. Each class writes its own equals,
 * hashCode and toString over all its fields, so two instances are equal exactly when every field
 * matches, with null matching only null. Fields are final, so they cannot be reassigned after
 * build().
 */
package dtos.meta_data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

/**
 * The interface declares no methods of its own. Classes declared inside an interface are
 * implicitly public and static, so callers start from OptionsInterface.SeriesDTO.builder() and the
 * like without needing an outer instance.
 */
public interface OptionsInterface {

  @Getter
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = SeriesDTO.SeriesDTOBuilder.class)
  final class SeriesDTO {
    private final String key;
    private final String name;
    private final String color;
    private final String type;

    /**
     * In JSON this value appears as legend_name, not legendName.
     */
    @JsonProperty("legend_name")
    private final String legendName;

    /**
     * Boxed rather than primitive, so that absent stays null and is left out of the output by
     * NON_NULL, which is different from an explicit false.
     */
    private final Boolean tooltip;
    private final Double value;

    /**
     * Fixes the JSON key as yProp; the hand-written getyProp below exposes the value.
     */
    @JsonProperty("yProp")
    private final String yProp;

    /**
     * JSON uses the all-lowercase names subkey and subname for these two fields.
     */
    @JsonProperty("subkey")
    private final String subKey;

    @JsonProperty("subname")
    private final String subName;
    private final String actualKey;
    private final String planKey;
    private final Boolean legendHide;

    /**
     * Hand-written with a lowercase y after get. Bean naming turns this method name into the
     * property yProp, which matches the JSON name. equals, hashCode and toString all read the
     * field through this method.
     */
    public String getyProp() {
      return yProp;
    }

    @Override
    public boolean equals(Object object) {
      // Same reference short-circuits to true without reading any field.
      if (object == this) {
        return true;
      } else if (!(object instanceof SeriesDTO)) {
        return false;
      } else {
        SeriesDTO other = (SeriesDTO) object;
        Boolean tooltip = getTooltip();
        Boolean otherTooltip = other.getTooltip();
        // The pattern shared by every field: two nulls match, null against a value does not, and
        // otherwise the value's own equals decides.
        if (tooltip == null ? otherTooltip != null : !tooltip.equals(otherTooltip)) {
          return false;
        }
        Double value = getValue();
        Double otherValue = other.getValue();
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal,
        // unlike the == operator.
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
          return false;
        }
        Boolean legendHide = getLegendHide();
        Boolean otherLegendHide = other.getLegendHide();
        if (legendHide == null ? otherLegendHide != null : !legendHide.equals(otherLegendHide)) {
          return false;
        }
        String key = getKey();
        String otherKey = other.getKey();
        if (key == null ? otherKey != null : !key.equals(otherKey)) {
          return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
          return false;
        }
        String color = getColor();
        String otherColor = other.getColor();
        if (color == null ? otherColor != null : !color.equals(otherColor)) {
          return false;
        }
        String type = getType();
        String otherType = other.getType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
          return false;
        }
        String legendName = getLegendName();
        String otherLegendName = other.getLegendName();
        if (legendName == null ? otherLegendName != null : !legendName.equals(otherLegendName)) {
          return false;
        }
        String yProp = getyProp();
        String otherYProp = other.getyProp();
        if (yProp == null ? otherYProp != null : !yProp.equals(otherYProp)) {
          return false;
        }
        String subKey = getSubKey();
        String otherSubKey = other.getSubKey();
        if (subKey == null ? otherSubKey != null : !subKey.equals(otherSubKey)) {
          return false;
        }
        String subName = getSubName();
        String otherSubName = other.getSubName();
        if (subName == null ? otherSubName != null : !subName.equals(otherSubName)) {
          return false;
        }
        String actualKey = getActualKey();
        String otherActualKey = other.getActualKey();
        if (actualKey == null ? otherActualKey != null : !actualKey.equals(otherActualKey)) {
          return false;
        }
        String planKey = getPlanKey();
        String otherPlanKey = other.getPlanKey();
        if (planKey == null ? otherPlanKey != null : !planKey.equals(otherPlanKey)) {
          return false;
        }
        // Reached only when every field compared equal.
        return true;
      }
    }

    @Override
    public int hashCode() {
      int PRIME = 59;
      int result = 1;
      Boolean tooltip = getTooltip();
      // A null field adds the constant 43 instead of a hash. Starting from result 1, a null
      // tooltip makes result 1*59+43 = 102.
      result = result * PRIME + (tooltip != null ? tooltip.hashCode() : 43);
      Double value = getValue();
      result = result * PRIME + (value != null ? value.hashCode() : 43);
      Boolean legendHide = getLegendHide();
      result = result * PRIME + (legendHide != null ? legendHide.hashCode() : 43);
      String key = getKey();
      result = result * PRIME + (key != null ? key.hashCode() : 43);
      String name = getName();
      result = result * PRIME + (name != null ? name.hashCode() : 43);
      String color = getColor();
      result = result * PRIME + (color != null ? color.hashCode() : 43);
      String type = getType();
      result = result * PRIME + (type != null ? type.hashCode() : 43);
      String legendName = getLegendName();
      result = result * PRIME + (legendName != null ? legendName.hashCode() : 43);
      String yProp = getyProp();
      result = result * PRIME + (yProp != null ? yProp.hashCode() : 43);
      String subKey = getSubKey();
      result = result * PRIME + (subKey != null ? subKey.hashCode() : 43);
      String subName = getSubName();
      result = result * PRIME + (subName != null ? subName.hashCode() : 43);
      String actualKey = getActualKey();
      result = result * PRIME + (actualKey != null ? actualKey.hashCode() : 43);
      String planKey = getPlanKey();
      result = result * PRIME + (planKey != null ? planKey.hashCode() : 43);
      // int arithmetic wraps silently on overflow, which is harmless for a hash.
      return result;
    }

    @Override
    public String toString() {
      return "OptionsInterface.SeriesDTO(key="
          + getKey()
          + ", name="
          + getName()
          + ", color="
          + getColor()
          + ", type="
          + getType()
          + ", legendName="
          + getLegendName()
          + ", tooltip="
          + getTooltip()
          + ", value="
          + getValue()
          + ", yProp="
          + getyProp()
          + ", subKey="
          + getSubKey()
          + ", subName="
          + getSubName()
          + ", actualKey="
          + getActualKey()
          + ", planKey="
          + getPlanKey()
          + ", legendHide="
          + getLegendHide()
          + ")";
    }

    /**
     * An empty shell that Lombok fills with the builder's methods. withPrefix "" tells Jackson to
     * call methods named key(...), name(...) and so on, instead of withKey(...).
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class SeriesDTOBuilder {}
  }

  /**
   * One selectable tab. It is built and deserialized the same way as SeriesDTO.
   */
  @Getter
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = TabDTO.TabDTOBuilder.class)
  final class TabDTO {
    private final String name;
    private final String key;
    /**
     * Boxed Booleans, so absent stays null and is omitted by NON_NULL rather than written as
     * false.
     */
    private final Boolean selected;
    private final Boolean disable;
    /**
     * The JSON names for these lists are hide_filters and disable_mode. Each list is kept as
     * given, with no copy.
     */
    @JsonProperty("hide_filters")
    private final List<String> hideFilters;
    @JsonProperty("disable_mode")
    private final List<String> disableMode;

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      } else if (!(object instanceof TabDTO)) {
        return false;
      } else {
        TabDTO other = (TabDTO) object;
        Boolean selected = getSelected();
        Boolean otherSelected = other.getSelected();
        if (selected == null ? otherSelected != null : !selected.equals(otherSelected)) {
          return false;
        }
        Boolean disable = getDisable();
        Boolean otherDisable = other.getDisable();
        if (disable == null ? otherDisable != null : !disable.equals(otherDisable)) {
          return false;
        }
        String name = getName();
        String otherName = other.getName();
        if (name == null ? otherName != null : !name.equals(otherName)) {
          return false;
        }
        String key = getKey();
        String otherKey = other.getKey();
        if (key == null ? otherKey != null : !key.equals(otherKey)) {
          return false;
        }
        // Raw List types; List.equals compares element by element in order. For example, ["a","b"]
        // and ["b","a"] are unequal, while two empty lists are equal.
        List hideFilters = getHideFilters();
        List otherHideFilters = other.getHideFilters();
        if (hideFilters == null ? otherHideFilters != null : !hideFilters.equals(otherHideFilters)) {
          return false;
        }
        List disableMode = getDisableMode();
        List otherDisableMode = other.getDisableMode();
        if (disableMode == null ? otherDisableMode != null : !disableMode.equals(otherDisableMode)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      int PRIME = 59;
      int result = 1;
      Boolean selected = getSelected();
      result = result * PRIME + (selected != null ? selected.hashCode() : 43);
      Boolean disable = getDisable();
      result = result * PRIME + (disable != null ? disable.hashCode() : 43);
      String name = getName();
      result = result * PRIME + (name != null ? name.hashCode() : 43);
      String key = getKey();
      result = result * PRIME + (key != null ? key.hashCode() : 43);
      List hideFilters = getHideFilters();
      // A list's hash depends on its current elements. If a list is changed after its TabDTO has
      // been put into a hash-based collection, the TabDTO's hash changes with it.
      result = result * PRIME + (hideFilters != null ? hideFilters.hashCode() : 43);
      List disableMode = getDisableMode();
      result = result * PRIME + (disableMode != null ? disableMode.hashCode() : 43);
      return result;
    }

    @Override
    public String toString() {
      return "OptionsInterface.TabDTO(name="
          + getName()
          + ", key="
          + getKey()
          + ", selected="
          + getSelected()
          + ", disable="
          + getDisable()
          + ", hideFilters="
          + getHideFilters()
          + ", disableMode="
          + getDisableMode()
          + ")";
    }

    /**
     * Empty builder that Lombok completes; the empty prefix matches the bare method names the
     * builder generates.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class TabDTOBuilder {}
  }

  /**
   * Main-series settings for column and bar charts. It is built and deserialized the same way as
   * the other classes.
   */
  @Getter
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = ColumnBarChartMainSeriesDTO.ColumnBarChartMainSeriesDTOBuilder.class)
  final class ColumnBarChartMainSeriesDTO {

    /**
     * Held as a Double and read from the JSON key selected_index. Null means the value is absent.
     */
    @JsonProperty("selected_index")
    private final Double selectedIndex;

    /**
     * Read from yProp_multiValues. Equality of this list rests on List.equals and therefore on
     * SecondarySeriesDTO's own equals for each element.
     */
    @JsonProperty("yProp_multiValues")
    private final List<SecondarySeriesDTO> yPropMultiValues;

    /**
     * Typed as Object, so Jackson fills it with whatever untyped structure the JSON holds: maps,
     * lists, strings, numbers or booleans. Its equals and hashCode come from that runtime type.
     */
    @JsonProperty("tooltip_multiValues")
    private final Object tooltipMultiValues;

    /**
     * Hand-written with a lowercase y, like getyProp in SeriesDTO. The other methods here read the
     * list through this method.
     */
    public List<SecondarySeriesDTO> getyPropMultiValues() {
      return yPropMultiValues;
    }

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      } else if (!(object instanceof ColumnBarChartMainSeriesDTO)) {
        return false;
      } else {
        ColumnBarChartMainSeriesDTO other = (ColumnBarChartMainSeriesDTO) object;
        Double selectedIndex = getSelectedIndex();
        Double otherSelectedIndex = other.getSelectedIndex();
        if (selectedIndex == null ? otherSelectedIndex != null : !selectedIndex.equals(otherSelectedIndex)) {
          return false;
        }
        List yPropMultiValues = getyPropMultiValues();
        List otherYPropMultiValues = other.getyPropMultiValues();
        if (yPropMultiValues == null ? otherYPropMultiValues != null : !yPropMultiValues.equals(otherYPropMultiValues)) {
          return false;
        }
        Object tooltipMultiValues = getTooltipMultiValues();
        Object otherTooltipMultiValues = other.getTooltipMultiValues();
        if (tooltipMultiValues == null ? otherTooltipMultiValues != null : !tooltipMultiValues.equals(otherTooltipMultiValues)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      int PRIME = 59;
      int result = 1;
      Double selectedIndex = getSelectedIndex();
      result = result * PRIME + (selectedIndex != null ? selectedIndex.hashCode() : 43);
      List<SecondarySeriesDTO> yPropMultiValues = getyPropMultiValues();
      result = result * PRIME + (yPropMultiValues != null ? yPropMultiValues.hashCode() : 43);
      Object tooltipMultiValues = getTooltipMultiValues();
      result = result * PRIME + (tooltipMultiValues != null ? tooltipMultiValues.hashCode() : 43);
      return result;
    }

    @Override
    public String toString() {
      return "OptionsInterface.ColumnBarChartMainSeriesDTO(selectedIndex="
          + getSelectedIndex()
          + ", yPropMultiValues="
          + getyPropMultiValues()
          + ", tooltipMultiValues="
          + getTooltipMultiValues()
          + ")";
    }

    /**
     * Empty builder for Lombok to fill; the empty prefix lets Jackson call methods named after the
     * fields.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class ColumnBarChartMainSeriesDTOBuilder {}
  }

  @Getter
  @Builder
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = ColumnBarChartTooltip.ColumnBarChartTooltipBuilder.class)
  final class ColumnBarChartTooltip {

    private final String actualKey;

    private final String planKey;

    private final String tooltipActKey;

    private final String tooltipPlanKey;

    private final String tooltipRttKey;

    private final String tooltipText;

    private final String tooltipTextWithoutRtSah;

    private final String tooltipRtSahKey;

    private final String tooltipTextWithoutRtt;

    @Override
    public boolean equals(Object object) {
      if (object == this) {
        return true;
      } else if (!(object instanceof ColumnBarChartTooltip)) {
        return false;
      } else {
        ColumnBarChartTooltip other = (ColumnBarChartTooltip) object;
        String actualKey = getActualKey();
        String otherActualKey = other.getActualKey();
        if (actualKey == null ? otherActualKey != null : !actualKey.equals(otherActualKey)) {
          return false;
        }
        String planKey = getPlanKey();
        String otherPlanKey = other.getPlanKey();
        if (planKey == null ? otherPlanKey != null : !planKey.equals(otherPlanKey)) {
          return false;
        }
        String tooltipActKey = getTooltipActKey();
        String otherTooltipActKey = other.getTooltipActKey();
        if (tooltipActKey == null ? otherTooltipActKey != null : !tooltipActKey.equals(otherTooltipActKey)) {
          return false;
        }
        String tooltipPlanKey = getTooltipPlanKey();
        String otherTooltipPlanKey = other.getTooltipPlanKey();
        if (tooltipPlanKey == null ? otherTooltipPlanKey != null : !tooltipPlanKey.equals(otherTooltipPlanKey)) {
          return false;
        }
        String tooltipRttKey = getTooltipRttKey();
        String otherTooltipRttKey = other.getTooltipRttKey();
        if (tooltipRttKey == null ? otherTooltipRttKey != null : !tooltipRttKey.equals(otherTooltipRttKey)) {
          return false;
        }
        String tooltipText = getTooltipText();
        String otherTooltipText = other.getTooltipText();
        if (tooltipText == null ? otherTooltipText != null : !tooltipText.equals(otherTooltipText)) {
          return false;
        }
        String tooltipTextWithoutRtSah = getTooltipTextWithoutRtSah();
        String otherTooltipTextWithoutRtSah = other.getTooltipTextWithoutRtSah();
        if (tooltipTextWithoutRtSah == null ? otherTooltipTextWithoutRtSah != null : !tooltipTextWithoutRtSah.equals(otherTooltipTextWithoutRtSah)) {
          return false;
        }
        String tooltipRtSahKey = getTooltipRtSahKey();
        String otherTooltipRtSahKey = other.getTooltipRtSahKey();
        if (tooltipRtSahKey == null ? otherTooltipRtSahKey != null : !tooltipRtSahKey.equals(otherTooltipRtSahKey)) {
          return false;
        }
        String tooltipTextWithoutRtt = getTooltipTextWithoutRtt();
        String otherTooltipTextWithoutRtt = other.getTooltipTextWithoutRtt();
        if (tooltipTextWithoutRtt == null ? otherTooltipTextWithoutRtt != null : !tooltipTextWithoutRtt.equals(otherTooltipTextWithoutRtt)) {
          return false;
        }
        return true;
      }
    }

    @Override
    public int hashCode() {
      int PRIME = 59;
      int result = 1;
      String actualKey = getActualKey();
      result = result * PRIME + (actualKey != null ? actualKey.hashCode() : 43);
      String planKey = getPlanKey();
      result = result * PRIME + (planKey != null ? planKey.hashCode() : 43);
      String tooltipActKey = getTooltipActKey();
      result = result * PRIME + (tooltipActKey != null ? tooltipActKey.hashCode() : 43);
      String tooltipPlanKey = getTooltipPlanKey();
      result = result * PRIME + (tooltipPlanKey != null ? tooltipPlanKey.hashCode() : 43);
      String tooltipRttKey = getTooltipRttKey();
      result = result * PRIME + (tooltipRttKey != null ? tooltipRttKey.hashCode() : 43);
      String tooltipText = getTooltipText();
      result = result * PRIME + (tooltipText != null ? tooltipText.hashCode() : 43);
      String tooltipTextWithoutRtSah = getTooltipTextWithoutRtSah();
      result = result * PRIME + (tooltipTextWithoutRtSah != null ? tooltipTextWithoutRtSah.hashCode() : 43);
      String tooltipRtSahKey = getTooltipRtSahKey();
      result = result * PRIME + (tooltipRtSahKey != null ? tooltipRtSahKey.hashCode() : 43);
      String tooltipTextWithoutRtt = getTooltipTextWithoutRtt();
      result = result * PRIME + (tooltipTextWithoutRtt != null ? tooltipTextWithoutRtt.hashCode() : 43);
      return result;
    }

    @Override
    public String toString() {
      return "OptionsInterface.ColumnBarChartTooltip(actualKey="
          + getActualKey()
          + ", planKey="
          + getPlanKey()
          + ", tooltipActKey="
          + getTooltipActKey()
          + ", tooltipPlanKey="
          + getTooltipPlanKey()
          + ", tooltipRttKey="
          + getTooltipRttKey()
          + ", tooltipText="
          + getTooltipText()
          + ", tooltipTextWithoutRtSah="
          + getTooltipTextWithoutRtSah()
          + ", tooltipRtSahKey="
          + getTooltipRtSahKey()
          + ", tooltipTextWithoutRtt="
          + getTooltipTextWithoutRtt()
          + ")";
    }

    /**
     * Empty builder for Lombok to complete. withPrefix "" matches the builder's unprefixed method
     * names so that Jackson can deserialize through it.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class ColumnBarChartTooltipBuilder {}
  }
}
