package dtos.meta_data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface OptionsInterface {

    // empty marker interface
    public interface OptionsDTO {
    }

    public static final String SUB_TITLE = "sub_title";
    public static final String CHART_SELECTION = "chart_selection";
    public static final String SINGLE_CHART = "single_chart";
    public static final String Y_AXIS_UNIT_LABEL = "yAxis_unitLabel";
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
    public static final String DEPARTMENT = "Department";
    public static final String QC_STATIONS = "QC Stations";
    public static final String STROKE_DASH = "stroke_dash";
    public static final String DATE_RANGE_PLANNED_TOOLTIPTEXT = "date_range_planned_tooltipText";
    public static final String MULTI_RANGE_Y_AXIS_NAME = "multiRangeyAxisName";
    public static final String NUMBER_ROUND = "number_round";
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

        @JsonProperty(value = SUB_TITLE)
        String subTitle;

        @JsonProperty(value = CHART_SELECTION)
        Boolean chartSelection;

        @JsonProperty(value = SINGLE_CHART)
        Boolean singleChart;

        Boolean sort;

        Boolean legend;

        @JsonProperty(value = Y_AXIS_UNIT_LABEL)
        Boolean yAxisUnitLabel;

        @JsonProperty(value = CHART_PROP_ARR)
        List<ChartPropertiesDTO> chartPropArr;

        // getter spelled with a lower-case 'y' in place of the generated one
        public Boolean getyAxisUnitLabel() {
            return yAxisUnitLabel;
        }

        @JsonPOJOBuilder(withPrefix = "")
        public static class GenericOptionsDTOBuilder {}
    }

}
