/*
 * Each test gets a new Launcher, along with its plug-in and controller, built after Game is reset
 * and placed at BANK. The helpers fill inventory slots, post events on the launcher's bus, and
 * read overlay lines or a method's step.
 */
package app.blastfurnace.overlay;

import gg.normetro.minigames.SquireBlastFurnace;

import java.util.List;

import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ItemContainerChanged;
import net.runelite.client.plugins.Launcher;
import net.runelite.client.ui.overlay.OverlayPanel;
import org.junit.jupiter.api.BeforeEach;
import standin.Game;

/**
 * Starts the plug-in as the launcher does, on a fresh stand-in game state at the bank chest.
 */
abstract class PluginHarness {
    static final WorldPoint BANK = new WorldPoint(1948, 4957, 0);
    static final WorldPoint CONVEYOR = new WorldPoint(1942, 4967, 0);
    static final int COAL_BAG = 12019;
    static final int ICE_GLOVES = 1580;
    static final int GAUNTLETS = 776;

    Launcher launcher;
    SquireBlastFurnace plugin;
    BlastFurnaceController controller;

    @BeforeEach
    void startPlugin() throws Exception {
        // The reset comes first, so no state carries over from a previous test.
        Game.reset();
        Game.location = BANK;
        launcher = new Launcher();
        plugin = launcher.plugin;
        controller = plugin.getController();
    }

    /**
     * Adds one Item of quantity 1 per slot, so 27 fills 27 slots.
     */
    static void add(List<Item> items, int id, int slots) {
        for (int i = 0; i < slots; i++) {
            items.add(new Item(id, 1));
        }
    }

    void post(Object event) {
        launcher.eventBus.post(event);
    }

    void inventoryChanged() {
        post(new ItemContainerChanged(InventoryID.INVENTORY.getId()));
    }

    List<String> lines(Class<? extends OverlayPanel> type) {
        // Throws NoSuchElementException when no overlay of the given type is registered.
        return launcher.overlayManager.getOverlays().stream().filter(type::isInstance).findFirst().orElseThrow().renderLines();
    }

    String step(BlastFurnaceBaseTask method) {
        // Resolves the method directly, bypassing the stamina rule and lastResult.
        FurnaceStep step = method.resolveSetting(controller);
        return step == null ? null : step.getName();
    }
}
