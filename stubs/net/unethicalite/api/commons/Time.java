// Stand-in for the unethicalite API: only the members this plug-in calls, reading the stand-in game state.
package net.unethicalite.api.commons;

import java.time.Duration;

public final class Time {
    private Time() {
    }

    // hh:mm:ss
    public static String format(Duration duration) {
        long seconds = duration.getSeconds();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
