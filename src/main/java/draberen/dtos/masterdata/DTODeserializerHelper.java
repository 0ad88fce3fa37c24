/*
 * Supplies a Long deserializer, attached with @JsonDeserialize(using = ...), that unwraps a
 * "$numberLong" key before converting.
 */
package draberen.dtos.masterdata;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public interface DTODeserializerHelper {

    String NUMBER_LONG = "$numberLong";

    // Reads a Long from a plain number or from Mongo extended JSON {"$numberLong": "..."}
    class MongoLongDeserializer extends JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            JsonNode node = ctxt.readTree(p);
            // For {"$numberLong": "42"}, the inner "42" is converted to 42L; for a plain 42, the
            // node itself is converted. An object without the key is passed to the Long conversion
            // unchanged.
            return ctxt.readTreeAsValue(node.has(NUMBER_LONG) ? node.get(NUMBER_LONG) : node, Long.class);
        }
    }
}
