/*
 * Picks the next step of a bar-making loop from the controller's inventory, bank checker,
 * equipment helper, flags and furnace stock. resolveSetting first asks selectBankAction, which
 * walks an equipment checklist and returns a withdraw or equip step for the first missing piece,
 * or null once everything is held or worn. Only after that null does it consider loading, waiting,
 * collecting and banking. Withdraw steps are gated on isBankReady(), falling back to OPEN_BANK,
 * which is also the final default.
 */
package app.blastfurnace.overlay;

public class InventoryActionRule extends BlastFurnaceBaseTask
{

    /**
     * Checks run in order: two-piece set, [5], the [6]/[7] pair, then [9]; the first unmet one
     * decides the result.
     */
    private FurnaceStep selectBankAction(BlastFurnaceController controller)
    {
        if (isZero(controller.getInventory().hasAnyItems(intConstants[2], intConstants[4]) ? 1 : 0) && isZero(controller.getFurnaceHelper().hasTwoPieceSet() ? 1 : 0))
        {
            // This step and the later bank steps fall back to OPEN_BANK while the bank checker
            // is not ready.
            return isNonZero(controller.getBankChecker().isBankReady() ? 1 : 0) ? WITHDRAW_GLOVES : OPEN_BANK;
        }
        // Fetches [5] only when it is in the bank and is neither supplied nor equipped. Once it is
        // supplied, the next check returns EQUIP_MAX_CAPE instead.
        if (isNonZero(controller.getBankChecker().hasItems(intConstants[5]) ? 1 : 0) && isZero(controller.getInventory().hasAnyItems(intConstants[5]) ? 1 : 0) && isZero(controller.getFurnaceHelper().hasEquipped(intConstants[5]) ? 1 : 0))
        {
            return isNonZero(controller.getBankChecker().isBankReady() ? 1 : 0) ? WITHDRAW_MAX_CAPE : OPEN_BANK;
        }
        if (isNonZero(controller.getInventory().hasAnyItems(intConstants[5]) ? 1 : 0) && isZero(controller.getFurnaceHelper().hasEquipped(intConstants[5]) ? 1 : 0))
        {
            return EQUIP_MAX_CAPE;
        }
        // Passing [5] to hasEquipped means wearing [5] skips both this withdraw and the equip
        // below; with [5] worn and [6] banked, neither fires.
        if (isNonZero(controller.getBankChecker().hasItems(intConstants[6], intConstants[7]) ? 1 : 0) && isZero(controller.getInventory().hasAnyItems(intConstants[6], intConstants[7]) ? 1 : 0) && isZero(controller.getFurnaceHelper().hasEquipped(intConstants[6], intConstants[7], intConstants[5]) ? 1 : 0))
        {
            return isNonZero(controller.getBankChecker().isBankReady() ? 1 : 0) ? WITHDRAW_SMITHING_CAPE : OPEN_BANK;
        }
        if (isNonZero(controller.getInventory().hasAnyItems(intConstants[6], intConstants[7]) ? 1 : 0) && isZero(controller.getFurnaceHelper().hasEquipped(intConstants[6], intConstants[7], intConstants[5]) ? 1 : 0))
        {
            return EQUIP_SMITHING_CAPE;
        }
        // Skipped when [9] is held but the four-piece set is not worn; resolveSetting then chooses
        // EQUIP_GAUNTLETS for that case.
        if (isZero(controller.getInventory().hasAnyItems(intConstants[9]) ? 1 : 0) && isZero(controller.getFurnaceHelper().hasFourPieceSet() ? 1 : 0))
        {
            return isNonZero(controller.getBankChecker().isBankReady() ? 1 : 0) ? WITHDRAW_GAUNTLETS : OPEN_BANK;
        }
        return null;
    }

    @Override
    public FurnaceStep resolveSetting(BlastFurnaceController controller)
    {
        // Any non-null result here wins, so no load, collect or deposit step is chosen while a
        // piece is still missing.
        FurnaceStep bankSetting = selectBankAction(controller);
        if (isNonNull(bankSetting))
        {
            return bankSetting;
        }
        if (isNonZero(controller.getInventory().hasAnyItems(intConstants[10]) ? 1 : 0))
        {
            // selectBankAction returned null, so a missing four-piece set implies [9] is in the
            // inventory; equipping comes before LOAD_CONVEYOR.
            return isZero(controller.getFurnaceHelper().hasFourPieceSet() ? 1 : 0) ? EQUIP_GAUNTLETS : LOAD_CONVEYOR;
        }
        if (isNonZero(controller.getFlags().isEnabled() ? 1 : 0))
        {
            return WAIT;
        }
        // The stock varbit check comes after the input flag, so WAIT is preferred
        // over it.
        if (isNonZero(controller.getFurnaceStock().hasVarbitValue(intConstants[11]) ? 1 : 0))
        {
            // Likewise a missing two-piece set here implies [2] or [4] is held, or
            // selectBankAction would have returned its first step.
            return isZero(controller.getFurnaceHelper().hasTwoPieceSet() ? 1 : 0) ? EQUIP_GLOVES : COLLECT_BARS;
        }
        // When the bank is ready but none of these three cases matches, the method falls through
        // to OPEN_BANK.
        if (isNonZero(controller.getBankChecker().isBankReady() ? 1 : 0))
        {
            if (isNonZero(controller.getInventory().hasAnyItems(intConstants[11]) ? 1 : 0))
            {
                // Depositing is tested first in this block, so holding [11] without the four-piece
                // set gives DEPOSIT_INVENTORY rather than EQUIP_GAUNTLETS.
                return DEPOSIT_INVENTORY;
            }
            if (isZero(controller.getFurnaceHelper().hasFourPieceSet() ? 1 : 0))
            {
                return EQUIP_GAUNTLETS;
            }
            if (isZero(controller.getInventory().hasAnyItems(intConstants[10]) ? 1 : 0))
            {
                return WITHDRAW_GOLD_ORE;
            }
        }
        return OPEN_BANK;
    }

    @Override
    public String getTaskName()
    {
        return Strings.GOLD_BARS;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    private static boolean isNonNull(Object value)
    {
        return value != null;
    }

    static {
        // Fills the table at class initialization; the later declaration has no initializer, so
        // the array keeps these values.
        initConstants10();
    }

    // Array sizes, indices and item ids used by the checks above
    private static void initConstants10() {
        intConstants = new int[12];
        intConstants[0] = "  ".length();
        intConstants[1] = (0x3b ^ 0x70) & ~(0x66 ^ 0x2d) & ~((0xe5 ^ 0xb6) & ~(0x3d ^ 0x6e));
        intConstants[2] = -(~0x274 & 0x6af5) & (~0x43 & 0x6eef);
        intConstants[3] = " ".length();
        intConstants[4] = ~0x648 & 0x6fdf;
        intConstants[5] = -(~0x3860 & 0x787c) & (~4 & 0x73ff);
        intConstants[6] = -(~0x2d44 & 0x7d7d) & (~0x984 & 0x7fff);
        intConstants[7] = ~0xb & 0x264f;
        intConstants[8] = "   ".length();
        intConstants[9] = -(~0x4129 & 0x75ff) & (~0x802 & 0x3fdf);
        intConstants[10] = -(~0x12b & 0x2f2f) & (~0x40 & 0x2fff);
        intConstants[11] = -(~0x2818 & 0x7cd9) & (~0x2008 & 0x7dfd);
    }

    private static int[] intConstants;
}
