/*
 * Defines the JSON shapes for chart and component display options, along with the string keys
 * those options use. GenericOptionsDTO refers to five of the constants in its @JsonProperty
 * annotations. OptionComponentDTO writes its keys as string literals instead. Each of the three
 * value classes has only final fields and is built through a builder that Jackson also drives
 * during deserialization: Jackson creates the builder, calls one method per JSON key, then calls
 * build(). On output, @JsonInclude(NON_NULL) drops null fields, so an object whose options were
 * never set serializes to only the keys that were given.
 */
package dtos.meta_data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

/**
 * Acts as a namespace. Every constant, nested interface and nested class declared inside an
 * interface is implicitly public and static, so OptionsInterface.GenericOptionsDTO and the key
 * constants can be used without any instance.
 */
public interface OptionsInterface {

    // empty marker interface
    public interface OptionsDTO {
    }

    /**
     * Each constant is a literal JSON key, matched character for character and case-sensitively.
     * The keys mix snake_case, camelCase and capitalised words, so renaming a value here changes
     * the key that any code using the constant reads or writes. The repeated public static final
     * modifiers are implicit in an interface and change nothing.
     */
    public static final String SUB_TITLE = "sub_title";
    public static final String CHART_SELECTION = "chart_selection";
    public static final String SINGLE_CHART = "single_chart";
    /**
     * The value carries a capital A and an underscore before unitLabel, and
     * GenericOptionsDTO.yAxisUnitLabel reads and writes under exactly this spelling.
     */
    public static final String Y_AXIS_UNIT_LABEL = "yAxis_unitLabel";
    /**
     * Used as the key for GenericOptionsDTO.chartPropArr, a list whose elements are read as
     * ChartPropertiesDTO objects.
     */
    public static final String CHART_PROP_ARR = "chart_propArr";
    public static final String TAB_TITLE = "tab_title";
    public static final String POPOVER_COLUMNS = "popover_columns";
    public static final String THRESHOLD_VISIBILITY = "threshold_visibility";
    public static final String MAIN_SERIES = "main_series";
    public static final String SECONDARY_SERIES = "secondary_series";
    public static final String CUSTOM_COLORS = "custom_colors";
    public static final String CUSTOM_LEGEND = "custom_legend";
    public static final String CUSTOM_TOOL_TIP_TEXT = "custom_tooltipText";
    public static final String CUSTOM_THRESHOLD = "custom_threshold";
    public static final String CUSTOM_TOOLTIP = "custom_tooltip";
    public static final String SHOW_SUB_HEADER = "show_sub_header";
    public static final String SHOW_LEGEND = "show_legend";
    public static final String SUB_HEADER = "sub_header";
    public static final String SUB_HEADER_PROP = "sub_header_prop";
    public static final String SUB_HEADER_DATE = "sub_header_date";
    public static final String SHOW_TABS = "show_tabs";
    public static final String SECONDARY_TABS_SHOW = "secondary_tabs_show";
    public static final String SECONDARY_TABS = "secondary_tabs";
    public static final String REPLACE_X_PROP = "replace_xprop";
    public static final String SHOW_FILTERS = "show_filters";
    public static final String DATA_PATH = "data_path";
    public static final String POSITION = "postion";
    public static final String SUB_NUMBER_ROUND = "sub_number_round";
    public static final String SINGLE_CHART_MULTI_SERIES = "single_chart_multiSeries";
    public static final String VIEW_FILTERS = "view_filters";
    public static final String PRE_PROCESS_FIELDS = "pre_process_fields";
    public static final String Y_PROP_MULTI_VALUES = "yProp_multiValues";
    public static final String USE_COMP_DATA_FOR_FILTERS = "useCompdataForFilters";
    public static final String TOOLTIP_PLAN = "tooltip_plan";
    public static final String TOOLTIP_DIFF = "tooltip_diff";
    public static final String ACTUAL_TOOLTIP_TEXT = "actual_tooltipText";
    public static final String PLANNED_TOOLTIP_TEXT = "planned_tooltipText";
    public static final String NOT_BURN_DOWN_CHART = "not_burndown_chart";
    public static final String THRESHOLD_VALUE = "threshold_value";
    public static final String UPPER_THRESHOLD_COLOR = "upper_threshold_color";
    public static final String LOWER_THRESHOLD_COLOR = "lower_threshold_color";
    public static final String Double_ROUND = "Double_round";
    public static final String SUB_Double_ROUND = "sub_Double_round";
    public static final String REPLACE_FIELD = "replace_field";
    public static final String DOME_ROLE_DN = "domRole_dn";
    public static final String DPT_ID = "dpt_id";
    public static final String PROP_ATTRIBUTES = "prop_attributes";
    public static final String TEMPLATE_ATTRIBUTES = "template_attributes";
    public static final String WIDTH_DATA = "width_data";
    public static final String SHOW_TOOL_TIP = "showtooltip";
    public static final String TOOL_TIP = "tooltip";
    public static final String WIP_IN = "wip_in";
    public static final String WIP_OUT = "wip_out";
    public static final String CUSTOM_SERIES = "custom_series";
    public static final String DATE_SUB_HEADER = "date_subheader";
    public static final String SHOW_DETAILS_HEADER = "show_details_header";
    public static final String X_AXIS_TITLE = "xAxis_title";
    public static final String X_AXIS_TITLE_COLOR = "xAxis_title_color";
    public static final String X_AXIS_TITLE_FONT_SIZE = "xAxis_title_fontSize";
    public static final String MAX_LABEL_WIDTH = "max_label_width";
    public static final String MIN_LABEL_WIDTH = "min_label_width";
    public static final String MAX_CATEGORY_LABEL_LENGTH = "max_category_label_length";
    public static final String COMPONENT_HEIGHT = "component_height";
    public static final String TOOL_TIP_TEXT = "tooltip_text";
    public static final String TOOL_TIP_WIDTH = "tooltip_width";
    public static final String DEFECT_ORG_DIM = "defect_org_dim";
    public static final String LABEL_NAME = "label_name";
    public static final String REPLACE_KEY = "replace_key";
    public static final String DISPLAY_NAME = "display_name";
    public static final String DEFAULT = "default";
    public static final String DYNAMIC_FILTER = "dynamic_filter";
    public static final String MULTI_SELECT = "multi_select";
    public static final String SELECTED_INDEX = "selected_index";
    public static final String TOOL_TIP_MULTI_VALUES = "tooltip_multiValues";
    public static final String STATIC_LINE = "static_line";
    public static final String Y_LABLE = "yLable";
    public static final String LEGEND_COLOR = "legend_color";
    public static final String LEGEND_COLORS = "legend_colors";
    public static final String CUSTOM_THRESHOLDS = "custom_thresholds";
    public static final String UPDATED_NAME = "updated_name";
    public static final String LEGEND_NAME = "legend_name";
    public static final String SUB_KEY = "subkey";
    public static final String SUB_NAME = "subname";
    public static final String HIDE_FILTERS = "hide_filters";
    public static final String DISABLE_MODE = "disable_mode";
    /**
     * CUSTOM_SERIES_CHART and CUSTOM_SERIES are distinct keys even though one is a prefix of the
     * other; equality on these strings is exact, never by prefix.
     */
    public static final String CUSTOM_SERIES_CHART = "custom_series_chart";
    public static final String SUBPROP = "subprop";
    public static final String DYNAMIC_SUB_PROP = "dynamic_sub_prop";
    public static final String PAST_VISIBILITY = "past_visibility";
    public static final String DYNAMIC_SUB_NAME = "dynamic_sub_name";
    public static final String COMPARED_ATTRIBUTE = "compared_attribute";
    public static final String DYNAMIC_ATTRIBUTE1 = "dynamic_attribute1";
    public static final String DYNAMIC_ATTRIBUTE2 = "dynamic_attribute2";
    public static final String THRESHOLD_TYPE = "threshold_type";
    public static final String TABLE_CONFIG = "table_config";
    public static final String GROUP_HEADER = "group_header";
    public static final String COLUMN_DATA = "column_data";
    public static final String GROUP_SIZE = "group_size";
    public static final String SERIES_CUSTOM = "series_custom";
    /**
     * These two values are capitalised words, one containing a space, so any comparison against
     * them must use that exact text, including the case and the space.
     */
    public static final String DEPARTMENT = "Department";
    public static final String QC_STATIONS = "QC Stations";
    public static final String STROKE_DASH = "stroke_dash";
    public static final String DATE_RANGE_PLANNED_TOOLTIPTEXT = "date_range_planned_tooltipText";
    public static final String MULTI_RANGE_Y_AXIS_NAME = "multiRangeyAxisName";
    public static final String NUMBER_ROUND = "number_round";
    /**
     * REQUEST_PARAMETERS and REQUEST_PARAMS are two separate keys; a lookup with one never finds a
     * value stored under the other.
     */
    public static final String REQUEST_PARAMETERS = "requestParameters";
    public static final String REQUEST_PARAMS = "requestParams";
    public static final String BAR_WIDTH = "barwidth";
    public static final String DETAIL_MAIN_PROP = "detail_main_prop";
    public static final String CHART_HEIGHT = "chart_height";
    public static final String LABLE_ONE = "lable_one";
    public static final String DETAIL_MAIN_HEADER = "detail_main_header";
    public static final String DEFAULT_FILTER = "default_filter";
    public static final String DEFAULT_FILTER_PARAM = "default_filter_param";
    public static final String CUSTOM_TOOLIP = "custom_toolip";
    public static final String Y_PROP_SELECTED = "yPropSelected";
    public static final String Y_PROP_SELECTED_NAME = "yPropSelectedName";
    public static final String X_PROP = "xProp";
    public static final String Y_PROP = "yProp";
    public static final String X_TITLE = "xTitle";
    public static final String Y_TITLE = "yTitle";
    public static final String DOM_ROLE_CONCAT = "domRole_concat";
    public static final String TOOL_TIP_Y_PROP1 = "tooltip_yProp1";
    public static final String TOOL_TIP_Y_PROP2 = "tooltip_yProp2";
    public static final String Y_AXIS_NAME = "yAxisName";
    public static final String Y_AXIS = "yAxis";
    public static final String X_AXIS = "xAxis";
    public static final String Y_AXIS_FORMAT = "yAxisFormat";
    public static final String Y_AXIS_LABEL_FORMAT = "yAxisLabelFormat";
    public static final String Y_NAME = "yName";
    public static final String X_NAME = "xName";
    public static final String Y_LABEL = "yLabel";

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = GenericOptionsDTO.GenericOptionsDTOBuilder.class)
    @Value
    @Builder
    public static class GenericOptionsDTO implements OptionsDTO {

        @NonNull
        String title;

        @NonNull
        Boolean showNodeName;

        /**
         * The key comes from the constant, so this field appears in JSON as sub_title while Java
         * code uses subTitle.
         */
        @JsonProperty(value = SUB_TITLE)
        String subTitle;

        /**
         * All option flags are Boolean objects with three possible states: true, false, or null
         * when the key was absent. NON_NULL then leaves an absent flag out of the output as well.
         */
        @JsonProperty(value = CHART_SELECTION)
        Boolean chartSelection;

        @JsonProperty(value = SINGLE_CHART)
        Boolean singleChart;

        Boolean sort;

        Boolean legend;

        @JsonProperty(value = Y_AXIS_UNIT_LABEL)
        Boolean yAxisUnitLabel;

        /**
         * An absent key leaves this null, and it is then omitted on output. An empty JSON array
         * gives an empty list, and NON_NULL still writes that list back as [] because the list is
         * not null.
         */
        @JsonProperty(value = CHART_PROP_ARR)
        List<ChartPropertiesDTO> chartPropArr;

        // getter spelled with a lower-case 'y' in place of the generated one
        public Boolean getyAxisUnitLabel() {
            // Jackson derives the property name yAxisUnitLabel from this getter, the same name as
            // the field, so the getter and the annotated field form one property written as
            // yAxis_unitLabel. A getter named getYAxisUnitLabel would be read by Jackson's default
            // naming as yaxisUnitLabel and would not line up with the field.
            return yAxisUnitLabel;
        }

        /**
         * Declaring the builder class by name lets the annotation attach to the class Lombok fills
         * in. withPrefix "" makes Jackson call methods named exactly after the property, such as
         * title(...) for "title", instead of its default withTitle(...).
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class GenericOptionsDTOBuilder {}
    }

    /**
     * Holds two nullable Boolean flags named chart and table. Its getters, equals, hashCode,
     * toString and builder are written out by hand. The class is implicitly public and static
     * because it is nested in an interface. Instances are created only through the builder, since
     * the constructor is package-private.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = TableBarChartTabDTO.TableBarChartTabDTOBuilder.class)
    final class TableBarChartTabDTO {
        /**
         * Both fields are final and set once in the constructor; null is allowed for each, and
         * NON_NULL omits a null flag from the output.
         */
        private final Boolean chart;
        private final Boolean table;

        /**
         * Takes the values in declaration order, chart then table; build() relies on that order.
         */
        TableBarChartTabDTO(Boolean chart, Boolean table) {
            this.chart = chart;
            this.table = table;
        }

        /**
         * Each call returns a new builder with both flags null, so builders never share state.
         */
        public static TableBarChartTabDTOBuilder builder() {
            return new TableBarChartTabDTOBuilder();
        }

        public Boolean getChart() {
            return chart;
        }

        public Boolean getTable() {
            return table;
        }

        /**
         * Two instances are equal when both flags match, treating two nulls as equal. The
         * instanceof test also returns false for a null argument.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            if (!(o instanceof dtos.meta_data.OptionsInterface.TableBarChartTabDTO)) return false;
            final dtos.meta_data.OptionsInterface.TableBarChartTabDTO other = (dtos.meta_data.OptionsInterface.TableBarChartTabDTO) o;
            final Object this$chart = this.getChart();
            final Object other$chart = other.getChart();
            // When this side is null, the objects match only if the other side is null too;
            // otherwise Boolean.equals compares the values. The same pattern repeats for every
            // field.
            if (this$chart == null ? other$chart != null : !this$chart.equals(other$chart)) return false;
            final Object this$table = this.getTable();
            final Object other$table = other.getTable();
            if (this$table == null ? other$table != null : !this$table.equals(other$table)) return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // For chart=true and table=null, Boolean.TRUE.hashCode() is 1231, so result becomes
            // 1*59+1231=1290 and then 1290*59+43=76153. With both flags null it is 59+43=102, then
            // 102*59+43=6061. Equal objects therefore always produce equal hashes.
            final int PRIME = 59;
            int result = 1;
            final Object $chart = this.getChart();
            result = result * PRIME + ($chart == null ? 43 : $chart.hashCode());
            final Object $table = this.getTable();
            result = result * PRIME + ($table == null ? 43 : $table.hashCode());
            return result;
        }

        @java.lang.Override
        public java.lang.String toString() {
            // Prints each flag through its getter, so a null flag appears as the text null, for
            // example OptionsInterface.TableBarChartTabDTO(chart=true, table=null).
            return "OptionsInterface.TableBarChartTabDTO(chart=" + this.getChart() + ", table=" + this.getTable() + ")";
        }

        /**
         * This is a mutable, fluent builder. With no prefix, the JSON keys chart and table map
         * straight to the methods of the same names. Nothing is reset after build(), so repeated
         * build() calls return separate objects carrying the current values.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class TableBarChartTabDTOBuilder {
            private Boolean chart;
            private Boolean table;

            /**
             * Jackson instantiates this builder itself when reading JSON; other code goes through
             * TableBarChartTabDTO.builder().
             */
            TableBarChartTabDTOBuilder() {
            }

            /**
             * Each setter returns this so calls can be chained, and a later call for the same key
             * overwrites the earlier value. When a JSON key repeats, the last occurrence therefore
             * wins.
             */
            public TableBarChartTabDTOBuilder chart(Boolean chart) {
                this.chart = chart;
                return this;
            }

            public TableBarChartTabDTOBuilder table(Boolean table) {
                this.table = table;
                return this;
            }

            /**
             * Performs no validation: any flag that was never set is passed on as null.
             */
            public TableBarChartTabDTO build() {
                return new TableBarChartTabDTO(this.chart, this.table);
            }
        }
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonDeserialize(builder = OptionComponentDTO.OptionComponentDTOBuilder.class)
    final class OptionComponentDTO {
        private final String title;
        /**
         * The field annotation sets the key used on output. The matching annotation on the builder
         * method sets the key read on input, so the two must stay identical for a value to survive
         * a round trip.
         */
        @JsonProperty("xProp")
        private final String xProp;
        @JsonProperty("xName")
        private final String xName;
        @JsonProperty("yProp")
        private final String yProp;
        @JsonProperty("yName")
        private final String yName;
        /**
         * countProp, tableData, hideLabel, sort, barColor, tooltip and title carry no annotation,
         * so they are written and read under these exact camelCase names.
         */
        private final String countProp;
        private final TableDataDTO tableData;
        private final Boolean hideLabel;
        private final Boolean sort;
        private final String barColor;
        /**
         * The literal equals OptionsInterface.CUSTOM_SERIES but is not linked to it; changing the
         * constant does not change this key. The same holds for the other literals in this class.
         */
        @JsonProperty("custom_series")
        private final Boolean customSeries;
        @JsonProperty("show_legend")
        private final Boolean showLegend;
        @JsonProperty("date_subheader")
        private final Boolean dateSubHeader;
        @JsonProperty("show_details_header")
        private final Boolean showDetailsHeader;
        @JsonProperty("xAxis_title")
        private final String xAxisTitle;
        @JsonProperty("xAxis_title_color")
        private final String xAxisTitleColor;
        /**
         * Number fields keep whichever numeric subtype the caller or Jackson supplies. When
         * reading JSON, a whole number such as 12 typically becomes an Integer, while 12.5 becomes
         * a Double.
         */
        @JsonProperty("xAxis_title_fontSize")
        private final Number xAxisTitleFontSize;
        @JsonProperty("max_label_width")
        private final Number maxLabelWidth;
        @JsonProperty("min_label_width")
        private final Number minLabelWidth;
        @JsonProperty("max_category_label_length")
        private final Number maxCategoryLabelLength;
        @JsonProperty("component_height")
        private final Number componentHeight;
        private final Boolean tooltip;
        @JsonProperty("tooltip_text")
        private final String tooltipText;
        /**
         * Unlike the other size fields, this one is fixed to Double, so the builder method accepts
         * only a Double.
         */
        @JsonProperty("tooltip_width")
        private final Double tooltipWidth;
        @JsonProperty("barwidth")
        private final Number barWidth;
        @JsonProperty("detail_main_prop")
        private final String detailMainProp;
        @JsonProperty("chart_height")
        private final Number chartHeight;
        @JsonProperty("lable_one")
        private final Boolean lableOne;
        @JsonProperty("detail_main_header")
        private final String detailMainHeader;

        /**
         * These getters use a lower-case letter after get so that Jackson derives the property
         * name xProp, matching the field, instead of xprop. equals, hashCode and toString call
         * them for the x- and y-prefixed fields.
         */
        public String getxProp() {
            return xProp;
        }

        public String getxAxisTitle() {
            return xAxisTitle;
        }

        public String getxName() {
            return xName;
        }

        public String getxAxisTitleColor() {
            return xAxisTitleColor;
        }

        public Number getxAxisTitleFontSize() {
            return xAxisTitleFontSize;
        }

        public String getyName() {
            return yName;
        }

        public String getyProp() {
            return yProp;
        }

        /**
         * The 29 parameters follow field declaration order, and build() passes them positionally.
         * Inserting a parameter in the wrong place would silently swap two values of the same
         * type, for example two Strings.
         */
        OptionComponentDTO(String title, String xProp, String xName, String yProp, String yName, String countProp, TableDataDTO tableData, Boolean hideLabel, Boolean sort, String barColor, Boolean customSeries, Boolean showLegend, Boolean dateSubHeader, Boolean showDetailsHeader, String xAxisTitle, String xAxisTitleColor, Number xAxisTitleFontSize, Number maxLabelWidth, Number minLabelWidth, Number maxCategoryLabelLength, Number componentHeight, Boolean tooltip, String tooltipText, Double tooltipWidth, Number barWidth, String detailMainProp, Number chartHeight, Boolean lableOne, String detailMainHeader) {
            this.title = title;
            this.xProp = xProp;
            this.xName = xName;
            this.yProp = yProp;
            this.yName = yName;
            this.countProp = countProp;
            this.tableData = tableData;
            this.hideLabel = hideLabel;
            this.sort = sort;
            this.barColor = barColor;
            this.customSeries = customSeries;
            this.showLegend = showLegend;
            this.dateSubHeader = dateSubHeader;
            this.showDetailsHeader = showDetailsHeader;
            this.xAxisTitle = xAxisTitle;
            this.xAxisTitleColor = xAxisTitleColor;
            this.xAxisTitleFontSize = xAxisTitleFontSize;
            this.maxLabelWidth = maxLabelWidth;
            this.minLabelWidth = minLabelWidth;
            this.maxCategoryLabelLength = maxCategoryLabelLength;
            this.componentHeight = componentHeight;
            this.tooltip = tooltip;
            this.tooltipText = tooltipText;
            this.tooltipWidth = tooltipWidth;
            this.barWidth = barWidth;
            this.detailMainProp = detailMainProp;
            this.chartHeight = chartHeight;
            this.lableOne = lableOne;
            this.detailMainHeader = detailMainHeader;
        }

        /**
         * Each call returns a fresh builder with every field null.
         */
        public static OptionComponentDTOBuilder builder() {
            return new OptionComponentDTOBuilder();
        }

        public String getTitle() {
            return title;
        }

        public String getCountProp() {
            return countProp;
        }

        public TableDataDTO getTableData() {
            return tableData;
        }

        public Boolean getHideLabel() {
            return hideLabel;
        }

        public Boolean getSort() {
            return sort;
        }

        public String getBarColor() {
            return barColor;
        }

        public Boolean getCustomSeries() {
            return customSeries;
        }

        public Boolean getShowLegend() {
            return showLegend;
        }

        public Boolean getDateSubHeader() {
            return dateSubHeader;
        }

        public Boolean getShowDetailsHeader() {
            return showDetailsHeader;
        }

        public Number getMaxLabelWidth() {
            return maxLabelWidth;
        }

        public Number getMinLabelWidth() {
            return minLabelWidth;
        }

        public Number getMaxCategoryLabelLength() {
            return maxCategoryLabelLength;
        }

        public Number getComponentHeight() {
            return componentHeight;
        }

        public Boolean getTooltip() {
            return tooltip;
        }

        public String getTooltipText() {
            return tooltipText;
        }

        public Double getTooltipWidth() {
            return tooltipWidth;
        }

        public Number getBarWidth() {
            return barWidth;
        }

        public String getDetailMainProp() {
            return detailMainProp;
        }

        public Number getChartHeight() {
            return chartHeight;
        }

        public Boolean getLableOne() {
            return lableOne;
        }

        public String getDetailMainHeader() {
            return detailMainHeader;
        }

        /**
         * Compares all 29 fields by value, treating two nulls as equal. It checks the Boolean and
         * Double fields first, then the rest in declaration order. The order only affects which
         * mismatch returns false first, never the result.
         */
        @java.lang.Override
        public boolean equals(final java.lang.Object o) {
            if (o == this) return true;
            if (!(o instanceof dtos.meta_data.OptionsInterface.OptionComponentDTO)) return false;
            final dtos.meta_data.OptionsInterface.OptionComponentDTO other = (dtos.meta_data.OptionsInterface.OptionComponentDTO) o;
            final Object this$hideLabel = this.getHideLabel();
            final Object other$hideLabel = other.getHideLabel();
            if (this$hideLabel == null ? other$hideLabel != null : !this$hideLabel.equals(other$hideLabel))
                return false;
            final Object this$sort = this.getSort();
            final Object other$sort = other.getSort();
            if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
            final Object this$customSeries = this.getCustomSeries();
            final Object other$customSeries = other.getCustomSeries();
            if (this$customSeries == null ? other$customSeries != null : !this$customSeries.equals(other$customSeries))
                return false;
            final Object this$showLegend = this.getShowLegend();
            final Object other$showLegend = other.getShowLegend();
            if (this$showLegend == null ? other$showLegend != null : !this$showLegend.equals(other$showLegend))
                return false;
            final Object this$dateSubHeader = this.getDateSubHeader();
            final Object other$dateSubHeader = other.getDateSubHeader();
            if (this$dateSubHeader == null ? other$dateSubHeader != null : !this$dateSubHeader.equals(other$dateSubHeader))
                return false;
            final Object this$showDetailsHeader = this.getShowDetailsHeader();
            final Object other$showDetailsHeader = other.getShowDetailsHeader();
            if (this$showDetailsHeader == null ? other$showDetailsHeader != null : !this$showDetailsHeader.equals(other$showDetailsHeader))
                return false;
            final Object this$tooltip = this.getTooltip();
            final Object other$tooltip = other.getTooltip();
            if (this$tooltip == null ? other$tooltip != null : !this$tooltip.equals(other$tooltip))
                return false;
            final Object this$tooltipWidth = this.getTooltipWidth();
            final Object other$tooltipWidth = other.getTooltipWidth();
            if (this$tooltipWidth == null ? other$tooltipWidth != null : !this$tooltipWidth.equals(other$tooltipWidth))
                return false;
            final Object this$lableOne = this.getLableOne();
            final Object other$lableOne = other.getLableOne();
            if (this$lableOne == null ? other$lableOne != null : !this$lableOne.equals(other$lableOne))
                return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$xProp = this.getxProp();
            final Object other$xProp = other.getxProp();
            if (this$xProp == null ? other$xProp != null : !this$xProp.equals(other$xProp)) return false;
            final Object this$xName = this.getxName();
            final Object other$xName = other.getxName();
            if (this$xName == null ? other$xName != null : !this$xName.equals(other$xName)) return false;
            final Object this$yProp = this.getyProp();
            final Object other$yProp = other.getyProp();
            if (this$yProp == null ? other$yProp != null : !this$yProp.equals(other$yProp)) return false;
            final Object this$yName = this.getyName();
            final Object other$yName = other.getyName();
            if (this$yName == null ? other$yName != null : !this$yName.equals(other$yName)) return false;
            final Object this$countProp = this.getCountProp();
            final Object other$countProp = other.getCountProp();
            if (this$countProp == null ? other$countProp != null : !this$countProp.equals(other$countProp))
                return false;
            final Object this$tableData = this.getTableData();
            final Object other$tableData = other.getTableData();
            if (this$tableData == null ? other$tableData != null : !this$tableData.equals(other$tableData))
                return false;
            final Object this$barColor = this.getBarColor();
            final Object other$barColor = other.getBarColor();
            if (this$barColor == null ? other$barColor != null : !this$barColor.equals(other$barColor))
                return false;
            final Object this$xAxisTitle = this.getxAxisTitle();
            final Object other$xAxisTitle = other.getxAxisTitle();
            if (this$xAxisTitle == null ? other$xAxisTitle != null : !this$xAxisTitle.equals(other$xAxisTitle))
                return false;
            final Object this$xAxisTitleColor = this.getxAxisTitleColor();
            final Object other$xAxisTitleColor = other.getxAxisTitleColor();
            if (this$xAxisTitleColor == null ? other$xAxisTitleColor != null : !this$xAxisTitleColor.equals(other$xAxisTitleColor))
                return false;
            final Object this$xAxisTitleFontSize = this.getxAxisTitleFontSize();
            final Object other$xAxisTitleFontSize = other.getxAxisTitleFontSize();
            // Number fields are compared with the subtype's own equals, so an Integer 12 and a
            // Double 12.0 are unequal, as are an Integer 12 and a Long 12. Two objects read from
            // JSON that wrote 12 and 12.0 therefore differ.
            if (this$xAxisTitleFontSize == null ? other$xAxisTitleFontSize != null : !this$xAxisTitleFontSize.equals(other$xAxisTitleFontSize))
                return false;
            final Object this$maxLabelWidth = this.getMaxLabelWidth();
            final Object other$maxLabelWidth = other.getMaxLabelWidth();
            if (this$maxLabelWidth == null ? other$maxLabelWidth != null : !this$maxLabelWidth.equals(other$maxLabelWidth))
                return false;
            final Object this$minLabelWidth = this.getMinLabelWidth();
            final Object other$minLabelWidth = other.getMinLabelWidth();
            if (this$minLabelWidth == null ? other$minLabelWidth != null : !this$minLabelWidth.equals(other$minLabelWidth))
                return false;
            final Object this$maxCategoryLabelLength = this.getMaxCategoryLabelLength();
            final Object other$maxCategoryLabelLength = other.getMaxCategoryLabelLength();
            if (this$maxCategoryLabelLength == null ? other$maxCategoryLabelLength != null : !this$maxCategoryLabelLength.equals(other$maxCategoryLabelLength))
                return false;
            final Object this$componentHeight = this.getComponentHeight();
            final Object other$componentHeight = other.getComponentHeight();
            if (this$componentHeight == null ? other$componentHeight != null : !this$componentHeight.equals(other$componentHeight))
                return false;
            final Object this$tooltipText = this.getTooltipText();
            final Object other$tooltipText = other.getTooltipText();
            if (this$tooltipText == null ? other$tooltipText != null : !this$tooltipText.equals(other$tooltipText))
                return false;
            final Object this$barWidth = this.getBarWidth();
            final Object other$barWidth = other.getBarWidth();
            if (this$barWidth == null ? other$barWidth != null : !this$barWidth.equals(other$barWidth))
                return false;
            final Object this$detailMainProp = this.getDetailMainProp();
            final Object other$detailMainProp = other.getDetailMainProp();
            if (this$detailMainProp == null ? other$detailMainProp != null : !this$detailMainProp.equals(other$detailMainProp))
                return false;
            final Object this$chartHeight = this.getChartHeight();
            final Object other$chartHeight = other.getChartHeight();
            if (this$chartHeight == null ? other$chartHeight != null : !this$chartHeight.equals(other$chartHeight))
                return false;
            final Object this$detailMainHeader = this.getDetailMainHeader();
            final Object other$detailMainHeader = other.getDetailMainHeader();
            if (this$detailMainHeader == null ? other$detailMainHeader != null : !this$detailMainHeader.equals(other$detailMainHeader))
                return false;
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // Uses the same 59 multiplier and 43 null value as TableBarChartTabDTO, folding in the
            // same fields as equals. The int arithmetic wraps on overflow without error, which
            // keeps the result deterministic, so equal objects still hash alike.
            final int PRIME = 59;
            int result = 1;
            final Object $hideLabel = this.getHideLabel();
            result = result * PRIME + ($hideLabel == null ? 43 : $hideLabel.hashCode());
            final Object $sort = this.getSort();
            result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
            final Object $customSeries = this.getCustomSeries();
            result = result * PRIME + ($customSeries == null ? 43 : $customSeries.hashCode());
            final Object $showLegend = this.getShowLegend();
            result = result * PRIME + ($showLegend == null ? 43 : $showLegend.hashCode());
            final Object $dateSubHeader = this.getDateSubHeader();
            result = result * PRIME + ($dateSubHeader == null ? 43 : $dateSubHeader.hashCode());
            final Object $showDetailsHeader = this.getShowDetailsHeader();
            result = result * PRIME + ($showDetailsHeader == null ? 43 : $showDetailsHeader.hashCode());
            final Object $tooltip = this.getTooltip();
            result = result * PRIME + ($tooltip == null ? 43 : $tooltip.hashCode());
            final Object $tooltipWidth = this.getTooltipWidth();
            result = result * PRIME + ($tooltipWidth == null ? 43 : $tooltipWidth.hashCode());
            final Object $lableOne = this.getLableOne();
            result = result * PRIME + ($lableOne == null ? 43 : $lableOne.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $xProp = this.getxProp();
            result = result * PRIME + ($xProp == null ? 43 : $xProp.hashCode());
            final Object $xName = this.getxName();
            result = result * PRIME + ($xName == null ? 43 : $xName.hashCode());
            final Object $yProp = this.getyProp();
            result = result * PRIME + ($yProp == null ? 43 : $yProp.hashCode());
            final Object $yName = this.getyName();
            result = result * PRIME + ($yName == null ? 43 : $yName.hashCode());
            final Object $countProp = this.getCountProp();
            result = result * PRIME + ($countProp == null ? 43 : $countProp.hashCode());
            final Object $tableData = this.getTableData();
            result = result * PRIME + ($tableData == null ? 43 : $tableData.hashCode());
            final Object $barColor = this.getBarColor();
            result = result * PRIME + ($barColor == null ? 43 : $barColor.hashCode());
            final Object $xAxisTitle = this.getxAxisTitle();
            result = result * PRIME + ($xAxisTitle == null ? 43 : $xAxisTitle.hashCode());
            final Object $xAxisTitleColor = this.getxAxisTitleColor();
            result = result * PRIME + ($xAxisTitleColor == null ? 43 : $xAxisTitleColor.hashCode());
            final Object $xAxisTitleFontSize = this.getxAxisTitleFontSize();
            result = result * PRIME + ($xAxisTitleFontSize == null ? 43 : $xAxisTitleFontSize.hashCode());
            final Object $maxLabelWidth = this.getMaxLabelWidth();
            result = result * PRIME + ($maxLabelWidth == null ? 43 : $maxLabelWidth.hashCode());
            final Object $minLabelWidth = this.getMinLabelWidth();
            result = result * PRIME + ($minLabelWidth == null ? 43 : $minLabelWidth.hashCode());
            final Object $maxCategoryLabelLength = this.getMaxCategoryLabelLength();
            result = result * PRIME + ($maxCategoryLabelLength == null ? 43 : $maxCategoryLabelLength.hashCode());
            final Object $componentHeight = this.getComponentHeight();
            result = result * PRIME + ($componentHeight == null ? 43 : $componentHeight.hashCode());
            final Object $tooltipText = this.getTooltipText();
            result = result * PRIME + ($tooltipText == null ? 43 : $tooltipText.hashCode());
            final Object $barWidth = this.getBarWidth();
            result = result * PRIME + ($barWidth == null ? 43 : $barWidth.hashCode());
            final Object $detailMainProp = this.getDetailMainProp();
            result = result * PRIME + ($detailMainProp == null ? 43 : $detailMainProp.hashCode());
            final Object $chartHeight = this.getChartHeight();
            result = result * PRIME + ($chartHeight == null ? 43 : $chartHeight.hashCode());
            final Object $detailMainHeader = this.getDetailMainHeader();
            result = result * PRIME + ($detailMainHeader == null ? 43 : $detailMainHeader.hashCode());
            return result;
        }

        @java.lang.Override
        public java.lang.String toString() {
            // Lists every field through its getter. Nested tableData is printed with its own
            // toString, and null fields appear as the text null.
            return "OptionsInterface.OptionComponentDTO(title=" + this.getTitle() + ", xProp=" + this.getxProp() + ", xName=" + this.getxName() + ", yProp=" + this.getyProp() + ", yName=" + this.getyName() + ", countProp=" + this.getCountProp() + ", tableData=" + this.getTableData() + ", hideLabel=" + this.getHideLabel() + ", sort=" + this.getSort() + ", barColor=" + this.getBarColor() + ", customSeries=" + this.getCustomSeries() + ", showLegend=" + this.getShowLegend() + ", dateSubHeader=" + this.getDateSubHeader() + ", showDetailsHeader=" + this.getShowDetailsHeader() + ", xAxisTitle=" + this.getxAxisTitle() + ", xAxisTitleColor=" + this.getxAxisTitleColor() + ", xAxisTitleFontSize=" + this.getxAxisTitleFontSize() + ", maxLabelWidth=" + this.getMaxLabelWidth() + ", minLabelWidth=" + this.getMinLabelWidth() + ", maxCategoryLabelLength=" + this.getMaxCategoryLabelLength() + ", componentHeight=" + this.getComponentHeight() + ", tooltip=" + this.getTooltip() + ", tooltipText=" + this.getTooltipText() + ", tooltipWidth=" + this.getTooltipWidth() + ", barWidth=" + this.getBarWidth() + ", detailMainProp=" + this.getDetailMainProp() + ", chartHeight=" + this.getChartHeight() + ", lableOne=" + this.getLableOne() + ", detailMainHeader=" + this.getDetailMainHeader() + ")";
        }

        @JsonPOJOBuilder(withPrefix = "")
        public static class OptionComponentDTOBuilder {
            private String title;
            private String xProp;
            private String xName;
            private String yProp;
            private String yName;
            private String countProp;
            private TableDataDTO tableData;
            private Boolean hideLabel;
            private Boolean sort;
            private String barColor;
            private Boolean customSeries;
            private Boolean showLegend;
            private Boolean dateSubHeader;
            private Boolean showDetailsHeader;
            private String xAxisTitle;
            private String xAxisTitleColor;
            private Number xAxisTitleFontSize;
            private Number maxLabelWidth;
            private Number minLabelWidth;
            private Number maxCategoryLabelLength;
            private Number componentHeight;
            private Boolean tooltip;
            private String tooltipText;
            private Double tooltipWidth;
            private Number barWidth;
            private String detailMainProp;
            private Number chartHeight;
            private Boolean lableOne;
            private String detailMainHeader;

            /**
             * Jackson creates the builder through this constructor while reading JSON; code should
             * call OptionComponentDTO.builder().
             */
            OptionComponentDTOBuilder() {
            }

            public OptionComponentDTOBuilder title(String title) {
                this.title = title;
                return this;
            }

            /**
             * This annotation is what Jackson consults on input, since it reads through the
             * builder rather than the fields; removing it would leave the key to be derived from
             * the method name.
             */
            @JsonProperty("xProp")
            public OptionComponentDTOBuilder xProp(String xProp) {
                this.xProp = xProp;
                return this;
            }

            @JsonProperty("xName")
            public OptionComponentDTOBuilder xName(String xName) {
                this.xName = xName;
                return this;
            }

            @JsonProperty("yProp")
            public OptionComponentDTOBuilder yProp(String yProp) {
                this.yProp = yProp;
                return this;
            }

            @JsonProperty("yName")
            public OptionComponentDTOBuilder yName(String yName) {
                this.yName = yName;
                return this;
            }

            /**
             * Without an annotation, Jackson reads this from the key countProp, the method name
             * exactly.
             */
            public OptionComponentDTOBuilder countProp(String countProp) {
                this.countProp = countProp;
                return this;
            }

            public OptionComponentDTOBuilder tableData(TableDataDTO tableData) {
                this.tableData = tableData;
                return this;
            }

            public OptionComponentDTOBuilder hideLabel(Boolean hideLabel) {
                this.hideLabel = hideLabel;
                return this;
            }

            public OptionComponentDTOBuilder sort(Boolean sort) {
                this.sort = sort;
                return this;
            }

            public OptionComponentDTOBuilder barColor(String barColor) {
                this.barColor = barColor;
                return this;
            }

            /**
             * Reads the key custom_series; a JSON field named customSeries would not reach this
             * method.
             */
            @JsonProperty("custom_series")
            public OptionComponentDTOBuilder customSeries(Boolean customSeries) {
                this.customSeries = customSeries;
                return this;
            }

            @JsonProperty("show_legend")
            public OptionComponentDTOBuilder showLegend(Boolean showLegend) {
                this.showLegend = showLegend;
                return this;
            }

            @JsonProperty("date_subheader")
            public OptionComponentDTOBuilder dateSubHeader(Boolean dateSubHeader) {
                this.dateSubHeader = dateSubHeader;
                return this;
            }

            @JsonProperty("show_details_header")
            public OptionComponentDTOBuilder showDetailsHeader(Boolean showDetailsHeader) {
                this.showDetailsHeader = showDetailsHeader;
                return this;
            }

            @JsonProperty("xAxis_title")
            public OptionComponentDTOBuilder xAxisTitle(String xAxisTitle) {
                this.xAxisTitle = xAxisTitle;
                return this;
            }

            @JsonProperty("xAxis_title_color")
            public OptionComponentDTOBuilder xAxisTitleColor(String xAxisTitleColor) {
                this.xAxisTitleColor = xAxisTitleColor;
                return this;
            }

            @JsonProperty("xAxis_title_fontSize")
            public OptionComponentDTOBuilder xAxisTitleFontSize(Number xAxisTitleFontSize) {
                this.xAxisTitleFontSize = xAxisTitleFontSize;
                return this;
            }

            @JsonProperty("max_label_width")
            public OptionComponentDTOBuilder maxLabelWidth(Number maxLabelWidth) {
                this.maxLabelWidth = maxLabelWidth;
                return this;
            }

            @JsonProperty("min_label_width")
            public OptionComponentDTOBuilder minLabelWidth(Number minLabelWidth) {
                this.minLabelWidth = minLabelWidth;
                return this;
            }

            @JsonProperty("max_category_label_length")
            public OptionComponentDTOBuilder maxCategoryLabelLength(Number maxCategoryLabelLength) {
                this.maxCategoryLabelLength = maxCategoryLabelLength;
                return this;
            }

            @JsonProperty("component_height")
            public OptionComponentDTOBuilder componentHeight(Number componentHeight) {
                this.componentHeight = componentHeight;
                return this;
            }

            public OptionComponentDTOBuilder tooltip(Boolean tooltip) {
                this.tooltip = tooltip;
                return this;
            }

            @JsonProperty("tooltip_text")
            public OptionComponentDTOBuilder tooltipText(String tooltipText) {
                this.tooltipText = tooltipText;
                return this;
            }

            /**
             * Taking a Double means a JSON integer such as 300 is converted to 300.0 before it
             * arrives here, unlike the Number-typed sizes.
             */
            @JsonProperty("tooltip_width")
            public OptionComponentDTOBuilder tooltipWidth(Double tooltipWidth) {
                this.tooltipWidth = tooltipWidth;
                return this;
            }

            @JsonProperty("barwidth")
            public OptionComponentDTOBuilder barWidth(Number barWidth) {
                this.barWidth = barWidth;
                return this;
            }

            @JsonProperty("detail_main_prop")
            public OptionComponentDTOBuilder detailMainProp(String detailMainProp) {
                this.detailMainProp = detailMainProp;
                return this;
            }

            @JsonProperty("chart_height")
            public OptionComponentDTOBuilder chartHeight(Number chartHeight) {
                this.chartHeight = chartHeight;
                return this;
            }

            @JsonProperty("lable_one")
            public OptionComponentDTOBuilder lableOne(Boolean lableOne) {
                this.lableOne = lableOne;
                return this;
            }

            @JsonProperty("detail_main_header")
            public OptionComponentDTOBuilder detailMainHeader(String detailMainHeader) {
                this.detailMainHeader = detailMainHeader;
                return this;
            }

            /**
             * Passes every builder field, set or not, to the constructor in declaration order.
             * Unset fields stay null, and no check on required values or ranges takes place.
             */
            public OptionComponentDTO build() {
                return new OptionComponentDTO(this.title, this.xProp, this.xName, this.yProp, this.yName, this.countProp, this.tableData, this.hideLabel, this.sort, this.barColor, this.customSeries, this.showLegend, this.dateSubHeader, this.showDetailsHeader, this.xAxisTitle, this.xAxisTitleColor, this.xAxisTitleFontSize, this.maxLabelWidth, this.minLabelWidth, this.maxCategoryLabelLength, this.componentHeight, this.tooltip, this.tooltipText, this.tooltipWidth, this.barWidth, this.detailMainProp, this.chartHeight, this.lableOne, this.detailMainHeader);
            }
        }
    }

}
