package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.Builder;
import lombok.Value;

/**
 * Types nested in an interface are implicitly public and static, so each DTO can be used on its
 * own without an instance of this interface.
 */
public interface OrderConfigDTOs {
    // --- ENUMS
    enum OrderConfigState {
        /**
         * Jackson reads and writes these constants by name, so renaming one breaks JSON that uses
         * the old name.
         */
        EDITABLE, NON_EDITABLE
    }

    // --- RESPONSE
    @Value
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderConfigEditableResponseDTO.OrderConfigEditableResponseDTOBuilder.class)
    class OrderConfigEditableResponseDTO {
        /**
         * Stays null when the JSON has no state field, because the builder is never given a value.
         */
        OrderConfigState state;

        // The JsonPOJOBuilder annotation is used to specify how Jackson should deserialize JSON
        // into instances of this DTO. This is necessary because we don't have default constructor
        // and therefore we must provide a builder.
        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
        public static class OrderConfigEditableResponseDTOBuilder { }
    }
}
