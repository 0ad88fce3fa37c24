/*
 * Holds immutable value types for axis labels, label templates, data selection and table settings,
 * each read from and written to JSON through Jackson. To create an instance, call the type's
 * static builder(), set fields through the fluent methods in any order, then call build(). Jackson
 * deserializes through the same builder, and serializes through the getters. Category and value
 * axes share LabelsDTO, which nests LabelTemplateDTO, and TableComponentConfig wraps a
 * TableComponentConfigDTO. Equality and hashing compare field values and recurse into nested DTOs,
 * so two separately built trees with the same contents are equal.
 */
package dtos.meta_data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;

/**
 * Member classes declared in an interface are implicitly public and static, so each type is
 * reachable as OptionsInterface.Name without an outer instance. The interface itself declares no
 * methods and serves only as a namespace.
 */
public interface OptionsInterface {

    /**
     * The builder annotation makes Jackson create a CategoryAxisDTOBuilder, call its setters for
     * each JSON key, then call build(). NON_NULL leaves a null labels value out of the output
     * entirely instead of writing "labels": null.
     */
    @JsonDeserialize(builder = CategoryAxisDTO.CategoryAxisDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class CategoryAxisDTO {
        /**
         * Final with no setter, so after build() the axis cannot be changed. To make a variant,
         * build a new instance.
         */
        private final LabelsDTO labels;

        /**
         * Package-private, so code in other packages has to go through builder().
         */
        CategoryAxisDTO(LabelsDTO labels) {
            this.labels = labels;
        }

        /**
         * Each call returns a fresh builder with every field null, so builders are never shared
         * between callers.
         */
        public static CategoryAxisDTOBuilder builder() {
            return new CategoryAxisDTOBuilder();
        }

        public LabelsDTO getLabels() {
            return this.labels;
        }

        /**
         * Because the class is final, the instanceof check cannot admit a subclass, and equality
         * stays symmetric. Two nulls count as equal, and a non-null labels value is compared with
         * LabelsDTO.equals, which walks the nested fields.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof CategoryAxisDTO)) return false;
            final CategoryAxisDTO other = (CategoryAxisDTO) o;
            final Object this$labels = this.getLabels();
            final Object other$labels = other.getLabels();
            if (this$labels == null ? other$labels != null : !this$labels.equals(other$labels)) return false;
            return true;
        }

        /**
         * With labels null the result is 1 * 59 + 43 = 102, and with labels set it is 59 +
         * labels.hashCode(). It matches equals, so equal axes land in the same hash bucket.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $labels = this.getLabels();
            result = result * PRIME + ($labels == null ? 43 : $labels.hashCode());
            return result;
        }

        /**
         * The nested LabelsDTO prints through its own toString, so the whole label tree appears in
         * one line.
         */
        public String toString() {
            return "OptionsInterface.CategoryAxisDTO(labels=" + this.getLabels() + ")";
        }

        /**
         * An empty prefix lets Jackson match the JSON key "labels" directly to the method
         * labels(...) instead of looking for withLabels(...). Jackson then calls the default
         * build() method to finish the object.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class CategoryAxisDTOBuilder {
            private LabelsDTO labels;

            CategoryAxisDTOBuilder() {
            }

            /**
             * Each call replaces the earlier value, and passing null clears it. Returning this
             * allows chained calls.
             */
            public CategoryAxisDTOBuilder labels(LabelsDTO labels) {
                this.labels = labels;
                return this;
            }

            /**
             * build() can be called more than once. Each call yields a new instance holding the
             * builder's current values, so later setter calls do not affect objects already built.
             */
            public CategoryAxisDTO build() {
                return new CategoryAxisDTO(this.labels);
            }
        }
    }

    /**
     * Label styling shared by the category and value axes. It holds a nested template together
     * with its own fontSize and fill strings, which are kept as text and never parsed or checked
     * here.
     */
    @JsonDeserialize(builder = LabelsDTO.LabelsDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class LabelsDTO {
        /**
         * LabelTemplateDTO also carries fill and fontSize, so the same two settings can appear at
         * both levels. These types keep both and do not choose between them.
         */
        private final LabelTemplateDTO template;
        private final String fontSize;
        private final String fill;

        /**
         * Package-private, matching the builder. Argument order is template, fontSize, fill, and
         * build() passes its fields in the same order.
         */
        LabelsDTO(LabelTemplateDTO template, String fontSize, String fill) {
            this.template = template;
            this.fontSize = fontSize;
            this.fill = fill;
        }

        public static LabelsDTOBuilder builder() {
            return new LabelsDTOBuilder();
        }

        public LabelTemplateDTO getTemplate() {
            return this.template;
        }

        public String getFontSize() {
            return this.fontSize;
        }

        public String getFill() {
            return this.fill;
        }

        /**
         * The fields are compared in declaration order, and the method returns false at the first
         * one that differs. The template is compared through LabelTemplateDTO.equals, so equality
         * reaches the innermost strings.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LabelsDTO)) return false;
            final LabelsDTO other = (LabelsDTO) o;
            final Object this$template = this.getTemplate();
            final Object other$template = other.getTemplate();
            if (this$template == null ? other$template != null : !this$template.equals(other$template)) return false;
            final Object this$fontSize = this.getFontSize();
            final Object other$fontSize = other.getFontSize();
            if (this$fontSize == null ? other$fontSize != null : !this$fontSize.equals(other$fontSize)) return false;
            final Object this$fill = this.getFill();
            final Object other$fill = other.getFill();
            if (this$fill == null ? other$fill != null : !this$fill.equals(other$fill)) return false;
            return true;
        }

        /**
         * With all three fields null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59
         * + 43 = 357642. Because each step multiplies by 59, swapping fontSize and fill gives a
         * different hash.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $template = this.getTemplate();
            result = result * PRIME + ($template == null ? 43 : $template.hashCode());
            final Object $fontSize = this.getFontSize();
            result = result * PRIME + ($fontSize == null ? 43 : $fontSize.hashCode());
            final Object $fill = this.getFill();
            result = result * PRIME + ($fill == null ? 43 : $fill.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.LabelsDTO(template=" + this.getTemplate() + ", fontSize=" + this.getFontSize() + ", fill=" + this.getFill() + ")";
        }

        /**
         * The JSON keys "template", "fontSize" and "fill" map directly to the setter names below,
         * because the prefix is empty.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class LabelsDTOBuilder {
            private LabelTemplateDTO template;
            private String fontSize;
            private String fill;

            LabelsDTOBuilder() {
            }

            public LabelsDTOBuilder template(LabelTemplateDTO template) {
                this.template = template;
                return this;
            }

            public LabelsDTOBuilder fontSize(String fontSize) {
                this.fontSize = fontSize;
                return this;
            }

            public LabelsDTOBuilder fill(String fill) {
                this.fill = fill;
                return this;
            }

            /**
             * The arguments follow the constructor's order: template, fontSize, fill.
             */
            public LabelsDTO build() {
                return new LabelsDTO(this.template, this.fontSize, this.fill);
            }
        }
    }

    /**
     * The innermost label type, holding only a fill and a font size as strings. It has no nested
     * objects, so its equality and hashing stop here.
     */
    @JsonDeserialize(builder = LabelTemplateDTO.LabelTemplateDTOBuilder.class)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class LabelTemplateDTO {
        private final String fill;
        private final String fontSize;

        /**
         * The parameter order here (fill, fontSize) differs from LabelsDTO's (template, fontSize,
         * fill). The builder's build() follows this constructor's order.
         */
        LabelTemplateDTO(String fill, String fontSize) {
            this.fill = fill;
            this.fontSize = fontSize;
        }

        public static LabelTemplateDTOBuilder builder() {
            return new LabelTemplateDTOBuilder();
        }

        public String getFill() {
            return this.fill;
        }

        public String getFontSize() {
            return this.fontSize;
        }

        /**
         * A null field equals only another null. Otherwise String.equals is case-sensitive, so
         * "Red" and "red" differ.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LabelTemplateDTO)) return false;
            final LabelTemplateDTO other = (LabelTemplateDTO) o;
            final Object this$fill = this.getFill();
            final Object other$fill = other.getFill();
            if (this$fill == null ? other$fill != null : !this$fill.equals(other$fill)) return false;
            final Object this$fontSize = this.getFontSize();
            final Object other$fontSize = other.getFontSize();
            if (this$fontSize == null ? other$fontSize != null : !this$fontSize.equals(other$fontSize)) return false;
            return true;
        }

        /**
         * With both fields null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, the same value as
         * the first two steps in LabelsDTO.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $fill = this.getFill();
            result = result * PRIME + ($fill == null ? 43 : $fill.hashCode());
            final Object $fontSize = this.getFontSize();
            result = result * PRIME + ($fontSize == null ? 43 : $fontSize.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.LabelTemplateDTO(fill=" + this.getFill() + ", fontSize=" + this.getFontSize() + ")";
        }

        /**
         * The keys "fill" and "fontSize" map to the setters of the same names.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class LabelTemplateDTOBuilder {
            private String fill;
            private String fontSize;

            LabelTemplateDTOBuilder() {
            }

            public LabelTemplateDTOBuilder fill(String fill) {
                this.fill = fill;
                return this;
            }

            public LabelTemplateDTOBuilder fontSize(String fontSize) {
                this.fontSize = fontSize;
                return this;
            }

            public LabelTemplateDTO build() {
                return new LabelTemplateDTO(this.fill, this.fontSize);
            }
        }
    }

    /**
     * Axis settings that combine a free-form label, structured LabelsDTO styling and a title fill
     * string. When serialized, null fields are dropped, so an empty builder produces an empty JSON
     * object.
     */
    @JsonDeserialize(
            builder = ValueAxisDTO.ValueAxisDTOBuilder.class
    )
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class ValueAxisDTO {
        /**
         * Typed as Object, so Jackson reads whatever JSON shape appears here into its untyped
         * form: a map, list, string, number, boolean or null. Callers must check the runtime type
         * before using it.
         */
        private final Object label;
        private final LabelsDTO labels;
        private final String titleFill;

        /**
         * Argument order is label, labels, titleFill, matching build().
         */
        ValueAxisDTO(Object label, LabelsDTO labels, String titleFill) {
            this.label = label;
            this.labels = labels;
            this.titleFill = titleFill;
        }

        public static ValueAxisDTOBuilder builder() {
            return new ValueAxisDTOBuilder();
        }

        public Object getLabel() {
            return this.label;
        }

        public LabelsDTO getLabels() {
            return this.labels;
        }

        public String getTitleFill() {
            return this.titleFill;
        }

        /**
         * The label is compared with its own runtime equals. For maps and lists read by Jackson
         * this compares contents, so equal JSON for the label gives equal axes.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ValueAxisDTO)) return false;
            final ValueAxisDTO other = (ValueAxisDTO) o;
            final Object this$label = this.getLabel();
            final Object other$label = other.getLabel();
            if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
            final Object this$labels = this.getLabels();
            final Object other$labels = other.getLabels();
            if (this$labels == null ? other$labels != null : !this$labels.equals(other$labels)) return false;
            final Object this$titleFill = this.getTitleFill();
            final Object other$titleFill = other.getTitleFill();
            if (this$titleFill == null ? other$titleFill != null : !this$titleFill.equals(other$titleFill))
                return false;
            return true;
        }

        /**
         * The label's hash comes from its runtime type, so a label read as a map hashes by its
         * entries.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $label = this.getLabel();
            result = result * PRIME + ($label == null ? 43 : $label.hashCode());
            final Object $labels = this.getLabels();
            result = result * PRIME + ($labels == null ? 43 : $labels.hashCode());
            final Object $titleFill = this.getTitleFill();
            result = result * PRIME + ($titleFill == null ? 43 : $titleFill.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.ValueAxisDTO(label=" + this.getLabel() + ", labels=" + this.getLabels() + ", titleFill=" + this.getTitleFill() + ")";
        }

        /**
         * The keys "label", "labels" and "titleFill" map to the setters below.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class ValueAxisDTOBuilder {
            private Object label;
            private LabelsDTO labels;
            private String titleFill;

            ValueAxisDTOBuilder() {
            }

            /**
             * Accepts any object. No check is made that it matches what is written elsewhere.
             */
            public ValueAxisDTOBuilder label(Object label) {
                this.label = label;
                return this;
            }

            public ValueAxisDTOBuilder labels(LabelsDTO labels) {
                this.labels = labels;
                return this;
            }

            public ValueAxisDTOBuilder titleFill(String titleFill) {
                this.titleFill = titleFill;
                return this;
            }

            /**
             * Builds from the current fields in constructor order. An unset field stays null and
             * is omitted from the output.
             */
            public ValueAxisDTO build() {
                return new ValueAxisDTO(this.label, this.labels, this.titleFill);
            }
        }
    }

    /**
     * Describes which data to use: a string-to-string sort map, an ordered path list and an
     * untyped entries value. All three are optional, and the instance is immutable only at the
     * reference level.
     */
    @JsonDeserialize(
            builder = DataDTO.DataDTOBuilder.class
    )
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class DataDTO {
        /**
         * Keys and values are plain strings. Map equality ignores entry order, so two sort maps
         * with the same pairs match.
         */
        private final Map<String, String> sort;
        /**
         * List equality depends on order, so [a, b] and [b, a] make the DataDTO instances unequal.
         * The elements are untyped and follow the same rules as other Object fields.
         */
        private final List<Object> dataPath;
        /**
         * Declared as Object rather than a specific DTO, so Jackson fills it with its generic map
         * or list form, not with a typed entries class.
         */
        private final Object dataEntries;

        /**
         * The collections are stored as passed, without copying. Changing the original map or list
         * after build() changes what this object returns, as well as its equality and hash.
         */
        DataDTO(Map<String, String> sort, List<Object> dataPath, Object dataEntries) {
            this.sort = sort;
            this.dataPath = dataPath;
            this.dataEntries = dataEntries;
        }

        public static DataDTOBuilder builder() {
            return new DataDTOBuilder();
        }

        public Map<String, String> getSort() {
            return this.sort;
        }

        public List<Object> getDataPath() {
            return this.dataPath;
        }

        public Object getDataEntries() {
            return this.dataEntries;
        }

        /**
         * Delegates to Map.equals and List.equals. Different implementations of either collection
         * compare equal when their contents do.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DataDTO)) return false;
            final DataDTO other = (DataDTO) o;
            final Object this$sort = this.getSort();
            final Object other$sort = other.getSort();
            if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) return false;
            final Object this$dataPath = this.getDataPath();
            final Object other$dataPath = other.getDataPath();
            if (this$dataPath == null ? other$dataPath != null : !this$dataPath.equals(other$dataPath)) return false;
            final Object this$dataEntries = this.getDataEntries();
            final Object other$dataEntries = other.getDataEntries();
            if (this$dataEntries == null ? other$dataEntries != null : !this$dataEntries.equals(other$dataEntries))
                return false;
            return true;
        }

        /**
         * Collection hashes are computed from their current contents on each call. If the shared
         * map or list changes while the instance is a key in a hash set or map, the stored key can
         * no longer be found.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $sort = this.getSort();
            result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
            final Object $dataPath = this.getDataPath();
            result = result * PRIME + ($dataPath == null ? 43 : $dataPath.hashCode());
            final Object $dataEntries = this.getDataEntries();
            result = result * PRIME + ($dataEntries == null ? 43 : $dataEntries.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.DataDTO(sort=" + this.getSort() + ", dataPath=" + this.getDataPath() + ", dataEntries=" + this.getDataEntries() + ")";
        }

        /**
         * The keys "sort", "dataPath" and "dataEntries" map to the setters below.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class DataDTOBuilder {
            private Map<String, String> sort;
            private List<Object> dataPath;
            private Object dataEntries;

            DataDTOBuilder() {
            }

            /**
             * Keeps the caller's map reference. Building from this builder twice gives two DTOs
             * that share that same map.
             */
            public DataDTOBuilder sort(Map<String, String> sort) {
                this.sort = sort;
                return this;
            }

            public DataDTOBuilder dataPath(List<Object> dataPath) {
                this.dataPath = dataPath;
                return this;
            }

            public DataDTOBuilder dataEntries(Object dataEntries) {
                this.dataEntries = dataEntries;
                return this;
            }

            public DataDTO build() {
                return new DataDTO(this.sort, this.dataPath, this.dataEntries);
            }
        }
    }

    /**
     * Four string properties. Two are named after the value and category axes, and two are named
     * after the horizontal and vertical axes. No relation between them is checked.
     */
    @JsonDeserialize(
            builder = DataEntriesDTO.DataEntriesDTOBuilder.class
    )
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class DataEntriesDTO {
        private final String valueAxisProp;
        private final String categoryAxisProp;
        private final String horizontalAxisDataKey;
        private final String verticalAxisDataKey;

        /**
         * Four strings of the same type in a row, so swapping two arguments still compiles. The
         * builder's named setters avoid that risk.
         */
        DataEntriesDTO(String valueAxisProp, String categoryAxisProp, String horizontalAxisDataKey, String verticalAxisDataKey) {
            this.valueAxisProp = valueAxisProp;
            this.categoryAxisProp = categoryAxisProp;
            this.horizontalAxisDataKey = horizontalAxisDataKey;
            this.verticalAxisDataKey = verticalAxisDataKey;
        }

        public static DataEntriesDTOBuilder builder() {
            return new DataEntriesDTOBuilder();
        }

        public String getValueAxisProp() {
            return this.valueAxisProp;
        }

        public String getCategoryAxisProp() {
            return this.categoryAxisProp;
        }

        public String getHorizontalAxisDataKey() {
            return this.horizontalAxisDataKey;
        }

        public String getVerticalAxisDataKey() {
            return this.verticalAxisDataKey;
        }

        /**
         * The four properties are compared in declaration order, and the method returns false at
         * the first mismatch. All four must match, with null equal only to null, for the result to
         * be true.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof DataEntriesDTO)) return false;
            final DataEntriesDTO other = (DataEntriesDTO) o;
            final Object this$valueAxisProp = this.getValueAxisProp();
            final Object other$valueAxisProp = other.getValueAxisProp();
            if (this$valueAxisProp == null ? other$valueAxisProp != null : !this$valueAxisProp.equals(other$valueAxisProp))
                return false;
            final Object this$categoryAxisProp = this.getCategoryAxisProp();
            final Object other$categoryAxisProp = other.getCategoryAxisProp();
            if (this$categoryAxisProp == null ? other$categoryAxisProp != null : !this$categoryAxisProp.equals(other$categoryAxisProp))
                return false;
            final Object this$horizontalAxisDataKey = this.getHorizontalAxisDataKey();
            final Object other$horizontalAxisDataKey = other.getHorizontalAxisDataKey();
            if (this$horizontalAxisDataKey == null ? other$horizontalAxisDataKey != null : !this$horizontalAxisDataKey.equals(other$horizontalAxisDataKey))
                return false;
            final Object this$verticalAxisDataKey = this.getVerticalAxisDataKey();
            final Object other$verticalAxisDataKey = other.getVerticalAxisDataKey();
            if (this$verticalAxisDataKey == null ? other$verticalAxisDataKey != null : !this$verticalAxisDataKey.equals(other$verticalAxisDataKey))
                return false;
            return true;
        }

        /**
         * With every field null: 102, 6061 and 357642 as in LabelsDTO, then 357642 * 59 + 43 =
         * 21100921. That value still fits in an int, but longer strings can make the sum overflow.
         * Overflow wraps silently in Java and is harmless for hashing.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $valueAxisProp = this.getValueAxisProp();
            result = result * PRIME + ($valueAxisProp == null ? 43 : $valueAxisProp.hashCode());
            final Object $categoryAxisProp = this.getCategoryAxisProp();
            result = result * PRIME + ($categoryAxisProp == null ? 43 : $categoryAxisProp.hashCode());
            final Object $horizontalAxisDataKey = this.getHorizontalAxisDataKey();
            result = result * PRIME + ($horizontalAxisDataKey == null ? 43 : $horizontalAxisDataKey.hashCode());
            final Object $verticalAxisDataKey = this.getVerticalAxisDataKey();
            result = result * PRIME + ($verticalAxisDataKey == null ? 43 : $verticalAxisDataKey.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.DataEntriesDTO(valueAxisProp=" + this.getValueAxisProp() + ", categoryAxisProp=" + this.getCategoryAxisProp() + ", horizontalAxisDataKey=" + this.getHorizontalAxisDataKey() + ", verticalAxisDataKey=" + this.getVerticalAxisDataKey() + ")";
        }

        /**
         * The keys match the setter names exactly: "valueAxisProp", "categoryAxisProp",
         * "horizontalAxisDataKey", "verticalAxisDataKey".
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class DataEntriesDTOBuilder {
            private String valueAxisProp;
            private String categoryAxisProp;
            private String horizontalAxisDataKey;
            private String verticalAxisDataKey;

            DataEntriesDTOBuilder() {
            }

            public DataEntriesDTOBuilder valueAxisProp(String valueAxisProp) {
                this.valueAxisProp = valueAxisProp;
                return this;
            }

            public DataEntriesDTOBuilder categoryAxisProp(String categoryAxisProp) {
                this.categoryAxisProp = categoryAxisProp;
                return this;
            }

            public DataEntriesDTOBuilder horizontalAxisDataKey(String horizontalAxisDataKey) {
                this.horizontalAxisDataKey = horizontalAxisDataKey;
                return this;
            }

            public DataEntriesDTOBuilder verticalAxisDataKey(String verticalAxisDataKey) {
                this.verticalAxisDataKey = verticalAxisDataKey;
                return this;
            }

            /**
             * The argument order follows the constructor. Any unset key stays null and is omitted
             * from the output.
             */
            public DataEntriesDTO build() {
                return new DataEntriesDTO(this.valueAxisProp, this.categoryAxisProp, this.horizontalAxisDataKey, this.verticalAxisDataKey);
            }
        }
    }

    /**
     * The table variant of ComponentConfig, combining table settings, column data and row data. It
     * is the only shown type that implements an interface, so it can be passed wherever a
     * ComponentConfig is expected.
     */
    @JsonDeserialize(
            builder = TableComponentConfig.TableComponentConfigBuilder.class
    )
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class TableComponentConfig implements ComponentConfig {
        private final TableComponentConfigDTO table;
        /**
         * The field annotation sets the JSON name for writing. Reading goes through the builder,
         * which carries the same name on its columnData method, so both directions use
         * "column_data".
         */
        @JsonProperty("column_data")
        private final ColumnData columnData;
        private final RowsDTO rows;

        /**
         * Argument order is table, columnData, rows, matching build().
         */
        TableComponentConfig(TableComponentConfigDTO table, ColumnData columnData, RowsDTO rows) {
            this.table = table;
            this.columnData = columnData;
            this.rows = rows;
        }

        public static TableComponentConfigBuilder builder() {
            return new TableComponentConfigBuilder();
        }

        public TableComponentConfigDTO getTable() {
            return this.table;
        }

        public ColumnData getColumnData() {
            return this.columnData;
        }

        public RowsDTO getRows() {
            return this.rows;
        }

        /**
         * Nested values are compared through their own equals methods. For ColumnData and RowsDTO
         * the result therefore depends on how those classes define equality.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof TableComponentConfig)) return false;
            final TableComponentConfig other = (TableComponentConfig) o;
            final Object this$table = this.getTable();
            final Object other$table = other.getTable();
            if (this$table == null ? other$table != null : !this$table.equals(other$table)) return false;
            final Object this$columnData = this.getColumnData();
            final Object other$columnData = other.getColumnData();
            if (this$columnData == null ? other$columnData != null : !this$columnData.equals(other$columnData))
                return false;
            final Object this$rows = this.getRows();
            final Object other$rows = other.getRows();
            if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) return false;
            return true;
        }

        /**
         * With all three fields null the result is 357642, the same as for an empty LabelsDTO,
         * because the formula depends only on field count and hashes. Equal hashes across types
         * are allowed and do not affect equals.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $table = this.getTable();
            result = result * PRIME + ($table == null ? 43 : $table.hashCode());
            final Object $columnData = this.getColumnData();
            result = result * PRIME + ($columnData == null ? 43 : $columnData.hashCode());
            final Object $rows = this.getRows();
            result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.TableComponentConfig(table=" + this.getTable() + ", columnData=" + this.getColumnData() + ", rows=" + this.getRows() + ")";
        }

        /**
         * "table" and "rows" bind by method name. The column data setter needs its own annotation,
         * because its JSON key differs from its Java name.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class TableComponentConfigBuilder {
            private TableComponentConfigDTO table;
            private ColumnData columnData;
            private RowsDTO rows;

            TableComponentConfigBuilder() {
            }

            public TableComponentConfigBuilder table(TableComponentConfigDTO table) {
                this.table = table;
                return this;
            }

            /**
             * Without this annotation Jackson would expect "columnData" when reading and fail to
             * match "column_data" from the written form. As a result, a value written out could
             * not be read back.
             */
            @JsonProperty("column_data")
            public TableComponentConfigBuilder columnData(ColumnData columnData) {
                this.columnData = columnData;
                return this;
            }

            public TableComponentConfigBuilder rows(RowsDTO rows) {
                this.rows = rows;
                return this;
            }

            public TableComponentConfig build() {
                return new TableComponentConfig(this.table, this.columnData, this.rows);
            }
        }
    }

    /**
     * The table settings: property attributes, template attributes, scroll properties and a
     * sortable flag. Two keys use snake_case names, and the others keep their Java names.
     */
    @JsonDeserialize(
            builder = TableComponentConfigDTO.TableComponentConfigDTOBuilder.class
    )
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class TableComponentConfigDTO {
        /**
         * The JSON key is "prop_attributes" when writing. The builder method repeats the name so
         * reading accepts the same key.
         */
        @JsonProperty("prop_attributes")
        private final PropertyAttributesDTO propAttributes;
        /**
         * The JSON key is "template_attributes" on both sides, through this annotation and the
         * matching one on the builder method.
         */
        @JsonProperty("template_attributes")
        private final TemplateAttributesDTO templateAttributes;
        private final ScrollPropertiesDTO scrollProperties;
        /**
         * A boxed Boolean, so there are three states. Null means not set and is left out of the
         * JSON, which is different from false. equals also treats null and FALSE as different.
         */
        private final Boolean sortable;

        /**
         * Argument order is propAttributes, templateAttributes, scrollProperties, sortable.
         * build() passes its fields in the same order.
         */
        TableComponentConfigDTO(PropertyAttributesDTO propAttributes, TemplateAttributesDTO templateAttributes, ScrollPropertiesDTO scrollProperties, Boolean sortable) {
            this.propAttributes = propAttributes;
            this.templateAttributes = templateAttributes;
            this.scrollProperties = scrollProperties;
            this.sortable = sortable;
        }

        public static TableComponentConfigDTOBuilder builder() {
            return new TableComponentConfigDTOBuilder();
        }

        public PropertyAttributesDTO getPropAttributes() {
            return this.propAttributes;
        }

        public TemplateAttributesDTO getTemplateAttributes() {
            return this.templateAttributes;
        }

        public ScrollPropertiesDTO getScrollProperties() {
            return this.scrollProperties;
        }

        public Boolean getSortable() {
            return this.sortable;
        }

        /**
         * sortable is compared first, even though it is declared last. Since every field must
         * match, the order changes only which mismatch is found first, not the result.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof TableComponentConfigDTO)) return false;
            final TableComponentConfigDTO other = (TableComponentConfigDTO) o;
            final Object this$sortable = this.getSortable();
            final Object other$sortable = other.getSortable();
            if (this$sortable == null ? other$sortable != null : !this$sortable.equals(other$sortable)) return false;
            final Object this$propAttributes = this.getPropAttributes();
            final Object other$propAttributes = other.getPropAttributes();
            if (this$propAttributes == null ? other$propAttributes != null : !this$propAttributes.equals(other$propAttributes))
                return false;
            final Object this$templateAttributes = this.getTemplateAttributes();
            final Object other$templateAttributes = other.getTemplateAttributes();
            if (this$templateAttributes == null ? other$templateAttributes != null : !this$templateAttributes.equals(other$templateAttributes))
                return false;
            final Object this$scrollProperties = this.getScrollProperties();
            final Object other$scrollProperties = other.getScrollProperties();
            if (this$scrollProperties == null ? other$scrollProperties != null : !this$scrollProperties.equals(other$scrollProperties))
                return false;
            return true;
        }

        /**
         * sortable is mixed in first, so it is the field most multiplied. With sortable TRUE (hash
         * 1231) and the rest null: 59 + 1231 = 1290, then 76153, 4493070, and finally 265091173.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $sortable = this.getSortable();
            result = result * PRIME + ($sortable == null ? 43 : $sortable.hashCode());
            final Object $propAttributes = this.getPropAttributes();
            result = result * PRIME + ($propAttributes == null ? 43 : $propAttributes.hashCode());
            final Object $templateAttributes = this.getTemplateAttributes();
            result = result * PRIME + ($templateAttributes == null ? 43 : $templateAttributes.hashCode());
            final Object $scrollProperties = this.getScrollProperties();
            result = result * PRIME + ($scrollProperties == null ? 43 : $scrollProperties.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.TableComponentConfigDTO(propAttributes=" + this.getPropAttributes() + ", templateAttributes=" + this.getTemplateAttributes() + ", scrollProperties=" + this.getScrollProperties() + ", sortable=" + this.getSortable() + ")";
        }

        /**
         * The two snake_case keys bind through annotated methods, while "scrollProperties" and
         * "sortable" bind by method name.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class TableComponentConfigDTOBuilder {
            private PropertyAttributesDTO propAttributes;
            private TemplateAttributesDTO templateAttributes;
            private ScrollPropertiesDTO scrollProperties;
            private Boolean sortable;

            TableComponentConfigDTOBuilder() {
            }

            /**
             * Needed so that reading accepts "prop_attributes", the key the field's annotation
             * produces when writing.
             */
            @JsonProperty("prop_attributes")
            public TableComponentConfigDTOBuilder propAttributes(PropertyAttributesDTO propAttributes) {
                this.propAttributes = propAttributes;
                return this;
            }

            /**
             * Needed so that reading accepts "template_attributes", to match the written key.
             */
            @JsonProperty("template_attributes")
            public TableComponentConfigDTOBuilder templateAttributes(TemplateAttributesDTO templateAttributes) {
                this.templateAttributes = templateAttributes;
                return this;
            }

            public TableComponentConfigDTOBuilder scrollProperties(ScrollPropertiesDTO scrollProperties) {
                this.scrollProperties = scrollProperties;
                return this;
            }

            /**
             * Passing null leaves the flag unset and omitted from the output. Only an explicit
             * TRUE or FALSE is written.
             */
            public TableComponentConfigDTOBuilder sortable(Boolean sortable) {
                this.sortable = sortable;
                return this;
            }

            public TableComponentConfigDTO build() {
                return new TableComponentConfigDTO(this.propAttributes, this.templateAttributes, this.scrollProperties, this.sortable);
            }
        }
    }

    /**
     * A pair of stroke and fill strings, with the same immutability, builder and value equality as
     * the other types. Both values are stored as given, with no format check.
     */
    @JsonDeserialize(
            builder = ColumnTemplateDTO.ColumnTemplateDTOBuilder.class
    )
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final class ColumnTemplateDTO {
        private final String stroke;
        private final String fill;

        /**
         * Argument order is stroke, then fill, and build() follows it. Because both are strings,
         * swapping them would still compile.
         */
        ColumnTemplateDTO(String stroke, String fill) {
            this.stroke = stroke;
            this.fill = fill;
        }

        public static ColumnTemplateDTOBuilder builder() {
            return new ColumnTemplateDTOBuilder();
        }

        public String getStroke() {
            return this.stroke;
        }

        public String getFill() {
            return this.fill;
        }

        /**
         * Stroke is compared before fill, and the method returns false at the first difference.
         * Both nulls count as equal.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ColumnTemplateDTO)) return false;
            final ColumnTemplateDTO other = (ColumnTemplateDTO) o;
            final Object this$stroke = this.getStroke();
            final Object other$stroke = other.getStroke();
            if (this$stroke == null ? other$stroke != null : !this$stroke.equals(other$stroke)) return false;
            final Object this$fill = this.getFill();
            final Object other$fill = other.getFill();
            if (this$fill == null ? other$fill != null : !this$fill.equals(other$fill)) return false;
            return true;
        }

        /**
         * With both null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061. Swapping the stroke and
         * fill values usually changes the hash, because the first field is multiplied by 59 once
         * more.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $stroke = this.getStroke();
            result = result * PRIME + ($stroke == null ? 43 : $stroke.hashCode());
            final Object $fill = this.getFill();
            result = result * PRIME + ($fill == null ? 43 : $fill.hashCode());
            return result;
        }

        public String toString() {
            return "OptionsInterface.ColumnTemplateDTO(stroke=" + this.getStroke() + ", fill=" + this.getFill() + ")";
        }

        /**
         * The keys "stroke" and "fill" bind directly to the setters below, because the prefix is
         * empty.
         */
        @JsonPOJOBuilder(withPrefix = "")
        public static class ColumnTemplateDTOBuilder {
            private String stroke;
            private String fill;

            ColumnTemplateDTOBuilder() {
            }

            public ColumnTemplateDTOBuilder stroke(String stroke) {
                this.stroke = stroke;
                return this;
            }

            public ColumnTemplateDTOBuilder fill(String fill) {
                this.fill = fill;
                return this;
            }

            /**
             * Returns a new instance for each call, using the builder's current stroke and fill.
             * Any unset value stays null and is omitted from JSON output.
             */
            public ColumnTemplateDTO build() {
                return new ColumnTemplateDTO(this.stroke, this.fill);
            }
        }
    }
}
