/*
 * Single shared holder of the injected trackers, with a per-tick update over them. tick sets the
 * stamina task's enabled flag, sizes the coal bag by equipped cape, and zeroes the coal bag's last
 * value after coal changes at an open bank. It then refreshes the inventory snapshot and records
 * furnace baselines. reset clears the baselines and the snapshot.
 */
package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;

@Singleton
public class BlastFurnaceController {

    @Inject
    private SquireBlastFurnaceConfig config;
    @Inject
    private FurnaceVarbitTracker furnaceStock;
    @Inject
    private EquipmentChecker furnaceHelper;
    @Inject
    private CoalBag loader;
    @Inject
    private FurnaceStaminaTask flags;
    @Inject
    private InventorySnapshot inventory;
    @Inject
    private BankInventoryChecker bankChecker;

    public SquireBlastFurnaceConfig getConfig() {
        return this.config;
    }

    public FurnaceVarbitTracker getFurnaceStock() {
        return this.furnaceStock;
    }

    public EquipmentChecker getFurnaceHelper() {
        return this.furnaceHelper;
    }

    public CoalBag getLoader() {
        return this.loader;
    }

    public InventorySnapshot getInventory() {
        return this.inventory;
    }

    public BankInventoryChecker getBankChecker() {
        return this.bankChecker;
    }

    public FurnaceStaminaTask getFlags() {
        return this.flags;
    }

    public void reset() {
        this.furnaceStock.clearBaselines();
        this.inventory.clear();
    }

    public void tick() {
        // Enables the flag only when near the furnace and at least one of the ore ids 444, 440,
        // 447, 449 or 451 has changed.
        if (this.isNonZero(this.flags.isNearFurnace() ? 1 : 0) && (!this.isZero(this.inventory.hasChanged(444) ? 1 : 0) || !this.isZero(this.inventory.hasChanged(440) ? 1 : 0) || !this.isZero(this.inventory.hasChanged(447) ? 1 : 0) || !this.isZero(this.inventory.hasChanged(449) ? 1 : 0) || this.isNonZero(this.inventory.hasChanged(451) ? 1 : 0))) {
            this.flags.setEnabled(true);
        }
        // Runs after the enable check, so when any of these varbits has a value the flag ends
        // false even on a tick that just set it.
        if (this.isNonZero(this.furnaceStock.hasVarbitValue(new int[] { 2357, 2353, 2359, 2361, 2363 }) ? 1 : 0)) {
            this.flags.setEnabled(false);
        }
        // Capacity is 36 with any of ids 9795, 9796 or 13280 equipped, and 27 otherwise.
        if (this.isNonZero(Equipment.contains(9795, 9796, 13280) ? 1 : 0)) {
            this.loader.setCapacity(36);
        } else {
            this.loader.setCapacity(27);
        }
        // The last value is set to 0 only when it is positive, the bank is open, coal (453) has
        // changed, and coal is still in the inventory.
        if (this.isPositive(this.loader.getLastValue()) && this.isNonZero(Bank.isOpen() ? 1 : 0) && this.isNonZero(this.inventory.hasChanged(453) ? 1 : 0)) {
            if (this.isNonZero(Inventory.contains(453) ? 1 : 0)) {
                this.loader.updateLastValue(new int[] { 0 });
            }
        }
        // Runs after every hasChanged and hasVarbitValue check of this tick.
        this.inventory.refresh();
        this.furnaceStock.recordBaselines();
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
