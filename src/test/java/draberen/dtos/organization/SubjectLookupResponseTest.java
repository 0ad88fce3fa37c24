/*
 * Checks the success, notFound and error factories of SubjectLookupResponse: the status and fields
 * each one sets, and that an error string becomes a one-element errors list only when it is
 * non-null. It also checks that the JSON leaves null fields out and reads back to an equal object.
 */
package draberen.dtos.organization;

import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.organization.SubjectLookupResponseDTOs.SubjectLookupResponse;
import draberen.dtos.organization.SubjectLookupResponseDTOs.SubjectLookupResponse.Status;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class SubjectLookupResponseTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void successGivesItsFieldsAndTheJsonReadsBack() throws Exception {
        SubjectLookupResponse ok = SubjectLookupResponse.success("sub-1", "key-1", "gate-1");
        assertEquals(Status.SUCCESS, ok.getStatus());
        assertEquals(List.of("sub-1", "key-1", "gate-1"),
                List.of(ok.getSubjectId(), ok.getQueriedSubjectKey(), ok.getQueriedGateKey()));
        assertNull(ok.getErrors());

        // The expected JSON has no errors key, so null fields are left out when writing.
        String json = mapper.writeValueAsString(ok);
        assertEquals(mapper.readTree("""
                {"status":"SUCCESS","subjectId":"sub-1","queriedSubjectKey":"key-1","queriedGateKey":"gate-1"}"""),
                mapper.readTree(json));
        assertEquals(ok, mapper.readValue(json, SubjectLookupResponse.class));
    }

    @Test
    void notFoundAndErrorCarryTheErrorOnlyWhenGiven() throws Exception {
        // notFound takes the queried subject key and gate key, plus an optional error. The subject
        // id stays null.
        SubjectLookupResponse notFound = SubjectLookupResponse.notFound("key-1", "gate-1", null);
        SubjectLookupResponse error = SubjectLookupResponse.error("key-1", "gate-1", "timeout");
        assertEquals(Status.NOT_FOUND, notFound.getStatus());
        assertNull(notFound.getErrors());
        assertNull(notFound.getSubjectId());
        assertEquals(Status.ERROR, error.getStatus());
        assertEquals(List.of("timeout"), error.getErrors());
        assertEquals("gate-1", error.getQueriedGateKey());
        // A non-null message becomes a one-element list. A null message leaves errors null for
        // both notFound and error.
        assertEquals(List.of("missing"), SubjectLookupResponse.notFound("k", "g", "missing").getErrors());
        assertNull(SubjectLookupResponse.error("k", "g", null).getErrors());

        // With errors null, the written JSON has no errors key at all.
        assertFalse(mapper.writeValueAsString(notFound).contains("errors"));
        assertEquals(error, mapper.readValue(mapper.writeValueAsString(error), SubjectLookupResponse.class));
    }
}
