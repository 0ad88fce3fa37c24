/*
 * Checks the image DTOs with Jackson. An id request reads and writes its list. An ImageMap and an
 * ErrorResult each write a result status next to their payload and read back to the same values. A
 * ServerErrorException puts its status and message into getMessage.
 */
package spark.images.dtos;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import spark.images.dtos.exception.RemoteCallException;
import spark.images.dtos.exception.ServerErrorException;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.*;

class ImageDtosTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void imageDtosWriteAndReadTheirJson() throws Exception {
        ImageIdsRequest request = mapper.readValue("{\"imageIds\":[\"i1\",\"i2\"]}", ImageIdsRequest.class);
        assertEquals(List.of("i1", "i2"), request.imageIds);
        assertEquals("{\"imageIds\":[\"i1\",\"i2\"]}", mapper.writeValueAsString(request));

        // The ImageMap constructor takes only the url map, yet the written JSON carries result
        // Success, so the status is set without being passed in.
        String map = mapper.writeValueAsString(new ImageMap(Map.of("i1", List.of("http://u/1"))));
        assertEquals(mapper.readTree("{\"result\":\"Success\",\"urlMap\":{\"i1\":[\"http://u/1\"]}}"), mapper.readTree(map));
        ImageMap readMap = mapper.readValue(map, ImageMap.class);
        assertEquals(ReturnStatus.Success, readMap.result);
        assertEquals(List.of("http://u/1"), readMap.urlMap.get("i1"));

        // Likewise, an ErrorResult built from a message alone writes result Failure, and that text
        // reads back into the ReturnStatus enum.
        String error = mapper.writeValueAsString(new ErrorResult("no such image"));
        assertEquals(mapper.readTree("{\"result\":\"Failure\",\"message\":\"no such image\"}"), mapper.readTree(error));
        ErrorResult readError = mapper.readValue(error, ErrorResult.class);
        assertEquals(ReturnStatus.Failure, readError.result);
        assertEquals("no such image", readError.message);
    }

    @Test
    void serverErrorExceptionCarriesStatusAndMessage() {
        // The exception is declared as RemoteCallException, and getMessage must still give the
        // formatted status and message.
        RemoteCallException e = new ServerErrorException(503, "unavailable");
        assertEquals("Exception at server with status 503: unavailable", e.getMessage());
    }
}
