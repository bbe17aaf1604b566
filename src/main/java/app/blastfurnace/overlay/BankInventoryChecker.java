package app.blastfurnace.overlay;

import net.unethicalite.api.items.Bank;

public class BankInventoryChecker {

    // True while the bank or its PIN window is open.
    public boolean isBankReady() {
        if (this.isZero(Bank.isOpen() != false ? 1 : 0) && !this.isNonZero(Bank.isPinWindowOpen() != false ? 1 : 0)) {
            int[] arrn = new int[2];
            arrn[0] = 0;
            arrn[1] = 1;
            return arrn[0] != 0;
        }
        int[] arrn = new int[2];
        arrn[0] = 0;
        arrn[1] = 1;
        return arrn[1] != 0;
    }

    public int countItems(int ... itemIds) {
        int[] arrn = new int[2];
        arrn[0] = 0;
        arrn[1] = 1;
        int total = arrn[0];
        int[] nArray = itemIds;
        int n = nArray.length;
        int n2 = 0;
        while (this.isLess(n2, n)) {
            int itemId = nArray[n2];
            int[] arrn2 = new int[1];
            arrn2[0] = itemId;
            total += Bank.getCount(arrn2);
            ++n2;
        }
        return total;
    }

    public boolean hasItems(int ... itemIds) {
        if (this.isPositive(this.countItems(itemIds))) {
            int[] arrn = new int[2];
            arrn[0] = 0;
            arrn[1] = 1;
            return arrn[1] != 0;
        }
        int[] arrn = new int[2];
        arrn[0] = 0;
        arrn[1] = 1;
        return arrn[0] != 0;
    }

    private boolean isZero(int n) {
        int n2 = 0;
        return n == n2;
    }

    private boolean isNonZero(int n) {
        int n2 = 0;
        return n != n2;
    }

    private boolean isPositive(int n) {
        int n2 = 0;
        return n > n2;
    }

    private boolean isLess(int n, int n2) {
        return n < n2;
    }
}
