/*
 * Checks the plug-in's wiring. A GameTick on the bus runs the tasks, and start-up registers two
 * overlays and two step filters. Stopping clears the overlays and the method state, and the task
 * loop stops at the first task that acts.
 */
package app.blastfurnace.overlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gg.normetro.minigames.overlays.InstructionOverlay;
import gg.normetro.minigames.overlays.StatisticsOverlay;

import java.util.List;

import net.runelite.api.events.GameTick;
import net.runelite.api.events.VarbitChanged;
import net.runelite.client.ui.overlay.OverlayPanel;
import org.junit.jupiter.api.Test;
import standin.Game;

class PluginStartTest extends PluginHarness {

    @Test
    void gameTickPostedOnTheBusTurnsRunOn() {
        Game.runEnergy = 40;
        post(new GameTick());
        // With run energy at 40, the tick's only recorded action is toggling run.
        assertEquals(List.of("toggle run"), Game.actions);
    }

    @Test
    void startUpRegistersOverlaysAndTasksAndShutDownResets() throws Exception {
        // Copied before stopping, so the overlay can still be rendered after it is removed.
        List<OverlayPanel> overlays = List.copyOf(launcher.overlayManager.getOverlays());
        assertEquals(List.of(StatisticsOverlay.class, InstructionOverlay.class), overlays.stream().map(Object::getClass).toList());
        // the coal bag and gauntlet tasks add their step filters when created
        assertEquals(2, plugin.getTaskRunner().getPredicates().size());

        add(Game.inventory, 440, 27);
        inventoryChanged();
        Game.varbits.put(943, 5);
        post(new VarbitChanged());
        // Index 2 of the statistics lines holds the bar count, here 5 from varbit 943.
        assertEquals("5", lines(StatisticsOverlay.class).get(2));

        launcher.stop();
        assertEquals(List.of(), launcher.overlayManager.getOverlays());
        assertNull(plugin.getTaskRunner().getState());
        assertNull(plugin.getTaskRunner().getLastResult());
        // Stopping reset the tracker, so the same overlay now renders 0.
        assertEquals("0", overlays.get(0).renderLines().get(2));
        // without baselines the whole varbit counts as new again
        assertEquals(5, controller.getFurnaceStock().getVarbitDelta(2353));
    }

    @Test
    void taskLoopStopsAtTheFirstTaskThatActs() {
        Game.bankOpen = true;
        add(Game.inventory, 440, 27);
        inventoryChanged();
        Game.runEnergy = 30;
        plugin.getManager().run();
        // The acting task returns true and the loop ends there, so no later task records an
        // action.
        assertEquals(List.of("toggle run"), Game.actions);

        // With run on the lower tasks run: the default step task's filter check meets the coal bag
        // task's hidden (null) string.
        Game.runEnabled = true;
        assertThrows(NullPointerException.class, () -> plugin.getManager().run());
        // No action was added before the exception.
        assertEquals(List.of("toggle run"), Game.actions);
    }
}
