/*
 * A Jackson round trip of a generic query response: mock JSON is bound to a list of style
 * running-day entries, wrapped with a success status and printed as JSON, then read back twice,
 * once through a parametric JavaType into QueryResponseDTO and once through a TypeReference into
 * QueryResponseDTO2, printing runtime classes to show the elements come back typed.
 */
package draberen.dtos.query_response;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class Main {
    public static void main(String[] args) throws IOException {
        // MockData:
        String data = "[{\"runningDate\":17,\"_id\":1613520000000}]";

        // Mock Operation:
        ObjectMapper mapper = new ObjectMapper();
        JsonNode node = mapper.readTree(data);
        // The anonymous TypeReference keeps the element type at runtime, so each array entry binds
        // to StyleRunningDayResponse instead of a map; under default settings a JSON key with no
        // matching property makes convertValue throw.
        List<StyleRunningDayResponseDTOs.StyleRunningDayResponse> result = mapper.convertValue(node, new TypeReference<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>>() {});

        QueryResponseDTO<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>>  responseDTO = QueryResponseDTO.<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>>builder()
                .result(result)
                .status(QueryResponseDTO.SUCCESS_STATUS)
                .build();

        JsonNode response = mapper.convertValue(responseDTO, JsonNode.class);
        System.out.println(mapper.writeValueAsString(response));

        // Deserialize the generic response via an explicitly constructed parametric type
        JavaType listType = mapper.getTypeFactory().constructParametricType(List.class, StyleRunningDayResponseDTOs.StyleRunningDayResponse.class);
        // Nesting listType keeps both type levels; passing QueryResponseDTO.class alone would
        // leave the result elements as maps.
        JavaType responseType = mapper.getTypeFactory().constructParametricType(QueryResponseDTO.class,  listType);
        QueryResponseDTO<List<StyleRunningDayResponseDTOs.StyleRunningDayResponse>> readResponse = mapper.convertValue(response, responseType);
        List<StyleRunningDayResponseDTOs.StyleRunningDayResponse> readResult = readResponse.getResult();

        QueryResponseDTO2<StyleRunningDayResponseDTOs.StyleRunningDayResponse>  readListResponse = mapper.convertValue(response, new TypeReference<QueryResponseDTO2<StyleRunningDayResponseDTOs.StyleRunningDayResponse>>() {});

        List<StyleRunningDayResponseDTOs.StyleRunningDayResponse> readListResult =  readListResponse.getResult();
            System.out.println(readListResponse.getResult().getClass());
            // get(0) needs a non-empty result, which holds here because the mock array has one
            // entry.
            System.out.println(readListResult.get(0).getClass());
            System.out.println(readListResponse.getResult().getClass());
            System.out.println(readResult.get(0).getClass());
        }

}
