/*
 * Picks the current smelting method from the ores carried and resolves the next step from it.
 * updateState replaces the method only when a different method class fits the inventory. getResult
 * asks the stamina rule first, falls back to the method, and caches the outcome as lastResult.
 * reset clears both, so the next updateState starts from scratch.
 */
package app.blastfurnace.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the smelting method chosen from the inventory, the stamina rule that is asked before it,
 * the last step resolved and the tasks' step filters.
 */
@Singleton
public class FurnaceStateController {

    @Inject
    private BlastFurnaceController controller;

    private final BankActionRule staminaRule = new BankActionRule();
    /**
     * Step-name filters that the tasks add; matchesPredicates is true when any one of them accepts
     * a step's name.
     */
    private final List<Predicate<String>> predicates = new ArrayList<>();
    private BlastFurnaceBaseTask state;
    private FurnaceStep lastResult;

    public FurnaceStep getResult() {
        if (state == null) {
            return null;
        }
        // A non-null stamina step wins over the method's own step.
        FurnaceStep result = staminaRule.resolveSetting(controller);
        lastResult = result != null ? result : state.resolveSetting(controller);
        return lastResult;
    }

    public BlastFurnaceBaseTask getState() {
        return state;
    }

    public FurnaceStep getLastResult() {
        return lastResult;
    }

    public List<Predicate<String>> getPredicates() {
        return predicates;
    }

    public boolean matchesPredicates(FurnaceStep step) {
        return predicates.stream().anyMatch(predicate -> predicate.test(step.getName()));
    }

    public void reset() {
        state = null;
        lastResult = null;
    }

    /**
     * Chooses the method from the ores carried; a gold + metal method, once chosen, stays.
     */
    public void updateState() {
        // Once chosen, a BankActionResolver is kept until reset.
        if (state instanceof BankActionResolver) {
            return;
        }
        InventorySnapshot inventory = controller.getInventory();
        // Gold counts as present while the gold method is active, so gold followed by a
        // mithril-only inventory gives MithrilOreTask.
        boolean gold = inventory.hasAnyItems(444) || state instanceof InventoryActionRule;
        BlastFurnaceBaseTask next;
        // Gold + metal pairs are checked before the single-ore methods; the ids match
        // FurnaceUtil's ore rows.
        if (gold && inventory.hasAnyItems(447)) {
            next = new MithrilOreTask();
        } else if (gold && inventory.hasAnyItems(449)) {
            next = new AdamantiteOreTask();
        } else if (gold && inventory.hasAnyItems(451)) {
            next = new RuniteOreTask();
        } else if (inventory.hasAnyItems(444)) {
            next = new InventoryActionRule();
        } else if (inventory.hasAnyItems(440)) {
            next = new IronBarTask();
        } else if (inventory.hasAnyItems(447)) {
            next = new MithrilBarTask();
        } else if (inventory.hasAnyItems(449)) {
            next = new AdamantiteSmeltTask();
        } else if (inventory.hasAnyItems(451)) {
            next = new RuniteBarTask();
        } else {
            // With no known ore carried, the current method and step both stay.
            return;
        }
        // The same method class keeps the old instance and its cached step.
        if (state == null || state.getClass() != next.getClass()) {
            state = next;
            lastResult = null;
        }
    }
}
