/*
 * Checks what Main.main prints. It swaps System.out for an in-memory stream, runs main with no
 * arguments, splits the captured text on any line break and compares the first, third and fifth
 * lines.
 */
package draberen.dtos.query_response;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;

class QueryResponseMainTest {
    @Test
    void mainPrintsResponseJsonAndTypedResults() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer));
        try {
            Main.main(new String[0]);
        } finally {
            // Restoring in finally sends later output back to the real console even when main
            // throws.
            System.setOut(out);
        }
        String[] lines = buffer.toString().split("\\R");
        assertEquals("{\"result\":[{\"runningDate\":17,\"_id\":1613520000000}],\"status\":\"SUCCESS\"}", lines[0]);
        assertEquals("class " + StyleRunningDayResponseDTOs.StyleRunningDayResponse.class.getName(), lines[2]);
        assertEquals("class " + StyleRunningDayResponseDTOs.StyleRunningDayResponse.class.getName(), lines[4]);
    }
}
