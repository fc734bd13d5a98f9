/*
 * Gives each thread its own Random, made on first get().
 */
package unnamed;

import java.util.Random;

public final class PerThreadRandom extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new Random();
    }
}
