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
    private FurnaceVarbitTracker stockTask;
    @Inject
    private EquipmentChecker furnaceHelper;
    @Inject
    private CoalBag loader;
    @Inject
    private FurnaceStaminaTask flags;
    @Inject
    private InventorySnapshot supplyTask;
    @Inject
    private BankInventoryChecker bankChecker;

    public SquireBlastFurnaceConfig getConfig() {
        return this.config;
    }

    public FurnaceVarbitTracker getStockTask() {
        return this.stockTask;
    }

    public EquipmentChecker getFurnaceHelper() {
        return this.furnaceHelper;
    }

    public CoalBag getLoader() {
        return this.loader;
    }

    public InventorySnapshot getSupplyTask() {
        return this.supplyTask;
    }

    public BankInventoryChecker getBankChecker() {
        return this.bankChecker;
    }

    public FurnaceStaminaTask getFlags() {
        return this.flags;
    }

    public void reset() {
        this.stockTask.clearBaselines();
        this.supplyTask.clear();
    }

    public void tick() {
        if (this.isNonZero(this.flags.isNearFurnace() != false ? 1 : 0) && (!this.isZero(this.supplyTask.hasChanged(444) != false ? 1 : 0) || !this.isZero(this.supplyTask.hasChanged(440) != false ? 1 : 0) || !this.isZero(this.supplyTask.hasChanged(447) != false ? 1 : 0) || !this.isZero(this.supplyTask.hasChanged(449) != false ? 1 : 0) || this.isNonZero(this.supplyTask.hasChanged(451) != false ? 1 : 0))) {
            FurnaceStaminaTask furnaceStaminaTask = this.flags;
            int[] arrn = new int[1];
            arrn[0] = 1;
            furnaceStaminaTask.setEnabled(arrn[0] != 0);
        }
        if (this.isNonZero(this.stockTask.hasVarbitValue(new int[] { 2357, 2353, 2359, 2361, 2363 }) != false ? 1 : 0)) {
            FurnaceStaminaTask furnaceStaminaTask = this.flags;
            int[] arrn = new int[1];
            arrn[0] = 0;
            furnaceStaminaTask.setEnabled(arrn[0] != 0);
        }
        if (this.isNonZero(Equipment.contains(9795, 9796, 13280) != false ? 1 : 0)) {
            this.loader.setCapacity(36);
        } else {
            this.loader.setCapacity(27);
        }
        if (this.isPositive(this.loader.getLastValue()) && this.isNonZero(Bank.isOpen() != false ? 1 : 0) && this.isNonZero(this.supplyTask.hasChanged(453) != false ? 1 : 0)) {
            int[] arrn = new int[1];
            arrn[0] = 453;
            if (this.isNonZero(Inventory.contains(arrn) != false ? 1 : 0)) {
                this.loader.updateLastValue(new int[] { 0 });
            }
        }
        this.supplyTask.refresh();
        this.stockTask.recordBaselines();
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
}
