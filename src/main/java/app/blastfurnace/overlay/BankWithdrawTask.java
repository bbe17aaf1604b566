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
        Item itemToWithdraw = Bank.getFirst(itemIds);

        if (itemToWithdraw == null) {
            return false;
        }

        Bank.withdrawAll(itemToWithdraw.getId(), Bank.WithdrawMode.DEFAULT);
        return true;
    }
}
