/*
 * Defines immutable JSON transfer objects and enums for AQL table screens: download-sheet
 * payloads, a filtered and paged measurement-points request, a paged listing response and a
 * per-item measurement response. Jackson deserializes each class through its nested builder, and
 * each builder collects values in mutable fields until build() hands them to the constructor in
 * one step. The listing response is composed of other types here: SingleHeaderInfo describes its
 * columns, AQLUOMListingRowV2 holds its rows and PaginationInfo, which embeds a RangeInfo,
 * describes its paging. Some types declare snake_case JSON names and others keep camelCase names,
 * so the wire key for the same Java property differs between types.
 */
package aql.dtos;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import java.util.List;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

/**
 * Serves only as a namespace. Members nested in an interface are implicitly public and static, so
 * callers refer to them as AQLTableDTOs.SizesForBctx and so on, and no enclosing instance is ever
 * needed.
 */
public interface AQLTableDTOs {

    /**
     * Status shared by MeasurementPointsTableRequest, BCTXMeasurementResponse and
     * AQLUOMListingRowV2. By default Jackson reads and writes the constant name, for example
     * "IN_PROGRESS", so renaming a constant changes the accepted and emitted JSON value.
     */
    enum AQLLevelStatus {
        IN_PROGRESS,
        NOT_STARTED
    }

    /**
     * Both properties are required. SnakeCaseStrategy turns subjectKey into "subject_key" and
     * aqlbctxFieldInfoList into "aqlbctx_field_info_list", because each uppercase letter becomes
     * an underscore plus its lowercase form. ignoreUnknown lets extra JSON keys pass without
     * failing deserialization.
     */
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = AQLUOMDownloadSheet.AQLUOMDownloadSheetBuilder.class)
    final class AQLUOMDownloadSheet {

        /**
         * The list is stored as the reference that was passed in, not copied, so later changes to
         * that list by the caller show through this object and alter its equals and hashCode
         * results.
         */
        @NonNull
        private final List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private final String subjectKey;

        AQLUOMDownloadSheet(@NonNull List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList,
                            @NonNull String subjectKey) {
            this.aqlbctxFieldInfoList = aqlbctxFieldInfoList;
            this.subjectKey = subjectKey;
        }

        /**
         * The builder's own constructor is package-private, which makes this static method the
         * entry point for callers in other packages.
         */
        public static AQLUOMDownloadSheetBuilder builder() {
            return new AQLUOMDownloadSheetBuilder();
        }

        @NonNull
        public List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> getAqlbctxFieldInfoList() {
            return this.aqlbctxFieldInfoList;
        }

        @NonNull
        public String getSubjectKey() {
            return this.subjectKey;
        }

        @Override
        public boolean equals(final Object o) {
            // The identity check is a shortcut, and instanceof also rejects null. Because the
            // class is final, no subclass can make the comparison asymmetric.
            if (o == this) return true;
            if (!(o instanceof AQLUOMDownloadSheet)) return false;
            final AQLUOMDownloadSheet other = (AQLUOMDownloadSheet) o;
            final Object this$aqlbctxFieldInfoList = this.getAqlbctxFieldInfoList();
            final Object other$aqlbctxFieldInfoList = other.getAqlbctxFieldInfoList();
            // List.equals is order-sensitive and compares elements with their own equals, so two
            // sheets holding the same field infos in a different order are not equal.
            if (this$aqlbctxFieldInfoList == null ? other$aqlbctxFieldInfoList != null : !this$aqlbctxFieldInfoList.equals(other$aqlbctxFieldInfoList))
                return false;
            final Object this$subjectKey = this.getSubjectKey();
            final Object other$subjectKey = other.getSubjectKey();
            if (this$subjectKey == null ? other$subjectKey != null : !this$subjectKey.equals(other$subjectKey))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash folds each property into a running value: result = result * 59 + hash of
            // the property, with 43 standing in for null. With an empty list, whose hash is 1, the
            // first step gives 1*59+1 = 60, and the second gives 60*59 = 3540 plus the String hash
            // of subjectKey.
            final int PRIME = 59;
            int result = 1;
            final Object $aqlbctxFieldInfoList = this.getAqlbctxFieldInfoList();
            result = result * PRIME + ($aqlbctxFieldInfoList == null ? 43 : $aqlbctxFieldInfoList.hashCode());
            final Object $subjectKey = this.getSubjectKey();
            result = result * PRIME + ($subjectKey == null ? 43 : $subjectKey.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the whole list through its elements' toString, so the output grows with the
            // list.
            return "AQLTableDTOs.AQLUOMDownloadSheet(aqlbctxFieldInfoList=" + this.getAqlbctxFieldInfoList() + ", subjectKey=" + this.getSubjectKey() + ")";
        }


        /*
         * [Builder]
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class AQLUOMDownloadSheetBuilder {
            /**
             * Builder state starts as null and stays null until a setter runs. Nothing here checks
             * completeness; the constructor's checks do that when build() is called.
             */
            private List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;

            private String subjectKey;

            AQLUOMDownloadSheetBuilder() {
            }

            public AQLUOMDownloadSheetBuilder aqlbctxFieldInfoList(@NonNull List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList) {
                this.aqlbctxFieldInfoList = aqlbctxFieldInfoList;
                return this;
            }

            public AQLUOMDownloadSheetBuilder subjectKey(@NonNull String subjectKey) {
                this.subjectKey = subjectKey;
                return this;
            }

            /**
             * Each call creates a new sheet from the builder's current values, so building twice
             * yields two equal instances that share the same list reference. If subjectKey was
             * never set, the constructor's null check throws.
             */
            public AQLUOMDownloadSheet build() {
                return new AQLUOMDownloadSheet(this.aqlbctxFieldInfoList, this.subjectKey);
            }

            public String toString() {
                return "AQLTableDTOs.AQLUOMDownloadSheet.AQLUOMDownloadSheetBuilder(aqlbctxFieldInfoList=" + this.aqlbctxFieldInfoList + ", subjectKey=" + this.subjectKey + ")";
            }
        }
    }

    /**
     * Extends the first sheet with a required Department and an optional domRole. The class keeps
     * snake_case naming for three properties, but domRole is named explicitly.
     */
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = AQLUOMDownloadSheetV2.AQLUOMDownloadSheetV2Builder.class)
    final class AQLUOMDownloadSheetV2 {

        @NonNull
        private final List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private final String subjectKey;
        @NonNull
        private final Department department;
        @JsonProperty(value = "domRole")
        private final String domRole;

        AQLUOMDownloadSheetV2(@NonNull List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList,
                              @NonNull String subjectKey,
                              @NonNull Department department,
                              String domRole) {
            this.aqlbctxFieldInfoList = aqlbctxFieldInfoList;
            this.subjectKey = subjectKey;
            this.department = department;
            this.domRole = domRole;
        }

        public static AQLUOMDownloadSheetV2Builder builder() {
            return new AQLUOMDownloadSheetV2Builder();
        }

        @NonNull
        public List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> getAqlbctxFieldInfoList() {
            return this.aqlbctxFieldInfoList;
        }

        @NonNull
        public String getSubjectKey() {
            return this.subjectKey;
        }

        @NonNull
        public Department getDepartment() {
            return department;
        }

        /**
         * May return null whenever the JSON or the builder did not supply a role.
         */
        public String getDomRole() {
            return domRole;
        }

        /**
         * All four properties must match. A null domRole equals only another null domRole, and
         * department is compared by enum identity through equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AQLUOMDownloadSheetV2)) return false;
            final AQLUOMDownloadSheetV2 other = (AQLUOMDownloadSheetV2) o;
            final Object this$aqlbctxFieldInfoList = this.getAqlbctxFieldInfoList();
            final Object other$aqlbctxFieldInfoList = other.getAqlbctxFieldInfoList();
            if (this$aqlbctxFieldInfoList == null ? other$aqlbctxFieldInfoList != null : !this$aqlbctxFieldInfoList.equals(other$aqlbctxFieldInfoList))
                return false;
            final Object this$subjectKey = this.getSubjectKey();
            final Object other$subjectKey = other.getSubjectKey();
            if (this$subjectKey == null ? other$subjectKey != null : !this$subjectKey.equals(other$subjectKey))
                return false;
            final Object this$department = this.getDepartment();
            final Object other$department = other.getDepartment();
            if (this$department == null ? other$department != null : !this$department.equals(other$department))
                return false;
            final Object this$domRole = this.getDomRole();
            final Object other$domRole = other.getDomRole();
            if (this$domRole == null ? other$domRole != null : !this$domRole.equals(other$domRole))
                return false;
            return true;
        }

        /**
         * The hash folds the properties in this order: list, key, department, role. Enum hashCode
         * is identity-based, so this value can differ between JVM runs even for equal data and
         * should not be persisted or compared across processes.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $aqlbctxFieldInfoList = this.getAqlbctxFieldInfoList();
            result = result * PRIME + ($aqlbctxFieldInfoList == null ? 43 : $aqlbctxFieldInfoList.hashCode());
            final Object $subjectKey = this.getSubjectKey();
            result = result * PRIME + ($subjectKey == null ? 43 : $subjectKey.hashCode());
            final Object $department = this.getDepartment();
            result = result * PRIME + ($department == null ? 43 : $department.hashCode());
            final Object $domRole = this.getDomRole();
            result = result * PRIME + ($domRole == null ? 43 : $domRole.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AQLTableDTOs.AQLUOMDownloadSheetV2(aqlbctxFieldInfoList=" + this.getAqlbctxFieldInfoList() + ", subjectKey=" + this.getSubjectKey() + ", department=" + this.getDepartment() + ", domRole=" + this.getDomRole() + ")";
        }


        /*
         * [Builder]
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class AQLUOMDownloadSheetV2Builder {

            private List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;

            private String subjectKey;
            private Department department;
            private String domRole;

            AQLUOMDownloadSheetV2Builder() {
            }

            public AQLUOMDownloadSheetV2Builder aqlbctxFieldInfoList(@NonNull List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList) {
                this.aqlbctxFieldInfoList = aqlbctxFieldInfoList;
                return this;
            }

            public AQLUOMDownloadSheetV2Builder subjectKey(@NonNull String subjectKey) {
                this.subjectKey = subjectKey;
                return this;
            }

            /**
             * Jackson maps the JSON string onto a Department constant by name. By default an
             * unknown name fails deserialization, and a JSON null reaches this setter and throws.
             */
            public AQLUOMDownloadSheetV2Builder department(@NonNull Department department) {
                this.department = department;
                return this;
            }

            /**
             * Without this annotation the builder's snake_case naming would expect "dom_role" on
             * input and would not match the "domRole" key that the class writes.
             */
            @JsonProperty(value = "domRole")
            public AQLUOMDownloadSheetV2Builder domRole(String domRole) {
                this.domRole = domRole;
                return this;
            }

            /**
             * The three required values are checked in the constructor. A missing department or
             * subjectKey makes build(), and so deserialization, fail.
             */
            public AQLUOMDownloadSheetV2 build() {
                return new AQLUOMDownloadSheetV2(this.aqlbctxFieldInfoList, this.subjectKey, this.department, this.domRole);
            }

            public String toString() {
                return "AQLTableDTOs.AQLUOMDownloadSheetV2.AQLUOMDownloadSheetV2Builder(aqlbctxFieldInfoList=" + this.aqlbctxFieldInfoList + ", subjectKey=" + this.subjectKey + ", department=" + this.department + ", domRole=" + this.domRole + ")";
            }
        }
    }

    /**
     * The only property is optional. NON_NULL drops it from output when it is null, so a null list
     * serializes as {}, while ["S","M"] serializes as {"sizes":["S","M"]}.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = SizesForBctx.SizesForBctxBuilder.class)
    final class SizesForBctx {

        /**
         * Stored by reference, with no null check. An empty list and a null list are different
         * states and produce different equals and hashCode results.
         */
        private final List<String> sizes;

        SizesForBctx(List<String> sizes) {
            this.sizes = sizes;
        }

        public static SizesForBctxBuilder builder() {
            return new SizesForBctxBuilder();
        }

        public List<String> getSizes() {
            return this.sizes;
        }

        /**
         * Two instances are equal when both lists are null or when the lists are equal element by
         * element, in order.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SizesForBctx)) return false;
            final SizesForBctx other = (SizesForBctx) o;
            final Object this$sizes = this.getSizes();
            final Object other$sizes = other.getSizes();
            if (this$sizes == null ? other$sizes != null : !this$sizes.equals(other$sizes))
                return false;
            return true;
        }

        /**
         * With a null list the result is 1*59+43 = 102. With an empty list, whose hash is 1, it is
         * 1*59+1 = 60. The two cases therefore never collide.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $sizes = this.getSizes();
            result = result * PRIME + ($sizes == null ? 43 : $sizes.hashCode());
            return result;
        }

        public String toString() {
            return "AQLTableDTOs.SizesForBctx(sizes=" + this.getSizes() + ")";
        }


        /*
         * [Builder]
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class SizesForBctxBuilder {
            private List<String> sizes;

            SizesForBctxBuilder() {
            }

            /**
             * Accepts null, which simply leaves the property out of the serialized JSON.
             */
            public SizesForBctxBuilder sizes(List<String> sizes) {
                this.sizes = sizes;
                return this;
            }

            public SizesForBctx build() {
                return new SizesForBctx(this.sizes);
            }

            public String toString() {
                return "AQLTableDTOs.SizesForBctx.SizesForBctxBuilder(sizes=" + this.sizes + ")";
            }
        }
    }

    /**
     * Every property is optional and may be null. NON_NULL keeps unset values out of the JSON, and
     * snake_case gives keys such as "product_type", "subject_key", "page_no" and "page_size".
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = MeasurementPointsTableRequest.MeasurementPointsTableRequestBuilder.class)
    final class MeasurementPointsTableRequest {

        private final String buyer;
        private final String style;
        private final String productType;
        private final String color;
        /**
         * Uses the shared AQLLevelStatus enum, so a JSON value must match one of its constant
         * names.
         */
        private final AQLLevelStatus status;
        private final String subjectKey;
        /**
         * Boxed Integers, so "not given" (null) can be told apart from any number. No range or
         * sign checks are made here.
         */
        private final Integer pageNo;
        private final Integer pageSize;

        /**
         * Stores the values without any checks, so any combination of nulls is a valid request
         * object.
         */
        MeasurementPointsTableRequest(String buyer,
                                      String style,
                                      String productType,
                                      String color,
                                      AQLLevelStatus status,
                                      String subjectKey,
                                      Integer pageNo,
                                      Integer pageSize) {

            this.buyer = buyer;
            this.style = style;
            this.productType = productType;
            this.color = color;
            this.status = status;
            this.subjectKey = subjectKey;
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }

        public static MeasurementPointsTableRequestBuilder builder() {
            return new MeasurementPointsTableRequestBuilder();
        }

        public String getBuyer() {
            return this.buyer;
        }

        public String getStyle() {
            return this.style;
        }

        public String getProductType() {
            return this.productType;
        }

        public String getColor() {
            return this.color;
        }

        public AQLLevelStatus getStatus() {
            return this.status;
        }

        public String getSubjectKey() {
            return this.subjectKey;
        }

        public Integer getPageNo() {
            return pageNo;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * Compares the paging values first and the string filters afterward. The order only
         * affects how early a mismatch stops the check, not the result.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MeasurementPointsTableRequest)) return false;
            final MeasurementPointsTableRequest other = (MeasurementPointsTableRequest) o;
            final Object this$pageNo = this.getPageNo();
            final Object other$pageNo = other.getPageNo();
            if (this$pageNo == null ? other$pageNo != null : !this$pageNo.equals(other$pageNo)) return false;
            final Object this$pageSize = this.getPageSize();
            final Object other$pageSize = other.getPageSize();
            if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
            final Object this$buyer = this.getBuyer();
            final Object other$buyer = other.getBuyer();
            if (this$buyer == null ? other$buyer != null : !this$buyer.equals(other$buyer)) return false;
            final Object this$style = this.getStyle();
            final Object other$style = other.getStyle();
            if (this$style == null ? other$style != null : !this$style.equals(other$style)) return false;
            final Object this$productType = this.getProductType();
            final Object other$productType = other.getProductType();
            if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType))
                return false;
            final Object this$color = this.getColor();
            final Object other$color = other.getColor();
            if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            final Object this$subjectKey = this.getSubjectKey();
            final Object other$subjectKey = other.getSubjectKey();
            if (this$subjectKey == null ? other$subjectKey != null : !this$subjectKey.equals(other$subjectKey))
                return false;
            return true;
        }


        /**
         * The fold order here (pageNo, pageSize, then buyer through subjectKey) fixes the hash
         * value, so reordering these steps changes every hash. Because status is an enum, the
         * value can vary between JVM runs.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $pageNo = this.getPageNo();
            result = result * PRIME + ($pageNo == null ? 43 : $pageNo.hashCode());
            final Object $pageSize = this.getPageSize();
            result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
            final Object $buyer = this.getBuyer();
            result = result * PRIME + ($buyer == null ? 43 : $buyer.hashCode());
            final Object $style = this.getStyle();
            result = result * PRIME + ($style == null ? 43 : $style.hashCode());
            final Object $productType = this.getProductType();
            result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
            final Object $color = this.getColor();
            result = result * PRIME + ($color == null ? 43 : $color.hashCode());
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            final Object $subjectKey = this.getSubjectKey();
            result = result * PRIME + ($subjectKey == null ? 43 : $subjectKey.hashCode());
            return result;
        }


        /**
         * Prints every property, including nulls, in the order the fields are declared.
         */
        public String toString() {
            return "AQLTableDTOs.MeasurementPointsTableRequest(buyer=" + this.getBuyer() + ", style=" + this.getStyle() + ", productType=" + this.getProductType() + ", color=" + this.getColor() + ", status=" + this.getStatus() + ", subjectKey=" + this.getSubjectKey() + ", pageNo=" + this.getPageNo() + ", pageSize=" + this.getPageSize() + ")";
        }


        /*
         * [Builder]
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class MeasurementPointsTableRequestBuilder {
            private String buyer;
            private String style;
            private String productType;
            private String color;
            private AQLLevelStatus status;
            private String subjectKey;
            private Integer pageNo;
            private Integer pageSize;

            MeasurementPointsTableRequestBuilder() {
            }

            public MeasurementPointsTableRequestBuilder buyer(String buyer) {
                this.buyer = buyer;
                return this;
            }

            public MeasurementPointsTableRequestBuilder style(String style) {
                this.style = style;
                return this;
            }

            public MeasurementPointsTableRequestBuilder productType(String productType) {
                this.productType = productType;
                return this;
            }

            public MeasurementPointsTableRequestBuilder color(String color) {
                this.color = color;
                return this;
            }

            public MeasurementPointsTableRequestBuilder status(AQLLevelStatus status) {
                this.status = status;
                return this;
            }

            public MeasurementPointsTableRequestBuilder subjectKey(String subjectKey) {
                this.subjectKey = subjectKey;
                return this;
            }

            public MeasurementPointsTableRequestBuilder pageNo(Integer pageNo) {
                this.pageNo = pageNo;
                return this;
            }

            public MeasurementPointsTableRequestBuilder pageSize(Integer pageSize) {
                this.pageSize = pageSize;
                return this;
            }

            /**
             * Any setter left uncalled passes null, which the constructor accepts, so build()
             * never fails here.
             */
            public MeasurementPointsTableRequest build() {
                return new MeasurementPointsTableRequest(this.buyer,
                                                        this.style,
                                                        this.productType,
                                                        this.color,
                                                        this.status,
                                                        this.subjectKey,
                                                        this.pageNo,
                                                        this.pageSize);
            }


            public String toString() {
                return "AQLTableDTOs.MeasurementPointsTableRequest.MeasurementPointsTableRequestBuilder(buyer=" + this.buyer + ", style=" + this.style + ", productType=" + this.productType + ", color=" + this.color + ", status=" + this.status + ", subjectKey=" + this.subjectKey + ", pageNo=" + this.pageNo + ", pageSize=" + this.pageSize + ")";
            }
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = AQLUOMListResponseV2.AQLUOMListResponseV2Builder.class)
    final class AQLUOMListResponseV2 {

        /**
         * Column descriptors for the listing. Their keys are expected to line up with the data
         * carried in each row, but that pairing is not enforced here.
         */
        private final List<SingleHeaderInfo> headersInfo;
        /**
         * The filter fields stored here and in selectedFilters are kept as plain lists of
         * AQLFiltersDTOs.AQLFilterField, with no check that the selected filters are a subset of
         * the supported ones.
         */
        private final List<AQLFiltersDTOs.AQLFilterField> supportedFilters;
        private final List<AQLFiltersDTOs.AQLFilterField> selectedFilters;
        /**
         * Rows of the current page, each an AQLUOMListingRowV2 carrying its own field list, uom
         * and status.
         */
        private final List<AQLUOMListingRowV2> values;
        private final PaginationInfo paginationInfo;

        /**
         * Stores all five references unchecked and uncopied, so null lists and a null
         * paginationInfo are allowed.
         */
        AQLUOMListResponseV2(List<SingleHeaderInfo> headersInfo, List<AQLFiltersDTOs.AQLFilterField> supportedFilters, List<AQLFiltersDTOs.AQLFilterField> selectedFilters, List<AQLUOMListingRowV2> values, PaginationInfo paginationInfo) {
            this.headersInfo = headersInfo;
            this.supportedFilters = supportedFilters;
            this.selectedFilters = selectedFilters;
            this.values = values;
            this.paginationInfo = paginationInfo;
        }

        public static AQLUOMListResponseV2Builder builder() {
            return new AQLUOMListResponseV2Builder();
        }

        public List<SingleHeaderInfo> getHeadersInfo() {
            return this.headersInfo;
        }

        public List<AQLFiltersDTOs.AQLFilterField> getSupportedFilters() {
            return this.supportedFilters;
        }

        public List<AQLFiltersDTOs.AQLFilterField> getSelectedFilters() {
            return this.selectedFilters;
        }

        public List<AQLUOMListingRowV2> getValues() {
            return this.values;
        }

        public PaginationInfo getPaginationInfo() {
            return this.paginationInfo;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AQLUOMListResponseV2)) return false;
            final AQLUOMListResponseV2 other = (AQLUOMListResponseV2) o;
            final Object this$headersInfo = this.getHeadersInfo();
            final Object other$headersInfo = other.getHeadersInfo();
            if (this$headersInfo == null ? other$headersInfo != null : !this$headersInfo.equals(other$headersInfo))
                return false;
            final Object this$supportedFilters = this.getSupportedFilters();
            final Object other$supportedFilters = other.getSupportedFilters();
            if (this$supportedFilters == null ? other$supportedFilters != null : !this$supportedFilters.equals(other$supportedFilters))
                return false;
            final Object this$selectedFilters = this.getSelectedFilters();
            final Object other$selectedFilters = other.getSelectedFilters();
            if (this$selectedFilters == null ? other$selectedFilters != null : !this$selectedFilters.equals(other$selectedFilters))
                return false;
            final Object this$values = this.getValues();
            final Object other$values = other.getValues();
            if (this$values == null ? other$values != null : !this$values.equals(other$values)) return false;
            final Object this$paginationInfo = this.getPaginationInfo();
            final Object other$paginationInfo = other.getPaginationInfo();
            if (this$paginationInfo == null ? other$paginationInfo != null : !this$paginationInfo.equals(other$paginationInfo))
                return false;
            return true;
        }

        /**
         * Hashes the five properties in declaration order with the same 59 and 43 scheme. Large
         * row lists make this proportionally more expensive, since List.hashCode visits every
         * element.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $headersInfo = this.getHeadersInfo();
            result = result * PRIME + ($headersInfo == null ? 43 : $headersInfo.hashCode());
            final Object $supportedFilters = this.getSupportedFilters();
            result = result * PRIME + ($supportedFilters == null ? 43 : $supportedFilters.hashCode());
            final Object $selectedFilters = this.getSelectedFilters();
            result = result * PRIME + ($selectedFilters == null ? 43 : $selectedFilters.hashCode());
            final Object $values = this.getValues();
            result = result * PRIME + ($values == null ? 43 : $values.hashCode());
            final Object $paginationInfo = this.getPaginationInfo();
            result = result * PRIME + ($paginationInfo == null ? 43 : $paginationInfo.hashCode());
            return result;
        }

        public String toString() {
            return "AQLTableDTOs.AQLUOMListResponseV2(headersInfo=" + this.getHeadersInfo() + ", supportedFilters=" + this.getSupportedFilters() + ", selectedFilters=" + this.getSelectedFilters() + ", values=" + this.getValues() + ", paginationInfo=" + this.getPaginationInfo() + ")";
        }

        /**
         * The builder also has no naming strategy, so deserialization reads keys that match these
         * method names exactly, such as "supportedFilters".
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class AQLUOMListResponseV2Builder {
            private List<SingleHeaderInfo> headersInfo;
            private List<AQLFiltersDTOs.AQLFilterField> supportedFilters;
            private List<AQLFiltersDTOs.AQLFilterField> selectedFilters;
            private List<AQLUOMListingRowV2> values;
            private PaginationInfo paginationInfo;

            AQLUOMListResponseV2Builder() {
            }

            public AQLUOMListResponseV2Builder headersInfo(List<SingleHeaderInfo> headersInfo) {
                this.headersInfo = headersInfo;
                return this;
            }

            public AQLUOMListResponseV2Builder supportedFilters(List<AQLFiltersDTOs.AQLFilterField> supportedFilters) {
                this.supportedFilters = supportedFilters;
                return this;
            }

            public AQLUOMListResponseV2Builder selectedFilters(List<AQLFiltersDTOs.AQLFilterField> selectedFilters) {
                this.selectedFilters = selectedFilters;
                return this;
            }

            /**
             * Replaces rather than appends. A second call discards the earlier list.
             */
            public AQLUOMListResponseV2Builder values(List<AQLUOMListingRowV2> values) {
                this.values = values;
                return this;
            }

            public AQLUOMListResponseV2Builder paginationInfo(PaginationInfo paginationInfo) {
                this.paginationInfo = paginationInfo;
                return this;
            }

            public AQLUOMListResponseV2 build() {
                return new AQLUOMListResponseV2(this.headersInfo, this.supportedFilters, this.selectedFilters, this.values, this.paginationInfo);
            }

            public String toString() {
                return "AQLTableDTOs.AQLUOMListResponseV2.AQLUOMListResponseV2Builder(headersInfo=" + this.headersInfo + ", supportedFilters=" + this.supportedFilters + ", selectedFilters=" + this.selectedFilters + ", values=" + this.values + ", paginationInfo=" + this.paginationInfo + ")";
            }
        }
    }

    /**
     * A column's key paired with the label shown for it. Both are optional strings, and no naming
     * strategy applies, so the JSON keys are "key" and "displayName".
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = SingleHeaderInfo.SingleHeaderInfoBuilder.class)
    final class SingleHeaderInfo {

        private final String key;
        private final String displayName;

        /**
         * Package-private like the other builder-backed constructors. Callers outside aql.dtos use
         * builder().
         */
        SingleHeaderInfo(String key, String displayName) {
            this.key = key;
            this.displayName = displayName;
        }

        public static SingleHeaderInfoBuilder builder() {
            return new SingleHeaderInfoBuilder();
        }

        public String getKey() {
            return this.key;
        }

        public String getDisplayName() {
            return this.displayName;
        }

        /**
         * Matches on both key and displayName, so the same key with a different label is a
         * different header.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof SingleHeaderInfo)) return false;
            final SingleHeaderInfo other = (SingleHeaderInfo) o;
            final Object this$key = this.getKey();
            final Object other$key = other.getKey();
            if (this$key == null ? other$key != null : !this$key.equals(other$key)) return false;
            final Object this$displayName = this.getDisplayName();
            final Object other$displayName = other.getDisplayName();
            if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName))
                return false;
            return true;
        }

        /**
         * With both values null the hash is (1*59+43)*59+43 = 102*59+43 = 6061.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            final Object $displayName = this.getDisplayName();
            result = result * PRIME + ($displayName == null ? 43 : $displayName.hashCode());
            return result;
        }

        public String toString() {
            return "AQLTableDTOs.SingleHeaderInfo(key=" + this.getKey() + ", displayName=" + this.getDisplayName() + ")";
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class SingleHeaderInfoBuilder {
            private String key;
            private String displayName;

            SingleHeaderInfoBuilder() {
            }

            /**
             * The key is stored as given. Uniqueness across a header list is not checked here.
             */
            public SingleHeaderInfoBuilder key(String key) {
                this.key = key;
                return this;
            }

            public SingleHeaderInfoBuilder displayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            public SingleHeaderInfo build() {
                return new SingleHeaderInfo(this.key, this.displayName);
            }

            public String toString() {
                return "AQLTableDTOs.SingleHeaderInfo.SingleHeaderInfoBuilder(key=" + this.key + ", displayName=" + this.displayName + ")";
            }
        }
    }

    /**
     * Paging metadata for AQLUOMListResponseV2. All three properties are nullable, and no
     * relationship between totalItems, totalPageCount and the range is checked here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = PaginationInfo.PaginationInfoBuilder.class)
    final class PaginationInfo {

        private final Integer totalItems;

        private final Integer totalPageCount;

        /**
         * Nested RangeInfo object, serialized as a JSON object under "rangeInPage".
         */
        private final RangeInfo rangeInPage;

        public static PaginationInfoBuilder builder() {
            return new PaginationInfoBuilder();
        }

        public Integer getTotalItems() {
            return this.totalItems;
        }

        public Integer getTotalPageCount() {
            return this.totalPageCount;
        }

        public RangeInfo getRangeInPage() {
            return this.rangeInPage;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof PaginationInfo)) return false;
            final PaginationInfo other = (PaginationInfo) o;
            final Object this$totalItems = this.getTotalItems();
            final Object other$totalItems = other.getTotalItems();
            if (this$totalItems == null ? other$totalItems != null : !this$totalItems.equals(other$totalItems))
                return false;
            final Object this$totalPageCount = this.getTotalPageCount();
            final Object other$totalPageCount = other.getTotalPageCount();
            if (this$totalPageCount == null ? other$totalPageCount != null : !this$totalPageCount.equals(other$totalPageCount))
                return false;
            final Object this$rangeInPage = this.getRangeInPage();
            final Object other$rangeInPage = other.getRangeInPage();
            if (this$rangeInPage == null ? other$rangeInPage != null : !this$rangeInPage.equals(other$rangeInPage))
                return false;
            return true;
        }

        /**
         * Worked example with every property null: 1*59+43 = 102, then 102*59+43 = 6061, then
         * 6061*59+43 = 357642.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $totalItems = this.getTotalItems();
            result = result * PRIME + ($totalItems == null ? 43 : $totalItems.hashCode());
            final Object $totalPageCount = this.getTotalPageCount();
            result = result * PRIME + ($totalPageCount == null ? 43 : $totalPageCount.hashCode());
            final Object $rangeInPage = this.getRangeInPage();
            result = result * PRIME + ($rangeInPage == null ? 43 : $rangeInPage.hashCode());
            return result;
        }

        public String toString() {
            return "AQLTableDTOs.PaginationInfo(totalItems=" + this.getTotalItems() + ", totalPageCount=" + this.getTotalPageCount() + ", rangeInPage=" + this.getRangeInPage() + ")";
        }

        public PaginationInfo(Integer totalItems, Integer totalPageCount, RangeInfo rangeInPage) {
            this.totalItems = totalItems;
            this.totalPageCount = totalPageCount;
            this.rangeInPage = rangeInPage;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class PaginationInfoBuilder {
            private Integer totalItems;
            private Integer totalPageCount;
            private RangeInfo rangeInPage;

            PaginationInfoBuilder() {
            }

            public PaginationInfoBuilder totalItems(Integer totalItems) {
                this.totalItems = totalItems;
                return this;
            }

            public PaginationInfoBuilder totalPageCount(Integer totalPageCount) {
                this.totalPageCount = totalPageCount;
                return this;
            }

            public PaginationInfoBuilder rangeInPage(RangeInfo rangeInPage) {
                this.rangeInPage = rangeInPage;
                return this;
            }

            /**
             * Passes through whatever was set, including nulls, without validation.
             */
            public PaginationInfo build() {
                return new PaginationInfo(this.totalItems, this.totalPageCount, this.rangeInPage);
            }

            public String toString() {
                return "AQLTableDTOs.PaginationInfo.PaginationInfoBuilder(totalItems=" + this.totalItems + ", totalPageCount=" + this.totalPageCount + ", rangeInPage=" + this.rangeInPage + ")";
            }
        }
    }

    /**
     * Start and end values of a range, both nullable. No ordering rule between them is enforced,
     * so start greater than end is stored as is.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = RangeInfo.RangeInfoBuilder.class)
    final class RangeInfo {
        private final Integer start;
        private final Integer end;

        public static RangeInfoBuilder builder() {
            return new RangeInfoBuilder();
        }

        public Integer getStart() {
            return this.start;
        }

        public Integer getEnd() {
            return this.end;
        }

        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof RangeInfo)) return false;
            final RangeInfo other = (RangeInfo) o;
            final Object this$start = this.getStart();
            final Object other$start = other.getStart();
            if (this$start == null ? other$start != null : !this$start.equals(other$start)) return false;
            final Object this$end = this.getEnd();
            final Object other$end = other.getEnd();
            if (this$end == null ? other$end != null : !this$end.equals(other$end)) return false;
            return true;
        }

        /**
         * Integer.hashCode is the int value itself. For start 1 and end 10: 1*59+1 = 60, then
         * 60*59+10 = 3550. Swapping the two values gives a different hash, (59+10)*59+1 = 4072.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $start = this.getStart();
            result = result * PRIME + ($start == null ? 43 : $start.hashCode());
            final Object $end = this.getEnd();
            result = result * PRIME + ($end == null ? 43 : $end.hashCode());
            return result;
        }

        public String toString() {
            return "AQLTableDTOs.RangeInfo(start=" + this.getStart() + ", end=" + this.getEnd() + ")";
        }

        /**
         * Public, so RangeInfo can be created without the builder. No arguments are checked.
         */
        public RangeInfo(Integer start, Integer end) {
            this.start = start;
            this.end = end;
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class RangeInfoBuilder {
            private Integer start;
            private Integer end;

            RangeInfoBuilder() {
            }

            public RangeInfoBuilder start(Integer start) {
                this.start = start;
                return this;
            }

            public RangeInfoBuilder end(Integer end) {
                this.end = end;
                return this;
            }

            /**
             * Can be called repeatedly. Each call yields a new, independent RangeInfo, since
             * Integer values are immutable.
             */
            public RangeInfo build() {
                return new RangeInfo(this.start, this.end);
            }

            public String toString() {
                return "AQLTableDTOs.RangeInfo.RangeInfoBuilder(start=" + this.start + ", end=" + this.end + ")";
            }
        }
    }

    /**
     * Snake_case keys such as "product_type", with nulls left out of the output by NON_NULL. Every
     * property is optional, so partially filled responses are valid.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = BCTXMeasurementResponse.BCTXMeasurementResponseBuilder.class)
    final class BCTXMeasurementResponse {

        private final String buyer;
        private final String productType;
        private final String style;
        private final String color;
        /**
         * Plain string with no format check. Only the shared status is restricted to enum
         * constants.
         */
        private final String uom;
        private final AQLLevelStatus status;

        /**
         * Stores all six values as given, so any of them may be null.
         */
        BCTXMeasurementResponse(String buyer, String productType, String style, String color, String uom, AQLLevelStatus status) {
            this.buyer = buyer;
            this.productType = productType;
            this.style = style;
            this.color = color;
            this.uom = uom;
            this.status = status;
        }

        public static BCTXMeasurementResponseBuilder builder() {
            return new BCTXMeasurementResponseBuilder();
        }

        public String getBuyer() {
            return this.buyer;
        }

        public String getProductType() {
            return this.productType;
        }

        public String getStyle() {
            return this.style;
        }

        public String getColor() {
            return this.color;
        }

        public String getUom() {
            return this.uom;
        }

        public AQLLevelStatus getStatus() {
            return this.status;
        }

        /**
         * All six properties take part. Status is compared by enum identity, while the strings use
         * String.equals and are therefore case-sensitive.
         */
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof BCTXMeasurementResponse)) return false;
            final BCTXMeasurementResponse other = (BCTXMeasurementResponse) o;
            final Object this$buyer = this.getBuyer();
            final Object other$buyer = other.getBuyer();
            if (this$buyer == null ? other$buyer != null : !this$buyer.equals(other$buyer)) return false;
            final Object this$productType = this.getProductType();
            final Object other$productType = other.getProductType();
            if (this$productType == null ? other$productType != null : !this$productType.equals(other$productType))
                return false;
            final Object this$style = this.getStyle();
            final Object other$style = other.getStyle();
            if (this$style == null ? other$style != null : !this$style.equals(other$style)) return false;
            final Object this$color = this.getColor();
            final Object other$color = other.getColor();
            if (this$color == null ? other$color != null : !this$color.equals(other$color)) return false;
            final Object this$uom = this.getUom();
            final Object other$uom = other.getUom();
            if (this$uom == null ? other$uom != null : !this$uom.equals(other$uom)) return false;
            final Object this$status = this.getStatus();
            final Object other$status = other.getStatus();
            if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
            return true;
        }

        /**
         * The hash folds the properties in declaration order. The enum status makes the value
         * depend on the JVM run, as in the other enum-bearing types.
         */
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $buyer = this.getBuyer();
            result = result * PRIME + ($buyer == null ? 43 : $buyer.hashCode());
            final Object $productType = this.getProductType();
            result = result * PRIME + ($productType == null ? 43 : $productType.hashCode());
            final Object $style = this.getStyle();
            result = result * PRIME + ($style == null ? 43 : $style.hashCode());
            final Object $color = this.getColor();
            result = result * PRIME + ($color == null ? 43 : $color.hashCode());
            final Object $uom = this.getUom();
            result = result * PRIME + ($uom == null ? 43 : $uom.hashCode());
            final Object $status = this.getStatus();
            result = result * PRIME + ($status == null ? 43 : $status.hashCode());
            return result;
        }

        public String toString() {
            return "AQLTableDTOs.BCTXMeasurementResponse(buyer=" + this.getBuyer() + ", productType=" + this.getProductType() + ", style=" + this.getStyle() + ", color=" + this.getColor() + ", uom=" + this.getUom() + ", status=" + this.getStatus() + ")";
        }

        /**
         * Carries the same snake_case naming as the class, so input keys like "product_type" reach
         * the matching setter. Without it, input would expect "productType" while output writes
         * "product_type".
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class BCTXMeasurementResponseBuilder {
            private String buyer;
            private String productType;
            private String style;
            private String color;
            private String uom;
            private AQLLevelStatus status;

            BCTXMeasurementResponseBuilder() {
            }

            public BCTXMeasurementResponseBuilder buyer(String buyer) {
                this.buyer = buyer;
                return this;
            }

            public BCTXMeasurementResponseBuilder productType(String productType) {
                this.productType = productType;
                return this;
            }

            public BCTXMeasurementResponseBuilder style(String style) {
                this.style = style;
                return this;
            }

            public BCTXMeasurementResponseBuilder color(String color) {
                this.color = color;
                return this;
            }

            public BCTXMeasurementResponseBuilder uom(String uom) {
                this.uom = uom;
                return this;
            }

            public BCTXMeasurementResponseBuilder status(AQLLevelStatus status) {
                this.status = status;
                return this;
            }

            /**
             * Always succeeds, because the constructor performs no checks.
             */
            public BCTXMeasurementResponse build() {
                return new BCTXMeasurementResponse(this.buyer, this.productType, this.style, this.color, this.uom, this.status);
            }

            public String toString() {
                return "AQLTableDTOs.BCTXMeasurementResponse.BCTXMeasurementResponseBuilder(buyer=" + this.buyer + ", productType=" + this.productType + ", style=" + this.style + ", color=" + this.color + ", uom=" + this.uom + ", status=" + this.status + ")";
            }
        }
    }

    /**
     * Required by AQLUOMDownloadSheetV2. By default Jackson reads and writes it by constant name,
     * such as "MD_POINT", so renaming or removing a constant breaks existing JSON that uses it.
     */
    enum Department {
        SEWING,
        FINISHING,
        MD_POINT,
        PACKER,
        CUTTING,
        COMMON
    }

    /**
     * Two-valued outcome. Like the other enums, by default it travels in JSON as its constant
     * name.
     */
    enum AQLEditStatus {
        SUCCESS,
        ERROR
    }

    @Value
    @Builder
    @Jacksonized
    @JsonIgnoreProperties(ignoreUnknown = true)
    class AQLUOMListingRowV2 {
        /**
         * Stored by reference like the download sheets' list, but keyed "aqlbctxFieldInfoList" in
         * JSON here, while those sheets use "aqlbctx_field_info_list".
         */
        List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        String uom;
        /**
         * Uses the shared enum. The Lombok-generated hashCode includes it, so as with the other
         * types the hash can vary between JVM runs.
         */
        AQLLevelStatus status;
    }
}
