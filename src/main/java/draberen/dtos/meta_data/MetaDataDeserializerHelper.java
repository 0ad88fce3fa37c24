/*
 * Turns JSON objects into concrete dashboard metadata types. Each deserializer reads the object
 * into a tree, looks at one discriminator string, and re-reads the same tree as the class that
 * string selects. ComponentDeserializer switches on the "name" field's widget identifiers. The
 * sub-tab and override deserializers switch on "componentType" instead. Each deserializer holds
 * its own default ObjectMapper for the second read, and any discriminator value without a case
 * ends in an IllegalStateException.
 */
package draberen.dtos.meta_data;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Custom deserializers for the {@link OiAppMetaDataDTOs} components and the {@link OptionsInterface}
 * sub-tab and override types, selecting the concrete class from a discriminator field.
 */
public interface MetaDataDeserializerHelper {

    /**
     * Property names read as discriminators: "name" by the component deserializer, and
     * "componentType" by the other two.
     */
    public static final String COMPONENT_NAME = "name";
    public static final String COMPONENT_TYPE = "componentType";
    /**
     * Values of componentType. TABLE is accepted only by the sub-tab deserializer, while DRILLDOWN
     * and XY_CHART are accepted by both the sub-tab and the override deserializers.
     */
    public static final String XY_CHART = "XY_CHART";
    public static final String DRILLDOWN = "DRILLDOWN";
    public static final String TABLE = "TABLE";

    /**
     * Widget identifiers are matched exactly and case-sensitively against a component's "name" by
     * the String switch below. A new component type needs both a constant here and a case there.
     */
    public static final String TIME_SERIES_COMPONENT_NAME = "mo-wgt-amtimeserieschart-number";
    public static final String COMP_BAR_CHART_COMPONENT_NAME = "mo-wgt-modulecompbarchart";
    public static final String HORIZONTAL_BAR_CHART_COMPONENT_NAME = "mo-wgt-amhorizontalcustomizedbarchart";
    public static final String CUSTOMIZED_DATA_LIST_COMPONENT_NAME = "mo-wgt-customized-data-list";
    public static final String POPOVER_DATA_LIST_COMPONENT_NAME = "mo-wgt-popover-data-list";
    public static final String FLEX_LIST_SLIDER_COMPONENT_NAME = "mo-wgt-mutiple-flex-list-slider";
    public static final String TABLE_TABS_COMPONENT_NAME = "mo-wgt-amcustomizedtabletabs";
    public static final String COLUMN_BAR_CHART_COMPONENT_NAME = "mo-wgt-stackcolumnbarchart";
    public static final String TABLE_BAR_CHART_COMPONENT_NAME = "mo-wgt-amcustomizedtablebarchart";
    public static final String DATA_VIEW_TAB_COMPONENT_NAME = "mo-wgt-data-view-tabs";
    public static final String SCATTER_PLOT_COMPONENT_NAME = "mo-wgt-am-scatter-plot";
    public static final String HEAT_MAP_COMPONENT_NAME = "mo-heatmap-wgt";



    /**
     * Chooses the concrete component class from the widget identifier in "name"; ten distinct
     * classes are reachable from twelve identifiers.
     */
    public static class ComponentDeserializer extends JsonDeserializer<OiAppMetaDataDTOs.Component<?>> {
        /**
         * Built with default settings, so features or modules configured on the calling mapper do
         * not apply to the concrete read.
         */
        ObjectMapper objectMapper = new ObjectMapper();


        /**
         * Picks the concrete component class from the component's {@code name} field.
         *
         * @return {@link OiAppMetaDataDTOs.Component}
         */
        @Override
        public OiAppMetaDataDTOs.Component<?> deserialize(JsonParser jp, DeserializationContext ctxt)
                throws IOException, JsonProcessingException {
            // The tree is read through the parser's own codec, so this first read follows the
            // caller's mapper. Buffering the whole object lets the discriminator be inspected
            // before a target class is chosen, whatever order the fields arrive in.
            JsonNode node = jp.getCodec().readTree(jp);
            // If the object has no name field, get returns null and asText throws a
            // NullPointerException. A numeric name such as 5 becomes the text "5" and falls to the
            // default case.
            String componentName = node.get(COMPONENT_NAME).asText();

            OiAppMetaDataDTOs.Component<?> component;
            switch (componentName) {
                case TIME_SERIES_COMPONENT_NAME:
                    // traverse() replays the buffered tree as a fresh token stream, so the
                    // concrete read does not need the original parser again.
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.TimeSeriesComponent.class);
                    break;
                case COMP_BAR_CHART_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.CompBarChartComponent.class);
                    break;
                case HORIZONTAL_BAR_CHART_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.HorizontalBarChartComponent.class);
                    break;
                // Three widget names fall through to one class. For example, a node named
                // "mo-wgt-popover-data-list" is read as DataListComponent.
                case CUSTOMIZED_DATA_LIST_COMPONENT_NAME:
                case POPOVER_DATA_LIST_COMPONENT_NAME:
                case FLEX_LIST_SLIDER_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.DataListComponent.class);
                    break;
                case TABLE_TABS_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.TableTabsComponent.class);
                    break;
                case COLUMN_BAR_CHART_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.ColumnBarChartComponent.class);
                    break;
                case TABLE_BAR_CHART_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.TableBarChartComponent.class);
                    break;
                case DATA_VIEW_TAB_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.DataViewTabComponent.class);
                    break;
                case SCATTER_PLOT_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.ScatterPlotComponent.class);
                    break;
                case HEAT_MAP_COMPONENT_NAME:
                    component = objectMapper.readValue(node.traverse(), OiAppMetaDataDTOs.HeatMapComponent.class);
                    break;

                default:
                    // The exception propagates out of the caller's readValue, so one unknown
                    // widget name fails the whole enclosing read.
                    throw new IllegalStateException("Component name: " + componentName + "does not found");
            }
            return component;
        }

    }
    /**
     * Chooses a sub-tab class from componentType, accepting TABLE, DRILLDOWN and XY_CHART.
     */
    public static class DataViewSubTabDTODeserializer extends JsonDeserializer<OptionsInterface.DataViewSubTabDTO<?>> {
        ObjectMapper objectMapper = new ObjectMapper();

        @Override
        public OptionsInterface.DataViewSubTabDTO<?> deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            try {
                // Unlike ComponentDeserializer, the tree is read through this class's own mapper
                // rather than through the parser's codec.
                JsonNode node = objectMapper.readTree(jp);
                // A missing componentType makes get return null, and asText then throws a
                // NullPointerException.
                String componentType = node.get(COMPONENT_TYPE).asText();

                OptionsInterface.DataViewSubTabDTO<?> dataViewSubTabDTO;
                switch (componentType) {
                    case TABLE:
                        dataViewSubTabDTO = objectMapper.readValue(node.traverse(), OptionsInterface.TableDataViewSubTabDTO.class);
                        break;
                    case DRILLDOWN:
                        dataViewSubTabDTO = objectMapper.readValue(node.traverse(), OptionsInterface.DrillDownDataViewSubTabDTO.class);
                        break;
                    case XY_CHART:
                        dataViewSubTabDTO = objectMapper.readValue(node.traverse(), OptionsInterface.XYChartDataViewSubTabDTO.class);
                        break;
                    default:
                        throw new IllegalStateException("ComponentType: " + componentType + "does not found");
                }
                return dataViewSubTabDTO;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        }

    /**
     * Override configs exist only for DRILLDOWN and XY_CHART, so a TABLE componentType, which is
     * valid for sub-tabs, is rejected here.
     */
    public static class ComponentOverrideDTODeserializer extends JsonDeserializer<OptionsInterface.ComponentConfigOverrides> {
        ObjectMapper objectMapper = new ObjectMapper();

        @Override
        public OptionsInterface.ComponentConfigOverrides deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
            try {
                JsonNode node = objectMapper.readTree(jp);
                String componentType = node.get(COMPONENT_TYPE).asText();

                OptionsInterface.ComponentConfigOverrides componentConfigOverrides;
                switch (componentType) {
                    case DRILLDOWN:
                        componentConfigOverrides = objectMapper.readValue(node.traverse(), OptionsInterface.DrillDownTableOverrideConfig.class);
                        break;
                    case XY_CHART:
                        componentConfigOverrides = objectMapper.readValue(node.traverse(), OptionsInterface.XYChartOverrideConfig.class);
                        break;
                    default:
                        throw new IllegalStateException("ComponentType: " + componentType + "does not found");
                }
                return componentConfigOverrides;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        }

}
