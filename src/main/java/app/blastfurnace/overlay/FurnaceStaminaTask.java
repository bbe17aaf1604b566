package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnaceConfig;

import javax.inject.Inject;

import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

public class FurnaceStaminaTask  {

    private boolean enabled;
    @Inject
    private SquireBlastFurnaceConfig config;
    @Inject
    private SmeltingProfit staminaProvider;
    private static final WorldPoint furnaceLocation = new WorldPoint(1942, 4967, 0);


    public FurnaceStaminaTask setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isNearFurnace() {
        Player local = Players.getLocal();
        if (local == null) {
            return false;
        }
        WorldPoint currentLocation = local.getWorldLocation();
        return currentLocation.distanceTo(furnaceLocation) < 2;
    }

    public boolean shouldUseStamina() {
        if (!config.useStams())
        {
            return true;
        }

        if ((Movement.getRunEnergy() - staminaProvider.estimateRunEnergyCost()) > config.requireStaminaThreshold()) {
            return true;
        }

        return false;
    }


}
