/*
 * Sums client varbit values for furnace ids, matching each id to the FurnaceUtil entry with that
 * getId and reading that entry's varbit. recordBaselines stores the current sum for every
 * FurnaceUtil id. getVarbitDelta then reports the change since that record. clearBaselines makes
 * each delta equal the raw sum again.
 */
package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.ItemID;

/**
 * Provides utilities for sampling and tracking furnace varbit values
 * across the various blast furnace barrels.
 */
public class FurnaceVarbitTracker {
    @Inject
    private SquireBlastFurnaceConfig config;

    @Inject
    private Client client;

    private final Map<Integer, Integer> baselines = new HashMap<>();

    public int sumVarbits(int... varbits) {
        int sum = 0;
        for (int id : varbits) {
            final var barrel = Arrays.stream(FurnaceUtil.values())
                    .filter(f -> f.getId() == id).findFirst();

            // This check only runs when assertions are enabled. Without them, an id with no
            // matching entry throws NoSuchElementException at barrel.get().
            assert barrel.isPresent();

            sum += this.client.getVarbitValue(barrel.get().getVarbitId());
        }

        return sum;
    }

    public boolean hasVarbitValue(int... varbits) {
        return sumVarbits(varbits) > 0;
    }

    public int getVarbitDelta(int varbit) {
        // An id with no recorded baseline subtracts 0, so the delta is just the current sum.
        return sumVarbits(varbit) - this.baselines.getOrDefault(varbit, 0);
    }

    public void recordBaselines() {
        for (final var furnace : FurnaceUtil.values()) {
            this.baselines.put(furnace.getId(), sumVarbits(furnace.getId()));
        }
    }

    public void clearBaselines() {
        this.baselines.clear();
    }

    public boolean hasReachedTarget(int targetBars) {
        // true while the furnace holds less than 27 coal per target, minus the offset
        return sumVarbits(ItemID.COAL) < (targetBars - getOffset()) * 27;
    }

    public int getOffset() {
        return 0;
    }
}
