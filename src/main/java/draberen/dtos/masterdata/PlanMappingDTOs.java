package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface PlanMappingDTOs {

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class PlanMappingDTO {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class PlanColumnViewConfigDTO {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class PlanViewConfig {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class OrderSequenceOutputDTO {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class OpsGenerate {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;
    }

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class OrgArgDTO {
        @JsonProperty("parent_id")
        String parentId;

        @JsonProperty("node_value")
        String nodeValue;

        @JsonProperty("node_key")
        String nodeKey;

        @JsonProperty("depth")
        Double depth;

        @JsonProperty("display_name")
        String displayName;
    }
}
