/*
 * Tracks one session's bar count and Smithing experience gained. The first updateCounts after
 * construction or reset starts the session by stamping the time and the experience baseline. Every
 * call, that first one included, adds positive bar-varbit deltas, and the getters turn these
 * fields into totals and hourly rates.
 */
package app.blastfurnace.overlay;

import java.time.Duration;
import java.time.Instant;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.runelite.api.Client;
import net.runelite.api.Skill;

/**
 * Counts the session's bars and Smithing experience. A session begins at the first count after a
 * reset.
 */
@Singleton
public class FurnaceProfitTracker {

    /**
     * Item ids of the gold, steel, mithril, adamantite and runite bars, as listed in FurnaceUtil.
     */
    private static final int[] BAR_IDS = {2357, 2353, 2359, 2361, 2363};

    @Inject
    private Client client;

    @Inject
    private BlastFurnaceController controller;

    private Instant started;
    private int startExperience;
    private int itemCount;
    private int equippedCount;

    public void updateCounts() {
        if (started == null) {
            started = Instant.now();
            startExperience = client.getSkillExperience(Skill.SMITHING);
        }
        for (int barId : BAR_IDS) {
            int delta = controller.getFurnaceStock().getVarbitDelta(barId);
            // Negative deltas, such as bars being collected, are skipped, so the count only grows.
            if (delta > 0) {
                itemCount += delta;
            }
        }
    }

    public void updateEquippedCount() {
        equippedCount++;
    }

    public void reset() {
        started = null;
        startExperience = 0;
        itemCount = 0;
        equippedCount = 0;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int getRatePerHour() {
        return perHour(itemCount);
    }

    public double getTotalValue() {
        // Smithing experience gained since the session began, e.g. 1270 - 1000 = 270; it is 0
        // before any session.
        return started == null ? 0 : client.getSkillExperience(Skill.SMITHING) - startExperience;
    }

    public int getValuePerHour() {
        return perHour(getTotalValue());
    }

    private int perHour(double value) {
        long millis = started == null ? 0 : Duration.between(started, Instant.now()).toMillis();
        // Scales the value to one hour: 14 bars over 1,800,000 ms gives 14 * 3,600,000 / 1,800,000
        // = 28.
        return millis <= 0 ? 0 : (int) (value * Duration.ofHours(1).toMillis() / millis);
    }
}
