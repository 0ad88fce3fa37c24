package draberen.dtos.masterdata;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

public interface BctxSubMappingDTOs {

    @Builder
    @Jacksonized
    @Value
    @AllArgsConstructor
    @JsonInclude(Include.NON_NULL)
    class BctxSubMapping {
        @JsonProperty("meta_type")
        String metaType;

        @JsonProperty("meta_name")
        String metaName;

        @JsonProperty("meta_tags")
        List<String> metaTags;

        @JsonProperty("subject_key")
        String factoryId;
    }
}
