/*
 * Maps the stamina flag, inventory and open bank to either DEPOSIT_INVENTORY or one of nine step
 * objects built once per rule instance. Each step pairs a Strings label with an id from
 * intConstants, so the static table must be filled before any instance exists. resolveSetting
 * tests in a fixed priority and returns on the first match: held items are acted on before the
 * bank is searched, and the default step is used only when neither place matches ids [2] to [5].
 */
package app.blastfurnace.overlay;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

/**
 * Chooses the next FurnaceStep from the controller's flag, the inventory and the bank. A null result
 * means this rule has nothing to do.
 */
public class BankActionRule extends BlastFurnaceBaseTask
{

    /**
     * The withdraw and inventory groups use ids [2] to [5] in the same order, so the Nth check in
     * each group returns the step built for the same id.
     */
    private final FurnaceStep bankFirstAction = new BankWithdrawTask(Strings.WITHDRAW_STAMINA_POTION_1, intConstants[2]);
    private final FurnaceStep bankSecondAction = new BankWithdrawTask(Strings.WITHDRAW_STAMINA_POTION_2, intConstants[3]);
    private final FurnaceStep bankThirdAction = new BankWithdrawTask(Strings.WITHDRAW_STAMINA_POTION_3, intConstants[4]);
    private final FurnaceStep bankFourthAction = new BankWithdrawTask(Strings.WITHDRAW_STAMINA_POTION_4, intConstants[5]);
    private final FurnaceStep inventoryFirstAction = new InventoryInteractTask(Strings.DRINK_STAMINA_POTION_1, intConstants[2]);
    private final FurnaceStep inventorySecondAction = new InventoryInteractTask(Strings.DRINK_STAMINA_POTION_2, intConstants[3]);
    private final FurnaceStep inventoryThirdAction = new InventoryInteractTask(Strings.DRINK_STAMINA_POTION_3, intConstants[4]);
    private final FurnaceStep inventoryFourthAction = new InventoryInteractTask(Strings.DRINK_STAMINA_POTION_4, intConstants[5]);
    /**
     * Chosen only after every inventory and bank check fails; its id [6] is never tested by
     * resolveSetting.
     */
    private final FurnaceStep bankDefaultAction = new InventoryInteractTask(Strings.GET_MORE_STAMINA_POTIONS, intConstants[6]);

    @Override
    public FurnaceStep resolveSetting(BlastFurnaceController blastFurnaceController)
    {
        // This branch needs the flag set, while the bank branch below needs it clear, so with the
        // flag set and no inventory match on these ids the method returns null.
        if (isNonZero(blastFurnaceController.getFlags().shouldUseStamina() ? 1 : 0) && isNonZero(Inventory.contains(intConstants[8], intConstants[2], intConstants[3], intConstants[4], intConstants[5]) ? 1 : 0)) //If we got items
        {
            return DEPOSIT_INVENTORY;
        }
        // A closed bank yields null whatever the inventory holds.
        if (isNonZero(Bank.isOpen() ? 1 : 0) && isZero(blastFurnaceController.getFlags().shouldUseStamina() ? 1 : 0))
        {
            // A full inventory holding none of the four items leads to DEPOSIT_INVENTORY rather than
            // another withdrawal.
            if (isZero(Inventory.contains(intConstants[2], intConstants[3], intConstants[4], intConstants[5]) ? 1 : 0) && isNonZero(Inventory.isFull() ? 1 : 0))
            {
                return DEPOSIT_INVENTORY;
            }
            // Tests [2], [3], [4], [5] in that order, so the lowest index wins; holding [3] and
            // [5] returns inventorySecondAction.
            if (isNonZero(Inventory.contains(intConstants[2]) ? 1 : 0))
            {
                return inventoryFirstAction;
            }
            if (isNonZero(Inventory.contains(intConstants[3]) ? 1 : 0))
            {
                return inventorySecondAction;
            }
            if (isNonZero(Inventory.contains(intConstants[4]) ? 1 : 0))
            {
                return inventoryThirdAction;
            }
            if (isNonZero(Inventory.contains(intConstants[5]) ? 1 : 0))
            {
                return inventoryFourthAction;
            }
            // Bank lookups run only after all four inventory checks fail, so no withdraw step is
            // picked while one of these ids is already held.
            if (isNonZero(Bank.contains(intConstants[2]) ? 1 : 0))
            {
                return bankFirstAction;
            }
            if (isNonZero(Bank.contains(intConstants[3]) ? 1 : 0))
            {
                return bankSecondAction;
            }
            if (isNonZero(Bank.contains(intConstants[4]) ? 1 : 0))
            {
                return bankThirdAction;
            }
            if (isNonZero(Bank.contains(intConstants[5]) ? 1 : 0))
            {
                return bankFourthAction;
            }
            return bankDefaultAction;
        }
        return null;
    }

    @Override
    public String getTaskName()
    {
        return Strings.NO_METHOD_NAME;
    }

    private static boolean isZero(int value)
    {
        return value == 0;
    }

    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    static {
        // Class initialization runs this before any instance field initializer reads the table,
        // and the later intConstants declaration has no initializer, so it leaves the array as
        // filled here.
        initConstants9();
    }

    // Array sizes, indices and item ids used by the checks above
    private static void initConstants9() {
        intConstants = new int[12];
        intConstants[0] = " ".length();
        intConstants[1] = (9 ^ 0x53 ^ (0x77 ^ 0x7d)) & (99 + 100 - 126 + 171 ^ 68 + 142 - 63 + 17 ^ -" ".length());
        intConstants[2] = ~0x4820 & 0x7977;
        intConstants[3] = ~0x80 & 0x31d5;
        intConstants[4] = -(~0x78c6 & 0x7cef) & (~0x4a84 & 0x7fff);
        intConstants[5] = ~0x20 & 0x3171;
        intConstants[6] = -(~0xa1a & 0x4b1f) & (~8 & 0x6fff);
        intConstants[7] = 0x49 ^ 0x4c;
        intConstants[8] = 147 + 110 - 39 + 11;
        intConstants[9] = "  ".length();
        intConstants[10] = "   ".length();
        intConstants[11] = 9 ^ 0xd;
    }

    private static int[] intConstants;
}
