/*
 * Checks the statistics counts, the coal bag's count rules and capacity, the furnace varbit
 * tracker and the inventory snapshot. Each test sets Game's varbits, experience and items, then
 * posts events or calls the objects directly.
 */
package app.blastfurnace.overlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gg.normetro.minigames.overlays.StatisticsOverlay;

import java.util.List;

import net.runelite.api.ChatMessageType;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.events.VarbitChanged;
import org.junit.jupiter.api.Test;
import standin.Game;

class StatisticsAndCoalBagTest extends PluginHarness {

    @Test
    void statisticsCountBarsAndExperienceUntilReset() {
        Game.experience.put(Skill.SMITHING, 1000);
        // The first VarbitChanged starts the session at 1000 experience.
        post(new VarbitChanged());
        Game.varbits.put(943, 10);
        Game.experience.put(Skill.SMITHING, 1180);
        post(new VarbitChanged());
        // collecting the bars lowers the varbit: nothing is taken off
        Game.varbits.put(943, 0);
        post(new VarbitChanged());
        Game.varbits.put(947, 4);
        Game.experience.put(Skill.SMITHING, 1270);
        post(new VarbitChanged());

        List<String> lines = lines(StatisticsOverlay.class);
        // 10 steel bars plus 4 gold bars gives 14.
        assertEquals("14", lines.get(2));
        // Rates depend on elapsed time, so only their sign is checked, after stripping the
        // grouping commas.
        assertTrue(Integer.parseInt(lines.get(3).replace(",", "")) > 0);
        assertEquals("270.0", lines.get(4));
        assertTrue(Integer.parseInt(lines.get(5).replace(",", "")) > 0);

        // The login screen resets the session, zeroing all four figures.
        post(new GameStateChanged(GameState.LOGIN_SCREEN));
        assertEquals(List.of("0", "0", "0.0", "0"), lines(StatisticsOverlay.class).subList(2, 6));
    }

    @Test
    void coalBagFollowsMenuOptionsAndChatMessages() {
        CoalBag bag = controller.getLoader();
        Game.bankOpen = true;
        post(new MenuOptionClicked("Fill"));
        // A Fill click at the open bank sets the count to the capacity of 27.
        assertEquals(27, bag.getCoalCount());

        Game.bankOpen = false;
        add(Game.inventory, ICE_GLOVES, 5);
        post(new MenuOptionClicked("Empty"));
        // Five slots taken leave 23 free, so emptying takes 23 out of 27 and leaves 4.
        assertEquals(27 - 23, bag.getCoalCount());
        post(new ChatMessage(ChatMessageType.GAMEMESSAGE, "The coal bag is now empty."));
        assertEquals(0, bag.getCoalCount());

        // a smithing cape raises the capacity on the next tick; filled outside the bank from the coal carried
        Game.equipment.add(new Item(9795, 1));
        post(new GameTick());
        add(Game.inventory, 453, 23);
        post(new ChatMessage(ChatMessageType.SPAM, "The coal bag is full."));
        assertEquals(23, bag.getCoalCount());
        post(new MenuOptionClicked("Fill"));
        // The Fill click now reaches 36, above the plain 27.
        assertEquals(36, bag.getCoalCount());
    }

    @Test
    void varbitTrackerSumsDeltasAndCoalTarget() {
        FurnaceVarbitTracker tracker = controller.getFurnaceStock();
        Game.varbits.put(943, 3);
        Game.varbits.put(947, 2);
        // Reads varbits 943 and 947 for steel and gold bars: 3 + 2 = 5.
        assertEquals(5, tracker.sumVarbits(2353, 2357));
        assertTrue(tracker.hasVarbitValue(2357));
        assertFalse(tracker.hasVarbitValue(2363));
        assertEquals(3, tracker.getVarbitDelta(2353));
        tracker.recordBaselines();
        Game.varbits.put(943, 7);
        // Measured from the baseline, the delta is 7 - 3 = 4.
        assertEquals(4, tracker.getVarbitDelta(2353));

        Game.varbits.put(949, 53);
        // For an argument of 2, the coal varbit gives true at 53 and false at 54.
        assertTrue(tracker.hasReachedTarget(2));
        Game.varbits.put(949, 54);
        assertFalse(tracker.hasReachedTarget(2));
    }

    @Test
    void inventorySnapshotCountsChangesAndFreeSlots() {
        InventorySnapshot snapshot = controller.getInventory();
        add(Game.inventory, 440, 5);
        Game.inventory.add(new Item(229, 1));
        Game.inventory.add(new Item(995, 300));
        assertEquals(5, snapshot.countItems(440));
        assertEquals(305, snapshot.countItems(440, 995));
        // Seven of the 28 slots are used, leaving 21 spare.
        assertEquals(28 - 7, snapshot.countSpareItems());
        // bars, ores and coal leave their slots counted
        assertEquals(28 - 2, snapshot.countMissingItems());

        // Before the first refresh, the 995 stack counts as changed.
        assertTrue(snapshot.hasChanged(995));
        snapshot.refresh();
        assertFalse(snapshot.hasChanged(995));
        // an item spread over several slots is totalled in the snapshot too
        assertFalse(snapshot.hasChanged(440));
        Game.inventory.set(6, new Item(995, 250));
        // The 995 stack sits in slot 6, after five ores and item 229; 250 - 300 = -50.
        assertEquals(-50, snapshot.getChange(995));
        Game.inventory.remove(0);
        // Removing one ore slot gives 4 - 5 = -1.
        assertEquals(-1, snapshot.getChange(440));
        snapshot.clear();
        // After clear, the change is measured from nothing, so it is 250.
        assertEquals(250, snapshot.getChange(995));
    }

    @Test
    void coalBagRules() {
        CoalBag bag = controller.getLoader();
        assertTrue(bag.isEmpty());
        bag.setCoalCount(-3);
        assertTrue(bag.isEmpty());
        bag.setCoalCount(30);
        // A count of 30, above the 27 that a bank fill gives, counts as full.
        assertTrue(bag.isFull());

        bag.updateLastValue();
        bag.updateLastValue();
        // Each call with no argument adds one; the int overload sets the value.
        assertEquals(2, bag.getLastValue());
        bag.updateLastValue(0);
        assertEquals(0, bag.getLastValue());
        bag.updateLastValue();
        // a fill outside the bank starts the count again
        bag.fillToCapacity();
        assertEquals(0, bag.getLastValue());

        add(Game.inventory, 453, 4);
        Game.inventory.add(new Item(444, 1));
        // Counts add across ids: 4 coal plus 1 gold ore gives 5.
        assertEquals(5, bag.count(453, 444));
    }
}
