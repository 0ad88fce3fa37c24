/*
 * Round-trips a DataModelArgsDTO through Jackson. The JSON sets nested filters, req_args with
 * every option, secondary requests and calc_args, and the tree written back must equal the input,
 * so each field must read and write under its JSON name.
 */
package dtos.meta_data;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class DataModelArgsInterfaceTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void everyArgsFieldReadsAndWritesUnderItsJsonName() throws Exception {
        String json = """
                {"req_id":"plan","filters":{"req_type":"t","req_id":"f","req_id_sub":"fs",
                  "req_args":[{"key":"k","value":"v"}],"req_args_sub":[{"key":"ks","exact":true}]},
                 "req_args":[{"key":"date","value":[1,2],"granularity":true,"exact":false,"fixed":true,
                  "n":5,"time_block":true,"args":"a"}],
                 "secondary_req":[{"req_id":"s"}],"calc_args":[{"key":"c","n":2.5}]}""";
        // value is an array here, and n is 5 in req_args but 2.5 in calc_args, so the tree
        // comparison also requires each field to keep its JSON type.
        DataModelArgsInterface.DataModelArgsDTO dto = mapper.readValue(json, DataModelArgsInterface.DataModelArgsDTO.class);

        // a field that does not bind is refused as unrecognized
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(dto)));
    }
}
