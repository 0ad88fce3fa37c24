/*
 * Tests IdUtilities. The unique-id generators make a new random candidate and call the
 * asynchronous check until it answers true, then complete with that candidate. generateRandomLong
 * must give exactly the number of digits asked for.
 */
package draberen.dtos.plan;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.*;

class IdUtilitiesTest {

    @Test
    void uniqueIdCompletesWithTheIdOnceTheCheckAnswersTrue() throws Exception {
        List<String> checked = new ArrayList<>();
        // Asks for 15 random characters and adds the "ID-" prefix. The check says false first and
        // true second, so the result is the second candidate, which differs from the first. The
        // length of 3 + 15 shows the formatter's output is returned unchanged.
        String id = IdUtilities.generateRandomUniqueID(15, v -> "ID-" + v, candidate -> {
            checked.add(candidate);
            return CompletableFuture.completedFuture(checked.size() == 2);
        }).toCompletableFuture().get(5, TimeUnit.SECONDS);

        assertEquals(2, checked.size());
        assertEquals(checked.get(1), id);
        assertNotEquals(checked.get(0), checked.get(1));
        assertEquals(3 + 15, id.length());
    }

    @Test
    void generateRandomLongGivesExactlyTheAskedDigits() {
        // The string length must equal the digit count, so no leading digit may be zero. 18 digits
        // still fits in a long.
        for (int digits : List.of(1, 9, 18))
            assertEquals(digits, String.valueOf(IdUtilities.generateRandomLong(digits)).length(), "digits " + digits);
    }

    @Test
    void uniqueIdByFactoryPassesTheFactoryAndRetriesWithNewValues() throws Exception {
        List<Long> checked = new ArrayList<>();
        List<String> factories = new ArrayList<>();
        // The factory id goes with every check call. Three distinct 12-digit candidates are tried,
        // and the identity formatter returns the third as the id.
        Long id = IdUtilities.generateRandomUniqueIDByFactory("factory-7", 12, v -> v, (factory, candidate) -> {
            factories.add(factory);
            checked.add(candidate);
            return CompletableFuture.completedFuture(checked.size() == 3);
        }).toCompletableFuture().get(5, TimeUnit.SECONDS);

        assertEquals(List.of("factory-7", "factory-7", "factory-7"), factories);
        assertEquals(checked.get(2), id);
        assertEquals(3, checked.stream().distinct().count());
        assertEquals(12, String.valueOf(id).length());
    }
}
