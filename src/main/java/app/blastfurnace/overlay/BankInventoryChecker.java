/*
 * Reads bank state through the Bank API: whether the bank can be used and how many of given items
 * it holds. countItems adds up the bank count of each id, and hasItems is true only when that sum
 * is above zero.
 */
package app.blastfurnace.overlay;

import net.unethicalite.api.items.Bank;

public class BankInventoryChecker {

    // True while the bank or its PIN window is open.
    public boolean isBankReady() {
        if (this.isZero(Bank.isOpen() ? 1 : 0) && !this.isNonZero(Bank.isPinWindowOpen() ? 1 : 0)) {
            return false;
        }
        return true;
    }

    /**
     * An id passed twice is counted twice, and with no ids the total is 0.
     */
    public int countItems(int ... itemIds) {
        int total = 0;
        for (int itemId : itemIds) {
            total += Bank.getCount(itemId);
        }
        return total;
    }

    public boolean hasItems(int ... itemIds) {
        if (this.isPositive(this.countItems(itemIds))) {
            return true;
        }
        return false;
    }

    private boolean isZero(int n) {
        return n == 0;
    }

    private boolean isNonZero(int n) {
        return n != 0;
    }

    private boolean isPositive(int n) {
        return n > 0;
    }
}
