package aql.dtos;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import java.util.List;

import lombok.NonNull;

public interface AQLTableDTOs {

    enum AQLLevelStatus {
        IN_PROGRESS,
        NOT_STARTED
    }

    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = AQLUOMDownloadSheet.AQLUOMDownloadSheetBuilder.class)
    final class AQLUOMDownloadSheet {

        @NonNull
        private final List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList;
        @NonNull
        private final String subjectKey;

        AQLUOMDownloadSheet(@NonNull List<AQLBCTXFieldDTOs.AQLBCTXFieldInfo> aqlbctxFieldInfoList,
                            @NonNull String subjectKey) {
            this.aqlbctxFieldInfoList = aqlbctxFieldInfoList;
            this.subjectKey = subjectKey;
        }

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
            if (o == this) return true;
            if (!(o instanceof AQLUOMDownloadSheet)) return false;
            final AQLUOMDownloadSheet other = (AQLUOMDownloadSheet) o;
            final Object this$aqlbctxFieldInfoList = this.getAqlbctxFieldInfoList();
            final Object other$aqlbctxFieldInfoList = other.getAqlbctxFieldInfoList();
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
            return "AQLTableDTOs.AQLUOMDownloadSheet(aqlbctxFieldInfoList=" + this.getAqlbctxFieldInfoList() + ", subjectKey=" + this.getSubjectKey() + ")";
        }


        /*
         * [Builder]
         */
        @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class AQLUOMDownloadSheetBuilder {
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

            public AQLUOMDownloadSheet build() {
                return new AQLUOMDownloadSheet(this.aqlbctxFieldInfoList, this.subjectKey);
            }

            public String toString() {
                return "AQLTableDTOs.AQLUOMDownloadSheet.AQLUOMDownloadSheetBuilder(aqlbctxFieldInfoList=" + this.aqlbctxFieldInfoList + ", subjectKey=" + this.subjectKey + ")";
            }
        }
    }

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

        public String getDomRole() {
            return domRole;
        }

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

            public AQLUOMDownloadSheetV2Builder department(@NonNull Department department) {
                this.department = department;
                return this;
            }

            @JsonProperty(value = "domRole")
            public AQLUOMDownloadSheetV2Builder domRole(String domRole) {
                this.domRole = domRole;
                return this;
            }

            public AQLUOMDownloadSheetV2 build() {
                return new AQLUOMDownloadSheetV2(this.aqlbctxFieldInfoList, this.subjectKey, this.department, this.domRole);
            }

            public String toString() {
                return "AQLTableDTOs.AQLUOMDownloadSheetV2.AQLUOMDownloadSheetV2Builder(aqlbctxFieldInfoList=" + this.aqlbctxFieldInfoList + ", subjectKey=" + this.subjectKey + ", department=" + this.department + ", domRole=" + this.domRole + ")";
            }
        }
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = SizesForBctx.SizesForBctxBuilder.class)
    final class SizesForBctx {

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

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = MeasurementPointsTableRequest.MeasurementPointsTableRequestBuilder.class)
    final class MeasurementPointsTableRequest {

        private final String buyer;
        private final String style;
        private final String productType;
        private final String color;
        private final AQLLevelStatus status;
        private final String subjectKey;
        private final Integer pageNo;
        private final Integer pageSize;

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

}
