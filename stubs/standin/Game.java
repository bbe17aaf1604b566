/*
 * Stand-in for the RuneLite/unethicalite client: the one game state that the Client stand-in and
 * the unethicalite statics read, set up by the launcher and the tests, and the log of every action
 * the plug-in takes. It simulates no game: an action changes nothing but the log.
 */
package standin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;

public final class Game {
    public static GameState gameState;
    public static final List<Item> inventory = new ArrayList<>();
    public static final List<Item> bank = new ArrayList<>();
    public static final List<Item> equipment = new ArrayList<>();
    public static final Map<Integer, Integer> varbits = new HashMap<>();
    public static WorldPoint location;
    public static boolean moving;
    public static WorldPoint destination;
    public static int runEnergy;
    public static boolean runEnabled;
    public static boolean bankOpen;
    public static boolean pinWindowOpen;
    public static final List<GameObject> objects = new ArrayList<>();
    public static boolean productionOpen;
    public static final Set<WidgetInfo> widgets = EnumSet.noneOf(WidgetInfo.class);
    public static int weight;
    public static final Map<Skill, Integer> levels = new EnumMap<>(Skill.class);
    public static final Map<Skill, Integer> experience = new EnumMap<>(Skill.class);
    public static final List<String> actions = new ArrayList<>();

    private Game() {
    }

    public static void reset() {
        // Every reset starts logged in, unlike the RuneLite client, which reaches LOGGED_IN only
        // after a login.
        gameState = GameState.LOGGED_IN;
        inventory.clear();
        bank.clear();
        equipment.clear();
        varbits.clear();
        location = null;
        moving = false;
        destination = null;
        runEnergy = 0;
        runEnabled = false;
        bankOpen = false;
        pinWindowOpen = false;
        objects.clear();
        productionOpen = false;
        widgets.clear();
        weight = 0;
        levels.clear();
        experience.clear();
        actions.clear();
    }

    public static Item first(List<Item> items, int... ids) {
        for (Item item : items) {
            for (int id : ids) {
                if (item.getId() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    public static int count(List<Item> items, int... ids) {
        int count = 0;
        for (Item item : items) {
            for (int id : ids) {
                if (item.getId() == id) {
                    count += item.getQuantity();
                }
            }
        }
        return count;
    }

    public static void act(String action) {
        actions.add(action);
        System.out.println("action: " + action);
    }

    static {
        reset();
    }
}
