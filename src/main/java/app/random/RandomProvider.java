/*
 * Implements a() by returning the calling thread's ThreadLocalRandom, so each thread gets its own
 * generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends a9.a_2 {
    @Override
    public final Random a() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        random.getClass();
        return random;
    }
}
