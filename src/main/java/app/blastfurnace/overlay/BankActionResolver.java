/*
 * Returns one FurnaceStep per call. resolveSetting first takes any setup step from
 * resolveEquipmentState and returns it when non-null. Otherwise it runs an ordered chain of
 * inventory, loader, controller flag, furnace-stock and bank-readiness checks and returns the
 * first step that applies, falling back to LOAD_CONVEYOR. Every item id and multiplier is read
 * from the static constants array, which the static initializer fills once at class load.
 * Subclasses feed the chain through getItemId, getSecondItemId, getLevelLimit and resolveSpecial.
 */
package app.blastfurnace.overlay;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

/**
 * Picks the next Blast Furnace action like {@link BaseActionResolver}, but also handles capes,
 * goldsmith gauntlets and gold ore and bars.
 */
public abstract class BankActionResolver extends BaseActionResolver {

    // item ids, multipliers and array sizes used by the checks below
    private static int[] constants;

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Called with `condition ? 1 : 0`, so isZero reads as "condition is false" and isNonZero as
     * "condition is true".
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    static {
        // Runs once at class load, before any resolver method can read constants; without it every
        // lookup below would throw NullPointerException on the null array.
        initConstants();
    }

    /**
     * Index positions matter: resolveEquipmentState reads 2, 4 to 9 and 11, and resolveSetting
     * reads 8, 9 and 12 to 16. Reordering entries changes which item each check tests.
     */
    private static void initConstants() {
        (constants = new int[17])[0] = 2;
        BankActionResolver.constants[1] = 0;
        BankActionResolver.constants[2] = 12019;
        BankActionResolver.constants[3] = 1;
        BankActionResolver.constants[4] = 24480;
        BankActionResolver.constants[5] = 1580;
        BankActionResolver.constants[6] = 27031;
        BankActionResolver.constants[7] = 13280;
        BankActionResolver.constants[8] = 9795;
        BankActionResolver.constants[9] = 9796;
        BankActionResolver.constants[10] = 3;
        BankActionResolver.constants[11] = 776;
        BankActionResolver.constants[12] = 27;
        BankActionResolver.constants[13] = 26;
        BankActionResolver.constants[14] = 453;
        BankActionResolver.constants[15] = 444;
        BankActionResolver.constants[16] = 2357;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Returns the first missing setup step in a fixed priority, or null when nothing is missing.
     * Each withdraw branch returns OPEN_BANK while the bank is not open, so callers see OPEN_BANK
     * and then the matching withdraw on a later call. A later check runs only once every earlier
     * one has passed.
     */
    private FurnaceStep resolveEquipmentState(final BlastFurnaceController blastFurnaceController) {
        if (isZero(Inventory.contains(BankActionResolver.constants[2], BankActionResolver.constants[4]) ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? BankActionResolver.WITHDRAW_COAL_BAG : BankActionResolver.OPEN_BANK;
        }
        // Skipped when the helper reports a two-piece set, so a withdraw is asked for only if ids
        // 5/6 are not carried and no such set is reported.
        if (isZero(Inventory.contains(BankActionResolver.constants[5], BankActionResolver.constants[6]) ? 1 : 0) && isZero(blastFurnaceController.getFurnaceHelper().hasTwoPieceSet() ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? BankActionResolver.WITHDRAW_GLOVES : BankActionResolver.OPEN_BANK;
        }
        // Asks for id 7 only when the bank checker finds it in the bank and it is neither carried
        // nor worn. Readiness here comes from isBankReady rather than Bank.isOpen.
        if (blastFurnaceController.getBankChecker().hasItems(BankActionResolver.constants[7]) && isZero(Inventory.contains(BankActionResolver.constants[7]) ? 1 : 0) && isZero(Equipment.contains(BankActionResolver.constants[7]) ? 1 : 0)) {
            return isNonZero(blastFurnaceController.getBankChecker().isBankReady() ? 1 : 0) ? BankActionResolver.WITHDRAW_MAX_CAPE : BankActionResolver.OPEN_BANK;
        }
        // Carried but not worn gives an equip step, so the call after the withdraw above moves on
        // to equipping.
        if (isNonZero(Inventory.contains(BankActionResolver.constants[7]) ? 1 : 0) && isZero(Equipment.contains(BankActionResolver.constants[7]) ? 1 : 0)) {
            return BankActionResolver.EQUIP_MAX_CAPE;
        }
        // The equipment check also includes id 7, so wearing that item suppresses the withdraw of
        // ids 8/9 as well.
        if (blastFurnaceController.getBankChecker().hasItems(BankActionResolver.constants[8], BankActionResolver.constants[9]) && isZero(Inventory.contains(BankActionResolver.constants[8], BankActionResolver.constants[9]) ? 1 : 0) && isZero(Equipment.contains(BankActionResolver.constants[8], BankActionResolver.constants[9], BankActionResolver.constants[7]) ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? BankActionResolver.WITHDRAW_SMITHING_CAPE : BankActionResolver.OPEN_BANK;
        }
        if (isNonZero(Inventory.contains(BankActionResolver.constants[8], BankActionResolver.constants[9]) ? 1 : 0) && isZero(Equipment.contains(BankActionResolver.constants[8], BankActionResolver.constants[9], BankActionResolver.constants[7]) ? 1 : 0)) {
            return BankActionResolver.EQUIP_SMITHING_CAPE;
        }
        // Requests id 11 only if it is not carried and the helper reports no four-piece set.
        if (isZero(Inventory.contains(BankActionResolver.constants[11]) ? 1 : 0) && isZero(blastFurnaceController.getFurnaceHelper().hasFourPieceSet() ? 1 : 0)) {
            return isNonZero(Bank.isOpen() ? 1 : 0) ? BankActionResolver.WITHDRAW_GAUNTLETS : BankActionResolver.OPEN_BANK;
        }
        // Reached when id 11 is carried or a four-piece set is reported. Returns EQUIP_GAUNTLETS
        // only if neither set is reported; otherwise null lets resolveSetting continue.
        return (isZero(blastFurnaceController.getFurnaceHelper().hasTwoPieceSet() ? 1 : 0) && isZero(blastFurnaceController.getFurnaceHelper().hasFourPieceSet() ? 1 : 0)) ? BankActionResolver.EQUIP_GAUNTLETS : null;
    }
    
    /**
     * Replaces the base chain entirely and never calls super, so BaseActionResolver's own
     * resolveSetting and equipment checks are not used for this class.
     */
    @Override
    public FurnaceStep resolveSetting(final BlastFurnaceController blastFurnaceController) {
        final FurnaceStep resolveEquipmentState = this.resolveEquipmentState(blastFurnaceController);
        if (isNotNull(resolveEquipmentState)) {
            return resolveEquipmentState;
        }
        // wearing one of the capes changes the per-level coal multiplier
        final int tripCapacity = isNonZero(blastFurnaceController.getFurnaceHelper().hasEquipped(BankActionResolver.constants[8], BankActionResolver.constants[9]) ? 1 : 0) ? BankActionResolver.constants[12] : BankActionResolver.constants[13];
        // The threshold is tripCapacity × (getLevelLimit() − offset). Example: multiplier 27,
        // limit 10 and offset 2 give 27 × 8 = 216, so a varbit sum of 200 sets coalNeeded. A limit
        // at or below the offset gives a threshold of zero or less, and coalNeeded is then false.
        final boolean coalNeeded = isLessThan(blastFurnaceController.getFurnaceStock().sumVarbits(BankActionResolver.constants[14]), tripCapacity * (this.getLevelLimit() - blastFurnaceController.getFurnaceStock().getOffset()));
        // Carrying id 15 without a four-piece set forces EQUIP_GAUNTLETS ahead of every later
        // step, including loading the conveyor.
        if (isNonZero(blastFurnaceController.getInventory().hasAnyItems(BankActionResolver.constants[15]) ? 1 : 0) && isZero(blastFurnaceController.getFurnaceHelper().hasFourPieceSet() ? 1 : 0)) {
            return BankActionResolver.EQUIP_GAUNTLETS;
        }
        // Carrying id 14 or 15 skips the whole block and the result is LOAD_CONVEYOR.
        if (isZero(blastFurnaceController.getInventory().hasAnyItems(BankActionResolver.constants[14], BankActionResolver.constants[15]) ? 1 : 0)) {
            // Entered when getItemId() is not carried or coal is needed. Carrying that item while
            // coalNeeded is false falls through to LOAD_CONVEYOR.
            if (!isNonZero(blastFurnaceController.getInventory().hasAnyItems(this.getItemId()) ? 1 : 0) || !isZero(coalNeeded ? 1 : 0)) {
                // Near the furnace the loader is emptied when full. With the 27 multiplier in use,
                // it is emptied whenever it is not empty.
                if (isNonZero(blastFurnaceController.getFlags().isNearFurnace() ? 1 : 0) && (!isZero(blastFurnaceController.getLoader().isFull() ? 1 : 0) || (isEqual(tripCapacity, BankActionResolver.constants[12]) && isZero(blastFurnaceController.getLoader().isEmpty() ? 1 : 0)))) {
                    return BankActionResolver.EMPTY_COAL_BAG;
                }
                if (isNonZero(blastFurnaceController.getFlags().isEnabled() ? 1 : 0)) {
                    return BankActionResolver.WAIT;
                }
                // When the stock check for getSecondItemId and id 16 succeeds and no two-piece set
                // is reported, gloves are equipped first, so COLLECT_BARS comes on a later call.
                if (blastFurnaceController.getFurnaceStock().hasVarbitValue(this.getSecondItemId(), BankActionResolver.constants[16])) {
                    return isZero(blastFurnaceController.getFurnaceHelper().hasTwoPieceSet() ? 1 : 0) ? BankActionResolver.EQUIP_GLOVES : BankActionResolver.COLLECT_BARS;
                }
                // Every bank step below needs isBankReady; otherwise the chain ends in OPEN_BANK.
                if (isNonZero(blastFurnaceController.getBankChecker().isBankReady() ? 1 : 0)) {
                    // Deposits come before any equip, loader or withdraw step. Those steps run
                    // only once none of id 16, getSecondItemId or getItemId is carried.
                    if (blastFurnaceController.getInventory().hasAnyItems(BankActionResolver.constants[16], this.getSecondItemId(), this.getItemId())) {
                        return BankActionResolver.DEPOSIT_ITEMS;
                    }
                    if (isNonZero(coalNeeded ? 1 : 0) && isZero(blastFurnaceController.getFurnaceHelper().hasFourPieceSet() ? 1 : 0)) {
                        return BankActionResolver.EQUIP_GAUNTLETS;
                    }
                    // A loader that is not full is topped up: FILL_COAL_BAG when empty,
                    // REFILL_COAL_BAG when partly filled. Only a full loader reaches the withdraw
                    // below.
                    if (isZero(blastFurnaceController.getLoader().isFull() ? 1 : 0)) {
                        return isNonZero(blastFurnaceController.getLoader().isEmpty() ? 1 : 0) ? BankActionResolver.FILL_COAL_BAG : BankActionResolver.REFILL_COAL_BAG;
                    }
                    if (isNonZero(coalNeeded ? 1 : 0)) {
                        return BankActionResolver.WITHDRAW_GOLD_ORE;
                    }
                    // resolveSpecial decides only when getItemId() is not carried and coal is not
                    // needed. If that item is carried here, control drops to OPEN_BANK.
                    if (isZero(blastFurnaceController.getInventory().hasAnyItems(this.getItemId()) ? 1 : 0)) {
                        return this.resolveSpecial();
                    }
                }
                return BankActionResolver.OPEN_BANK;
            }
        }
        // Reached when id 14 or 15 is carried, or when getItemId() is carried and coalNeeded is
        // false.
        return BankActionResolver.LOAD_CONVEYOR;
    }
}
