// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.commons;

import java.util.concurrent.ThreadLocalRandom;

public final class Rand {
    private Rand() {
    }

    // A random int from min up to, not including, max.
    public static int nextInt(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max);
    }
}
