package app.blastfurnace.overlay;

import net.runelite.api.Item;
import net.unethicalite.api.items.Bank;

/**
 * Withdraws all of the first matching item from the bank.
 */
public class BankWithdrawTask extends FurnaceStep {

    private final int[] itemIds;

    public BankWithdrawTask(String name, int... itemIds) {
        super(name);
        this.itemIds = itemIds;
    }

    public int[] getItemIds() {
        return itemIds;
    }

    @Override
    public boolean execute(BlastFurnaceController context) {
        Item itemToWidthdraw = Bank.getFirst(itemIds);

        if (itemToWidthdraw == null) {
            return false;
        }

        Bank.withdrawAll(itemToWidthdraw.getId(), Bank.WithdrawMode.DEFAULT);
        return true;
    }
}
