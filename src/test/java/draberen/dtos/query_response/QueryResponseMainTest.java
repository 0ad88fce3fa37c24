package draberen.dtos.query_response;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QueryResponseMainTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void mainPrintsResponseJsonAndTypedResults() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String[] lines = buffer.toString().split("\\R");
        assertEquals("{\"result\":[{\"runningDate\":17,\"_id\":1613520000000}],\"status\":\"SUCCESS\"}", lines[0]);
        assertEquals("class " + StyleRunningDayResponseDTOs.StyleRunningDayResponse.class.getName(), lines[2]);
        assertEquals("class " + StyleRunningDayResponseDTOs.StyleRunningDayResponse.class.getName(), lines[4]);
    }

    @Test
    void responseReadsBackAsBothGenericShapes() throws Exception {
        StyleRunningDayResponseDTOs.StyleRunningDayResponse day = StyleRunningDayResponseDTOs.StyleRunningDayResponse.builder()
                .runningDate(3).id(42L).build();
        String json = mapper.writeValueAsString(QueryResponseDTO.<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>>builder()
                .result(List.of(day)).status(QueryResponseDTO.SUCCESS_STATUS).build());

        JavaType listType = mapper.getTypeFactory().constructParametricType(List.class, StyleRunningDayResponseDTOs.StyleRunningDayResponse.class);
        QueryResponseDTO<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>> first =
                mapper.readValue(json, mapper.getTypeFactory().constructParametricType(QueryResponseDTO.class, listType));
        QueryResponseDTO2<StyleRunningDayResponseDTOs.StyleRunningDayResponse> second =
                mapper.readValue(json, new TypeReference<QueryResponseDTO2<StyleRunningDayResponseDTOs.StyleRunningDayResponse>>() {});

        assertEquals(List.of(day), first.getResult());
        assertEquals(List.of(day), second.getResult());
        assertTrue(json.contains("\"_id\":42"));
    }
}
