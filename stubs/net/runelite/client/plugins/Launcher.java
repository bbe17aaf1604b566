/*
 * Stand-in for the RuneLite client's start: does what its plug-in manager does for this plug-in and
 * no more (injectors, startUp, event bus), then plays a short scene at the Blast Furnace on the
 * stand-in game state and prints, for each event, the plug-in's actions and its overlays' lines.
 */
package net.runelite.client.plugins;

import com.google.inject.Guice;
import com.google.inject.Module;

import gg.normetro.minigames.SquireBlastFurnace;

import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemContainerChanged;
import net.runelite.api.events.VarbitChanged;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.ui.overlay.OverlayManager;
import net.runelite.client.ui.overlay.OverlayPanel;
import standin.Game;

public final class Launcher {
    public final ConfigManager configManager = new ConfigManager();
    public final OverlayManager overlayManager = new OverlayManager();
    public final EventBus eventBus = new EventBus();
    public final SquireBlastFurnace plugin = new SquireBlastFurnace();

    public Launcher() throws Exception {
        // One injector for the host's module and the plug-in's: with a parent injector, Guice tries each
        // of the plug-in's just-in-time bindings there first, and a failed try on the plug-in's cycle
        // (BlastFurnaceController, FurnaceStaminaTask, SmeltingProfit, FurnaceStateController) leaves a
        // binding behind in the parent that is never initialized ("Constructor not ready").
        Module host = binder -> {
            binder.bind(Client.class).toInstance(new Client());
            binder.bind(ConfigManager.class).toInstance(configManager);
            binder.bind(OverlayManager.class).toInstance(overlayManager);
            binder.bind(EventBus.class).toInstance(eventBus);
        };
        // The instance binding injects the plug-in's members; installing it adds its @Provides methods.
        Guice.createInjector(host, binder -> {
            binder.bind(SquireBlastFurnace.class).toInstance(plugin);
            binder.install(plugin);
        });
        ((Plugin) plugin).startUp();
        eventBus.register(plugin);
    }

    public void stop() throws Exception {
        ((Plugin) plugin).shutDown();
    }

    private void show(Object event) {
        int seen = Game.actions.size();
        eventBus.post(event);
        System.out.println("== " + event.getClass().getSimpleName() + ": " + Game.actions.subList(seen, Game.actions.size()));
        for (OverlayPanel overlay : overlayManager.getOverlays()) {
            System.out.println("   " + overlay.getClass().getSimpleName() + " " + overlay.renderLines());
        }
    }

    public static void main(String[] args) throws Exception {
        Game.location = new WorldPoint(1948, 4957, 0);
        Game.bankOpen = true;
        Game.runEnergy = 80;
        Game.experience.put(Skill.SMITHING, 1_000_000);
        Game.inventory.add(new Item(12019, 1, "Fill", "Empty", "Check"));
        Game.equipment.add(new Item(1580, 1));
        Game.bank.add(new Item(453, 5000));
        Game.bank.add(new Item(440, 2000));
        Game.bank.add(new Item(12625, 20));
        Launcher launcher = new Launcher();
        launcher.show(new GameStateChanged(GameState.LOGGED_IN));
        for (GameObject object : new GameObject[]{new GameObject(26707, new WorldPoint(1948, 4956, 0)),
                new GameObject(9100, new WorldPoint(1943, 4967, 0)), new GameObject(9092, new WorldPoint(1940, 4963, 0))}) {
            Game.objects.add(object);
            launcher.show(new GameObjectSpawned(object));
        }
        for (int i = 0; i < 27; i++) {
            Game.inventory.add(new Item(440, 1, "Use", "Drop"));
        }
        launcher.show(new ItemContainerChanged(InventoryID.INVENTORY.getId()));
        for (int tick = 0; tick < 3; tick++) {
            launcher.show(new GameTick());
            Game.runEnabled = true;
        }
        Game.varbits.put(949, 27);
        launcher.show(new VarbitChanged());
        Game.varbits.put(943, 27);
        Game.experience.put(Skill.SMITHING, 1_000_000 + 27 * 18);
        launcher.show(new VarbitChanged());
        launcher.stop();
    }
}
