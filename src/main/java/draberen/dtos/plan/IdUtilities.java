/*
 * Generates random numeric IDs with a fixed digit count, retrying asynchronously until a
 * caller-supplied check yields true. Each attempt draws a value from generateRandomLong, wraps it
 * with idFactory, and passes it to the check. On true it completes with a fresh idFactory result
 * for the same value. On false it recurses with a new draw. All callers share the single static
 * Random.
 */
package draberen.dtos.plan;

import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface IdUtilities {
    /**
     * Interface fields are implicitly public static final, so every call draws from this one
     * instance.
     */
    Random random = new Random();
    static <ID> CompletionStage<ID> generateRandomUniqueID(Integer digits, Function<Long,ID> idFactory, Function<ID,CompletionStage<Boolean>> existenceCheck) {
        final Long randomValue = generateRandomLong(digits);
        return existenceCheck.apply(idFactory.apply(randomValue))
                .thenCompose(result -> {
                    if(result)
                        return CompletableFuture.completedFuture(idFactory.apply(randomValue));
                    else
                        return generateRandomUniqueID(digits,idFactory,existenceCheck);
                });
    }

    // Retries until the value has exactly the requested number of digits.
    static Long generateRandomLong(Integer digits) {
        // The remainder keeps the sign of nextLong, so for digits 3 it lies between -999 and 999.
        // The check below redraws negatives and anything under 100, leaving 100 to 999.
        long value = random.nextLong() % Double.valueOf(Math.pow(10,digits)).longValue();
        if (value < Math.pow(10,digits -1))
            return generateRandomLong(digits);
        return value;
    }

    static <ID> CompletionStage<ID> generateRandomUniqueIDByFactory(
            String factoryId,
            Integer digits,
            Function<Long,ID> idFactory,
            BiFunction<String,ID,CompletionStage<Boolean>> existenceCheck
    ) {
        // Same retry loop as generateRandomUniqueID, except the check also receives factoryId.
        final Long randomValue = generateRandomLong(digits);
        return existenceCheck.apply(factoryId,idFactory.apply(randomValue))
                .thenCompose(result -> {
                    if(result)
                        return CompletableFuture.completedFuture(idFactory.apply(randomValue));
                    else
                        return generateRandomUniqueIDByFactory(factoryId,digits,idFactory,existenceCheck);
                });
    }
}
