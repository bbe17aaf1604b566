/*
 * Returns one FurnaceStep per call. resolveSetting first takes any setup step from
 * resolveEquipmentState, then checks carried items, the loader, controller flags, furnace stock
 * and bank readiness in a fixed order, returning the first step that applies. Coal demand compares
 * a summed varbit against a fixed multiplier times the gap between getLevelLimit and the stock
 * offset. Ids and the multiplier come from a static array filled at class load.
 */
package app.blastfurnace.overlay;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

/**
 * Picks the next Blast Furnace action from the coal bag, gloves, inventory, coal stock and bank state.
 * Subclasses supply the ore and bar item ids, the level limit and the fallback action.
 * 
 * Inherits task management functionality from BlastFurnaceBaseTask.
 */
public abstract class BaseActionResolver extends BlastFurnaceBaseTask {

    // item ids, multiplier and array sizes used by the checks below
    private static int[] constants;

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    static {
        initConstants();
    }

    /**
     * resolveEquipmentState reads indexes 2, 4, 5 and 6, and resolveSetting reads 7 and 8; the
     * other entries are not read here.
     */
    private static void initConstants() {
        (constants = new int[9])[0] = 2;
        BaseActionResolver.constants[1] = 0;
        BaseActionResolver.constants[2] = 12019;
        BaseActionResolver.constants[3] = 1;
        BaseActionResolver.constants[4] = 24480;
        BaseActionResolver.constants[5] = 1580;
        BaseActionResolver.constants[6] = 27031;
        BaseActionResolver.constants[7] = 453;
        BaseActionResolver.constants[8] = 27;
    }
    
    /**
     * Values at or below the stock offset make the coal threshold zero or negative, so coalNeeded
     * is then false.
     */
    protected abstract int getLevelLimit();
    
    @Override
    public FurnaceStep resolveSetting(final BlastFurnaceController blastFurnaceController) {
        final FurnaceStep resolveEquipmentState = this.resolveEquipmentState(blastFurnaceController);
        if (isNotNull(resolveEquipmentState)) {
            return resolveEquipmentState;
        }
        // Example: multiplier 27, limit 5 and offset 1 give 27 × 4 = 108, so a varbit sum of 100
        // sets coalNeeded and a sum of 108 does not.
        final boolean coalNeeded = isLessThan(blastFurnaceController.getFurnaceStock().sumVarbits(BaseActionResolver.constants[7]), BaseActionResolver.constants[8] * (this.getLevelLimit() - blastFurnaceController.getFurnaceStock().getOffset()));
        if (isZero(Inventory.contains(BaseActionResolver.constants[7]) ? 1 : 0)) {
            if (!isNonZero(Inventory.contains(this.getItemId()) ? 1 : 0) || !isZero(coalNeeded ? 1 : 0)) {
                // Near the furnace any non-empty loader is emptied, with no fullness or multiplier
                // condition.
                if (isNonZero(blastFurnaceController.getFlags().isNearFurnace() ? 1 : 0) && isZero(blastFurnaceController.getLoader().isEmpty() ? 1 : 0)) {
                    return BaseActionResolver.EMPTY_COAL_BAG;
                }
                if (isNonZero(blastFurnaceController.getFlags().isEnabled() ? 1 : 0)) {
                    return BaseActionResolver.WAIT;
                }
                // The one-argument stock check looks only at getSecondItemId.
                if (blastFurnaceController.getFurnaceStock().hasVarbitValue(this.getSecondItemId())) {
                    return BaseActionResolver.COLLECT_BARS;
                }
                if (isNonZero(blastFurnaceController.getBankChecker().isBankReady() ? 1 : 0)) {
                    if (blastFurnaceController.getInventory().hasAnyItems(this.getSecondItemId(), this.getItemId())) {
                        return BaseActionResolver.DEPOSIT_ITEMS;
                    }
                    // Only an empty loader is filled here; a partly filled one goes straight on to
                    // the coal check.
                    if (isNonZero(blastFurnaceController.getLoader().isEmpty() ? 1 : 0)) {
                        return BaseActionResolver.FILL_COAL_BAG;
                    }
                    if (isNonZero(coalNeeded ? 1 : 0)) {
                        return BaseActionResolver.WITHDRAW_COAL;
                    }
                    if (isZero(blastFurnaceController.getInventory().hasAnyItems(this.getItemId()) ? 1 : 0)) {
                        return this.resolveSpecial();
                    }
                }
                return BaseActionResolver.OPEN_BANK;
            }
        }
        return BaseActionResolver.LOAD_CONVEYOR;
    }
    
    /**
     * Gloves count as present whether carried or worn. Carried gloves always yield EQUIP_GLOVES,
     * and null is returned only when ids 5/6 are worn and not carried.
     */
    private FurnaceStep resolveEquipmentState(final BlastFurnaceController blastFurnaceController) {
        if (isZero(Inventory.contains(BaseActionResolver.constants[2], BaseActionResolver.constants[4]) ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? BaseActionResolver.WITHDRAW_COAL_BAG : BaseActionResolver.OPEN_BANK;
        }
        if (isZero(Inventory.contains(BaseActionResolver.constants[5], BaseActionResolver.constants[6]) ? 1 : 0) && isZero(Equipment.contains(BaseActionResolver.constants[5], BaseActionResolver.constants[6]) ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? BaseActionResolver.WITHDRAW_GLOVES : BaseActionResolver.OPEN_BANK;
        }
        if (isNonZero(Inventory.contains(BaseActionResolver.constants[5], BaseActionResolver.constants[6]) ? 1 : 0)) {
            return BaseActionResolver.EQUIP_GLOVES;
        }
        return null;
    }
    
    protected abstract int getSecondItemId();
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * From this class's chain, called only when the bank is ready, nothing needs depositing, the
     * loader is not empty, coal is not needed and getItemId() is not carried.
     */
    protected abstract FurnaceStep resolveSpecial();
    
    public abstract int getItemId();
}
