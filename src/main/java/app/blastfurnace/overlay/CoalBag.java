/*
 * Keeps an estimate of the coal held in a bag, always clamped by setCoalCount to between 0 and
 * capacity. With the bank open, syncWithInventory empties the estimate and fillToCapacity fills
 * it. Otherwise, syncWithInventory subtracts free inventory slots and fillToCapacity adds the coal
 * in the inventory. lastValue is a separate counter.
 */
package app.blastfurnace.overlay;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;
import net.runelite.api.ItemID;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;

public class CoalBag {

    private static final int EMPTY = 0;

    @Inject
    private InventorySnapshot snapshot;

    @Getter
    @Setter
    private int capacity = 27;

    @Getter
    private int coalCount;

    @Getter
    private int lastValue = 0;

    public boolean isEmpty() {
        return coalCount == EMPTY;
    }

    public boolean isFull() {
        return coalCount == capacity;
    }

    public void syncWithInventory() {
        if (Bank.isOpen()) {
            setCoalCount(0);
        } else {
            // Each free slot counts as one coal taken out of the bag; for example, 20 stored with
            // 8 free slots leaves 12.
            setCoalCount(coalCount - Inventory.getFreeSlots());
        }
    }

    public void setCoalCount(int value) {
        // With capacity 27, a value of 30 becomes 27 and -3 becomes 0.
        coalCount = Math.min(Math.max(value, 0), capacity);
    }

    public void fillToCapacity() {
        if (Bank.isOpen()) {
            setCoalCount(capacity);
        } else {
            lastValue = 0;
            setCoalCount(coalCount + Inventory.getCount(ItemID.COAL));
        }
    }

    public int count(int... ids) {
        return snapshot.countItems(ids);
    }

    public void updateLastValue(int... coal) {
        if (coal.length > 0) {
            lastValue = coal[0];
        } else {
            lastValue += 1;
        }
    }
}
