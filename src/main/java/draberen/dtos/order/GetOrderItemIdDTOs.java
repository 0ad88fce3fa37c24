/*
 * Immutable Jackson-bound request and response shapes for looking up order item ids and order tag
 * details by bctx, a map of string keys to string values. Each class pairs Lombok @Value and
 * @Builder with an empty builder that Jackson fills through @JsonPOJOBuilder with no prefix, so
 * each JSON field maps to the builder method of the same name and unknown properties are skipped.
 * The only parsing logic is a key deserializer that rebuilds a bctx map from a JSON object key, so
 * a response can be keyed by whole bctx maps. The V2 shapes mirror the originals but drop the
 * required tagGenId and use the V2 size info.
 */
package draberen.dtos.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

public interface GetOrderItemIdDTOs {

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderInfoByBctxRequest.OrderInfoByBctxRequestBuilder.class)
    class OrderInfoByBctxRequest {
        @NonNull private final String factoryId;
        @NonNull private final List<Map<String, String>> bctx;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderInfoByBctxRequestBuilder {}
    }

    /**
     * JSON object keys are plain strings, so this parses a key written in the Map.toString form,
     * for example "{a=1, b=2}", back into a map.
     */
    class BctxKeyToValueMapDeserializer extends KeyDeserializer {

        @Override
        public Map<String, String> deserializeKey(String key, DeserializationContext ctxt)
                throws IOException, JsonProcessingException {
            // Keys shorter than two characters throw StringIndexOutOfBoundsException here, and
            // "{}" gives an empty input.
            final var inputString = key.substring(1, key.length() - 1); //to compensate surrounding '{' '}'
            // The empty check is needed because "".split returns one empty element, which would
            // fail at pair[1]. The lookahead splits only at a comma followed by a run of
            // non-comma, non-'=' characters and then '='. For example "a=1, b=x,y, c=3" gives
            // "a=1", " b=x,y" and " c=3", because after the comma in "x,y" the "y" is followed by
            // a comma, not '='.
            final var listOfKeyValuePairs = inputString.isEmpty() ? List.<String>of()
                    : Arrays.asList(inputString.split(",(?=[^,=]*=)")); //a comma inside a value starts no new pair
            final Map<String, String> res = new HashMap<>();
            listOfKeyValuePairs.forEach(keyValuePair -> {
                // trim drops the space that follows each ", " separator, and also any spaces at
                // the end of a value. The limit of 2 keeps any later '=' inside the value. A pair
                // with no '=' throws ArrayIndexOutOfBoundsException at pair[1].
                final var pair = keyValuePair.trim().split("=", 2);
                // If a key repeats, the last pair wins.
                res.put(pair[0], pair[1]);
            });
            return res;
        }
    }


    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderInfoByBctxResponse.OrderInfoByBctxResponseBuilder.class)
    class OrderInfoByBctxResponse {

        @NonNull private final String factoryId;
        /**
         * keyUsing applies the parser above to each key of this map, while the List values use
         * default binding.
         */
        @JsonDeserialize(keyUsing= BctxKeyToValueMapDeserializer.class)
        private final Map<Map<String, String>, List<OrderIdDefinitions.BaseOrderItemId>> bctxToOrderIdMap;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderInfoByBctxResponseBuilder {}
    }


    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = GetOrderTagDetailsByBctxRequest.GetOrderTagDetailsByBctxRequestBuilder.class)
    class GetOrderTagDetailsByBctxRequest {

        @NonNull private final String subjectKey;
        private final List<GetOrderTagInfoRequest> requestList;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class GetOrderTagDetailsByBctxRequestBuilder {}
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = GetOrderTagInfoRequest.GetOrderTagInfoRequestBuilder.class)
    class GetOrderTagInfoRequest {

        @NonNull private final String id;
        @NonNull private final Map<String, String> bctx;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class GetOrderTagInfoRequestBuilder {}
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = GetOrderTagDetailsResponse.GetOrderTagDetailsResponseBuilder.class)
    class GetOrderTagDetailsResponse {
        private final List<GetOrderTagInfoResponse> responseList;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class GetOrderTagDetailsResponseBuilder {}
    }

    /**
     * FOUND or NOT_FOUND. The responses below do not themselves tie this to whether
     * orderItemsTagInfo is set.
     */
    enum GetOrderTagInfoResultType { FOUND, NOT_FOUND, }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = GetOrderTagInfoResponse.GetOrderTagInfoResponseBuilder.class)
    class GetOrderTagInfoResponse {

        @NonNull
        private final String id;
        private final GetOrderTagInfoResultType resultType;
        /**
         * Has no null check, so it can be null.
         */
        private final OrderItemsTagInfo orderItemsTagInfo;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class GetOrderTagInfoResponseBuilder {}
    }



    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = GetOrderTagInfoResponseV2.GetOrderTagInfoResponseV2Builder.class)
    class GetOrderTagInfoResponseV2 {

        @NonNull
        private final String id;
        private final GetOrderTagInfoResultType resultType;
        private final OrderItemsTagInfoV2 orderItemsTagInfo;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class GetOrderTagInfoResponseV2Builder {}
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = GetOrderTagDetailsResponseV2.GetOrderTagDetailsResponseV2Builder.class)
    class GetOrderTagDetailsResponseV2 {
        private final List<GetOrderTagInfoResponseV2> responseList;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class GetOrderTagDetailsResponseV2Builder {}
    }


    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderItemsTagInfo.OrderItemsTagInfoBuilder.class)
    class OrderItemsTagInfo {

        /**
         * Required here, unlike the optional tagGenId in OrderItemsTagInfoV2.
         */
        @NonNull private final String tagGenId;
        private final List<SearchDTOs.OrderItemSizeInfo> sizeInfo;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderItemsTagInfoBuilder {}
    }

    @Value
    @Builder
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonDeserialize(builder = OrderItemsTagInfoV2.OrderItemsTagInfoV2Builder.class)
    class OrderItemsTagInfoV2 {

        private final String tagGenId;
        private final List<SearchDTOs.OrderItemSizeInfoV2> sizeInfo;

        @JsonIgnoreProperties(ignoreUnknown = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderItemsTagInfoV2Builder {}
    }


}
