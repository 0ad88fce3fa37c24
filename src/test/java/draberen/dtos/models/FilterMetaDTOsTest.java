/*
 * Checks that OrderFieldsListingResponseDTOV2 reads each supportedFilters element as the
 * FilterMetadata subtype named by its filterType property. It also checks that a listing writes
 * and reads back equal, and that an unregistered filterType is refused.
 */
package draberen.dtos.models;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import draberen.dtos.factory_config.TemplateObjects.FieldKey;
import draberen.dtos.models.FilterMetaDTOs.*;
import draberen.dtos.order.SearchDTOs.OrderFieldsListingResponseDTOV2;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class FilterMetaDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void filterMetadataIsReadByItsFilterType() throws Exception {
        OrderFieldsListingResponseDTOV2 listing = mapper.readValue("""
                {"totalRecords":1,"supportedFilters":[{"filterType":"FIELD_KEY_FILTER","fieldKey":"po"},
                 {"filterType":"LAST_UPLOADED_SHEET","documentKey":"doc1","uploadedAt":1700000000000},
                 {"filterType":"STATUS_FILTER"}]}""", OrderFieldsListingResponseDTOV2.class);

        List<FilterMetadata> filters = listing.getSupportedFilters();
        // The properties other than filterType fill the fields of the chosen subtype, for example
        // fieldKey becoming a FieldKey.
        assertEquals(new FieldKeyFilterMetadata(new FieldKey("po")), filters.get(0));
        assertEquals(new LastUploadedSheetFilterMetadata("doc1", 1700000000000L), filters.get(1));
        StatusFilterMetadata status = (StatusFilterMetadata) filters.get(2);
        // The STATUS_FILTER JSON carries nothing but its type. The status key "status" and the
        // single ACTIVE to Active status therefore come from the class itself.
        assertEquals("status", status.getStatusKey());
        assertEquals(Map.of("ACTIVE", "Active").entrySet(), status.getAllowedStatuses());

        // The written JSON must carry filterType again, or the read-back could not pick the same
        // subtypes and equality would fail.
        assertEquals(listing, mapper.readValue(mapper.writeValueAsString(listing), OrderFieldsListingResponseDTOV2.class));
    }

    @Test
    void unknownFilterTypeIsRefused() {
        // DATE_FILTER has no registered subtype, so Jackson fails with a JsonMappingException
        // whose message names the type.
        JsonMappingException e = assertThrows(JsonMappingException.class, () -> mapper.readValue(
                "{\"supportedFilters\":[{\"filterType\":\"DATE_FILTER\"}]}", OrderFieldsListingResponseDTOV2.class));
        assertTrue(e.getMessage().contains("DATE_FILTER"));
    }
}
