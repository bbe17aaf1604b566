/*
 * Traces how the chosen method and its step follow the inventory, equipment, bank, location, coal
 * bag and varbits. Some tests post events and read the instruction overlay, whose second and third
 * lines hold the method name and the step. Others call a resolver directly through step() and walk
 * its branches in order, changing one condition at a time so that each assertion shows which
 * condition decides the next step.
 */
package app.blastfurnace.overlay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import gg.normetro.minigames.overlays.InstructionOverlay;

import java.util.List;

import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.events.VarbitChanged;
import org.junit.jupiter.api.Test;
import standin.Game;

class StepResolutionTest extends PluginHarness {

    private String method() {
        // Throws NullPointerException when no method has been chosen.
        return plugin.getTaskRunner().getState().getTaskName();
    }

    @Test
    void inventoryChoosesTheMethod() {
        add(Game.inventory, 440, 27);
        inventoryChanged();
        assertEquals("Steel bars", method());

        Game.inventory.clear();
        add(Game.inventory, 444, 27);
        inventoryChanged();
        assertEquals("Gold bars", method());
        assertEquals("Gold bars", lines(InstructionOverlay.class).get(1));

        // mithril ore while gold bars are chosen makes the gold + mithril method, which then stays
        Game.inventory.clear();
        add(Game.inventory, 447, 27);
        inventoryChanged();
        assertEquals("Gold + mithril bars", method());
        Game.inventory.clear();
        add(Game.inventory, 440, 27);
        inventoryChanged();
        // The iron-only inventory that gave Steel bars earlier no longer changes the method.
        assertEquals("Gold + mithril bars", method());
    }

    @Test
    void stepFollowsTheGameFromBankToDispenser() {
        Game.bankOpen = true;
        add(Game.inventory, 440, 27);
        inventoryChanged();
        // With nothing else carried, the first step at the open bank is the coal bag.
        assertEquals("Withdraw coal bag", lines(InstructionOverlay.class).get(2));

        // ore deposited, bag carried and filled, gloves worn, coal in the furnace short
        Game.inventory.clear();
        Game.inventory.add(new Item(COAL_BAG, 1, "Fill", "Empty"));
        Game.equipment.add(new Item(ICE_GLOVES, 1));
        post(new MenuOptionClicked("Fill"));
        // The bag holds a full load but the coal varbit is still 0, so coal is withdrawn.
        assertEquals("Withdraw coal", lines(InstructionOverlay.class).get(2));

        // ores loaded at the conveyor with the bag emptied
        Game.bankOpen = false;
        Game.location = CONVEYOR;
        Game.varbits.put(949, 27);
        add(Game.inventory, 440, 27);
        // Two inventory events, first with the 27 ores and then without them, reproduce loading
        // the ores onto the belt; subList(1, 28) keeps only the bag in slot 0.
        inventoryChanged();
        Game.inventory.subList(1, 28).clear();
        inventoryChanged();
        post(new MenuOptionClicked("Empty"));
        // With coal at 27 and the bag emptied, no bars yet means waiting.
        assertEquals("Wait for bars", lines(InstructionOverlay.class).get(2));

        Game.varbits.put(943, 27);
        post(new VarbitChanged());
        // Steel bars in varbit 943 turn the step to collecting.
        assertEquals("Collect bars", lines(InstructionOverlay.class).get(2));
    }

    @Test
    void leavingTheFurnaceForgetsMethodAndStep() {
        add(Game.inventory, 440, 27);
        // Two object despawns at the conveyor and the login screen each count as leaving.
        for (Object leaving : List.of(new GameObjectDespawned(new GameObject(9092, CONVEYOR)),
                new GameObjectDespawned(new GameObject(9100, CONVEYOR)), new GameStateChanged(GameState.LOGIN_SCREEN))) {
            inventoryChanged();
            assertNotNull(plugin.getTaskRunner().getLastResult());
            post(leaving);
            assertNull(plugin.getTaskRunner().getState());
            assertNull(plugin.getTaskRunner().getLastResult());
        }
        inventoryChanged();
        post(new GameObjectDespawned(new GameObject(26707, BANK)));
        // A despawn of another object id at the bank leaves the method in place.
        assertEquals("Steel bars", method());
    }

    @Test
    void baseResolverBranches() {
        IronBarTask steel = new IronBarTask();
        assertEquals("Open bank chest", step(steel));
        Game.bankOpen = true;
        assertEquals("Withdraw coal bag", step(steel));
        Game.inventory.add(new Item(COAL_BAG, 1));
        assertEquals("Withdraw ice gloves", step(steel));
        Game.inventory.add(new Item(ICE_GLOVES, 1));
        assertEquals("Equip ice gloves", step(steel));
        // Slot 1 holds the gloves; they move to the equipment.
        Game.inventory.remove(1);
        Game.equipment.add(new Item(ICE_GLOVES, 1));

        assertEquals("Fill coal bag", step(steel));
        controller.getLoader().setCoalCount(27);
        // With coal in the bag but none in the furnace, the step is to withdraw coal.
        assertEquals("Withdraw coal", step(steel));
        Game.varbits.put(949, 27);
        // With the coal varbit at 27, the ore can be withdrawn.
        assertEquals("Withdraw iron ore", step(steel));
        add(Game.inventory, 440, 26);
        // Once ore is carried, the next step is loading it, even at the bank.
        assertEquals("Put ore onto conveyor belt", step(steel));
        Game.varbits.put(949, 0);
        // With the coal varbit back at 0, the same inventory is deposited instead.
        assertEquals("Deposit bars and ores", step(steel));
        Game.bankOpen = false;
        assertEquals("Open bank chest", step(steel));
        Game.location = CONVEYOR;
        // At the conveyor with 27 coal in the bag, the bag is emptied.
        assertEquals("Empty coal bag", step(steel));
        controller.getLoader().setCoalCount(0);
        Game.varbits.put(943, 1);
        // With the bag empty and one steel bar in varbit 943, the step is to collect.
        assertEquals("Collect bars", step(steel));
    }

    @Test
    void goldAndMetalResolverBranches() {
        MithrilOreTask goldAndMithril = new MithrilOreTask();
        Game.bankOpen = true;
        Game.inventory.add(new Item(COAL_BAG, 1));
        Game.equipment.add(new Item(ICE_GLOVES, 1));
        Game.bank.add(new Item(13280, 1));
        Game.bank.add(new Item(9795, 1));
        // With both 13280 and 9795 banked, the max cape step comes first.
        assertEquals("Withdraw max cape", step(goldAndMithril));
        Game.bank.remove(0);
        // Without 13280 in the bank, the smithing cape is withdrawn.
        assertEquals("Withdraw smithing cape", step(goldAndMithril));
        Game.inventory.add(new Item(9795, 1));
        assertEquals("Equip smithing cape", step(goldAndMithril));
        Game.inventory.remove(1);
        Game.equipment.add(new Item(9795, 1));

        // the smithing cape is part of the four-piece set: gauntlets are not needed
        controller.getLoader().setCoalCount(20);
        // At 20 coal, this method asks for a refill.
        assertEquals("Refill coal bag", step(goldAndMithril));
        // Removes the cape from equipment slot 1 and leaves nothing banked, so the gauntlets are
        // wanted.
        Game.equipment.remove(1);
        Game.bank.clear();
        assertEquals("Withdraw goldsmith gauntlets", step(goldAndMithril));
        Game.equipment.add(new Item(GAUNTLETS, 1));
        controller.getLoader().setCoalCount(27);
        assertEquals("Withdraw gold ore", step(goldAndMithril));
        Game.varbits.put(949, 54);
        // With 54 in the coal varbit, the ore step switches from gold to mithril.
        assertEquals("Withdraw mithril ore", step(goldAndMithril));
        add(Game.inventory, 444, 27);
        assertEquals("Put ore onto conveyor belt", step(goldAndMithril));
        Game.equipment.remove(1);
        Game.inventory.add(new Item(GAUNTLETS, 1));
        // Gauntlets in the inventory are equipped before the gold ore is loaded.
        assertEquals("Equip goldsmith gauntlets", step(goldAndMithril));

        // bars ready: the gloves go on before the bars are collected
        Game.inventory.subList(1, 29).clear();
        Game.equipment.set(0, new Item(GAUNTLETS, 1));
        Game.inventory.add(new Item(ICE_GLOVES, 1));
        Game.varbits.put(947, 5);
        assertEquals("Equip ice gloves", step(goldAndMithril));
    }

    @Test
    void goldResolverBranches() {
        InventoryActionRule gold = new InventoryActionRule();
        assertEquals("Open bank chest", step(gold));
        Game.bankOpen = true;
        // With no coal bag step, this method asks for ice gloves first.
        assertEquals("Withdraw ice gloves", step(gold));
        Game.equipment.add(new Item(ICE_GLOVES, 1));
        Game.bank.add(new Item(13280, 1));
        assertEquals("Withdraw max cape", step(gold));
        Game.inventory.add(new Item(13280, 1));
        assertEquals("Equip max cape", step(gold));
        Game.inventory.clear();
        Game.equipment.add(new Item(13280, 1));

        assertEquals("Withdraw gold ore", step(gold));
        add(Game.inventory, 2357, 27);
        // A full load of gold bars is deposited whole.
        assertEquals("Deposit inventory", step(gold));
        Game.inventory.clear();
        add(Game.inventory, 444, 27);
        assertEquals("Put ore onto conveyor belt", step(gold));
        Game.inventory.clear();
        controller.getFlags().setEnabled(true);
        // With the flags enabled and nothing carried, the step is to wait.
        assertEquals("Wait for bars", step(gold));
        controller.getFlags().setEnabled(false);
        Game.varbits.put(947, 27);
        // With the flags off and 27 in gold bar varbit 947, the step is to collect.
        assertEquals("Collect bars", step(gold));
    }

    @Test
    void staminaRuleDepositsPotionsUnlessStaminaIsManaged() {
        BankActionRule stamina = new BankActionRule();
        Game.bankOpen = true;
        // With the bank open and nothing carried there is no stamina step, so getResult would fall
        // back to the method.
        assertNull(step(stamina));
        Game.inventory.add(new Item(229, 1));
        // With stamina use off by default, carrying item 229 brings Deposit inventory.
        assertEquals("Deposit inventory", step(stamina));

        // switched on, the run-energy estimate meets its hidden (null) strings
        add(Game.inventory, 440, 27);
        inventoryChanged();
        launcher.configManager.setConfiguration("squireblastfurnace", "useStams", true);
        assertThrows(NullPointerException.class, () -> step(stamina));
    }
}
