/*
 * Defines immutable JSON request and response types for looking up a subject within a gate key.
 * Lombok generates the getters, equals, builders and all-args constructors, and Jackson
 * deserializes each type through its builder. The response's static factories set a status, echo
 * back the queried keys, and wrap an optional error message in a one-element list.
 */
package draberen.dtos.organization;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

public interface SubjectLookupResponseDTOs {
    /**
     * NON_NULL drops null fields from the serialized JSON, so a request built without gateKey has
     * no gateKey key.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Data
    @Builder @AllArgsConstructor
    @JsonDeserialize(builder = SubjectLookupRequest.SubjectLookupRequestBuilder.class)
    final class SubjectLookupRequest {
        private final String subjectId;
        private final String gateKey;

        /**
         * An empty prefix makes Jackson match Lombok's builder methods, which are named after the
         * fields, such as subjectId(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SubjectLookupRequestBuilder {
        }
    }


    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Data
    @Builder @AllArgsConstructor
    @JsonDeserialize(builder = SubjectLookupResponse.SubjectLookupResponseBuilder.class)
    final class SubjectLookupResponse {
        /**
         * A null error leaves errors null, so NON_NULL omits the errors key entirely instead of
         * writing an empty list.
         */
        public static SubjectLookupResponse notFound(
                @NonNull String queriedSubjectKey,
                @NonNull String queriedGateKey,
                String error) {
            return builder()
                    .status(Status.NOT_FOUND)
                    .queriedSubjectKey(queriedSubjectKey)
                    .queriedGateKey(queriedGateKey)
                    .errors(error != null ? Collections.singletonList(error) : null)
                    .build();
        }

        /**
         * Only success sets subjectId, and it leaves errors null.
         */
        public static SubjectLookupResponse success(
                @NonNull String subjectId,
                @NonNull String queriedSubjectKey,
                @NonNull String queriedGateKey) {
            return builder()
                    .status(Status.SUCCESS)
                    .subjectId(subjectId)
                    .queriedSubjectKey(queriedSubjectKey)
                    .queriedGateKey(queriedGateKey)
                    .build();
        }

        /**
         * Builds the same shape as notFound, differing only in the ERROR status.
         */
        public static SubjectLookupResponse error(
                @NonNull String queriedSubjectKey,
                @NonNull String queriedGateKey,
                String error) {
            return builder()
                    .status(Status.ERROR)
                    .queriedSubjectKey(queriedSubjectKey)
                    .queriedGateKey(queriedGateKey)
                    .errors(error != null ? Collections.singletonList(error) : null)
                    .build();
        }

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class SubjectLookupResponseBuilder {
        }

        public enum Status {
            SUCCESS,
            NOT_FOUND,
            ERROR
        }

        /**
         * Lombok null-checks status in the constructor that build() calls, so JSON without a
         * status fails to deserialize.
         */
        @NonNull
        private final Status status;
        private final String subjectId;
        private final String queriedSubjectKey;
        private final String queriedGateKey;
        private final List<String> errors;
    }
}
