/*
 * Two settings under one group: stamina use and a reserve of run energy.
 */
package gg.normetro.minigames;

import net.runelite.client.config.Config;
import net.runelite.client.config.ConfigGroup;
import net.runelite.client.config.ConfigItem;

@ConfigGroup("squireblastfurnace")
public interface SquireBlastFurnaceConfig extends Config {
    @ConfigItem(
            keyName = "useStams",
            name = "Use stamina potions",
            description = "Withdraw and drink stamina potions"
    )
    default boolean useStams() {
        // Off by default; the tests switch it on through setConfiguration with this group and key.
        return false;
    }

    @ConfigItem(
            keyName = "requireStaminaThreshold",
            name = "Stamina threshold",
            description = "The run energy to keep in reserve"
    )
    default int requireStaminaThreshold() {
        // The reserve defaults to 30.
        return 30;
    }
}
