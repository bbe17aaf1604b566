// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.util;

import java.time.Duration;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalUnit;

/**
 * Only the 600 ms game tick is defined here; the client's enum also has a client tick.
 */
public enum RSTimeUnit implements TemporalUnit {
    GAME_TICKS(Duration.ofMillis(600));

    private final Duration duration;

    RSTimeUnit(Duration duration) {
        this.duration = duration;
    }

    @Override
    public Duration getDuration() {
        return duration;
    }

    @Override
    public boolean isDurationEstimated() {
        return false;
    }

    @Override
    public boolean isDateBased() {
        return false;
    }

    @Override
    public boolean isTimeBased() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R extends Temporal> R addTo(R temporal, long amount) {
        return (R) temporal.plus(duration.multipliedBy(amount));
    }

    @Override
    public long between(Temporal start, Temporal end) {
        return Duration.between(start, end).dividedBy(duration);
    }
}
