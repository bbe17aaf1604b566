package gg.normetro.minigames;

import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigames.overlays.InstructionOverlay;
import gg.normetro.minigames.overlays.StatisticsOverlay;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.ChatMessageType;
import net.runelite.api.Client;
import net.runelite.api.GameObject;
import net.runelite.api.GameState;
import net.runelite.api.InventoryID;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameObjectDespawned;
import net.runelite.api.events.GameObjectSpawned;
import net.runelite.api.events.GameStateChanged;
import net.runelite.api.events.GameTick;
import net.runelite.api.events.ItemContainerChanged;
import net.runelite.api.events.MenuOptionClicked;
import net.runelite.api.events.VarbitChanged;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.events.OverlayMenuClicked;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.items.Inventory;

import app.blastfurnace.overlay.FurnaceStateController;
import app.blastfurnace.overlay.GameObjectCache;
import app.blastfurnace.overlay.FurnaceProfitTracker;
import app.blastfurnace.overlay.FurnaceStrings;
import app.blastfurnace.overlay.BankItemOverlay;
import app.blastfurnace.overlay.FurnaceCountOverlay;
import app.blastfurnace.overlay.InventoryItemHighlightOverlay;
import app.blastfurnace.overlay.ObjectClickboxOverlay;
import app.blastfurnace.overlay.TileOverlay;
import app.blastfurnace.overlay.WidgetOverlay;
import app.blastfurnace.overlay.BankCoalBagTask;
import app.blastfurnace.overlay.DefaultStepTask;
import app.blastfurnace.overlay.EquipGauntletsTask;
import app.blastfurnace.overlay.RunToggleTask;
import app.blastfurnace.overlay.BlastFurnaceController;

@PluginDescriptor(
        name = "Squire Blast Furnace",
        description = "Automatically does blast furnace",
        enabledByDefault = false
)
public class SquireBlastFurnace extends SquirePlugin {
    @Inject
    private SquireBlastFurnaceConfig config;

    @Inject
    private BlastFurnaceController controller;

    @Inject
    private StatisticsOverlay statisticsOverlay;

    @Inject
    private FurnaceProfitTracker statistics;

    @Inject
    private WidgetOverlay pathing;

    @Inject
    private ObjectClickboxOverlay objectSpawnHandler;

    @Inject
    private GameObjectCache furnaceObjectHandler;

    private static final Pattern coalBagFullPattern;

    @Inject
    private BankItemOverlay inventoryHelper;

    @Inject
    private FurnaceCountOverlay dialogueHelper;

    @Inject
    private TileOverlay taskHelper;

    @Inject
    private OverlayManager overlayManager;

    @Inject
    private InventoryItemHighlightOverlay tracker;

    @Inject
    private Client client;

    @Inject
    private InstructionOverlay instructionOverlay;

    private static final Pattern coalBagEmptyPattern;

    public static final WorldPoint furnaceLocation;
    public static final int bankChestId;
    public static final int conveyorBeltId;
    public static final int barDispenserId;

    @Inject
    private FurnaceStateController taskRunner;

    private static String[] strings;

    private static int[] constants;

    public BlastFurnaceController getController() {
        return controller;
    }

    private static void initStrings() {
        strings = new String[constants[1]];
        strings[constants[0]] = xorDecode("", "");
        strings[constants[2]] = xorDecode("", "");
        strings[constants[3]] = xorDecode("", "");
        strings[constants[4]] = aesDecrypt("", "");
    }

    // Decodes Base64 data and XORs each character with the repeating key.
    private static String xorDecode(String data, String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        char[] dataChars = data.toCharArray();
        int length = dataChars.length;

        for(int index = constants[0]; isLess(index, length); ++index) {
            char d = dataChars[index];
            result.append((char)(d ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    // Decrypts Base64 data with a key taken from the digest of the given key string.
    private static String aesDecrypt(String encrypted, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        if (isNotSameObject(this.client.getGameState(), GameState.LOGGED_IN)) {
        } else {
            this.getController().tick();
        }
    }

    @Subscribe
    public void onGameObjectSpawned(GameObjectSpawned event) {
        GameObject gameObject = event.getGameObject();
        switch (gameObject.getId()) {
            case 9092:
            case 9100:
            case 26707:
                this.furnaceObjectHandler.cacheObject(gameObject);
            default:
        }
    }

    @Subscribe
    public void onGameObjectDespawned(GameObjectDespawned event) {
        switch (event.getGameObject().getId()) {
            case 9092:
            case 9100:
                this.taskRunner.reset();
                this.statistics.reset();
            default:
        }
    }

    @Subscribe
    public void onItemContainerChanged(ItemContainerChanged event) {
        if (isEqual(event.getContainerId(), InventoryID.INVENTORY.getId())) {
            this.taskRunner.updateState();
            this.controller.tick();
        }
        this.taskRunner.getResult();
    }

    @Subscribe
    public void onVarbitChanged(VarbitChanged event) {
        this.statistics.updateCounts();
        this.controller.tick();
        this.taskRunner.getResult();
    }

    @Subscribe
    public void onMenuOptionClicked(MenuOptionClicked event) {
        if (isNonZero(event.getMenuOption().equals(FurnaceStrings.FILL_MENU_OPTION) ? 1 : 0)) {
            this.controller.getLoader().fillToCapacity();
        }

        if (isNonZero(event.getMenuOption().equals(FurnaceStrings.EMPTY_MENU_OPTION) ? 1 : 0)) {
            this.controller.getLoader().syncWithInventory();
        }

        if (isNonZero(event.getMenuOption().equals(FurnaceStrings.WEAR_MENU_OPTION) ? 1 : 0)) {
            this.statistics.updateEquippedCount();
        }

        this.taskRunner.getResult();
    }

    @Subscribe
    public void onOverlayMenuClicked(OverlayMenuClicked event) {
        if (isSameObject(event.getOverlay(), this.instructionOverlay) && isNonZero(event.getEntry().getOption().equals(strings[constants[3]]) ? 1 : 0)) {
            this.taskRunner.reset();
        }

        if (isSameObject(event.getOverlay(), this.statisticsOverlay) && isNonZero(event.getEntry().getOption().equals(strings[constants[4]]) ? 1 : 0)) {
            this.statistics.reset();
        }
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {
        if (isNotSameObject(event.getType(), ChatMessageType.GAMEMESSAGE) && isNotSameObject(event.getType(), ChatMessageType.SPAM)) {
        } else {
            String msg = event.getMessage();
            int threshold;
            if (isEqual(this.controller.getLoader().getCapacity(), constants[5])) {
                threshold = constants[3];
            } else {
                threshold = constants[4];
            }

            Matcher emptyMatcher = coalBagEmptyPattern.matcher(msg);
            Matcher fullMatcher = coalBagFullPattern.matcher(msg);
            if (isNonZero(emptyMatcher.matches() ? 1 : 0)) {
                this.controller.getLoader().syncWithInventory();
            } else if (isNonZero(fullMatcher.matches() ? 1 : 0)) {
                this.controller.getLoader().fillToCapacity();
            }

            if (isNonZero(msg.equals(strings[constants[2]]) ? 1 : 0)) {
                if (isNonZero(Inventory.contains(new int[]{constants[6]}) ? 1 : 0)) {
                    this.controller.getLoader().updateLastValue(new int[constants[0]]);
                } else {
                    this.controller.getLoader().updateLastValue(new int[]{constants[2]});
                }
            }

            if (isEqual(threshold, this.controller.getLoader().getLastValue())) {
                this.controller.getLoader().updateLastValue(new int[]{constants[0]});
                if (isGreater(this.controller.getLoader().getCoalCount(), constants[2])) {
                    this.controller.getLoader().setCoalCount(constants[0]);
                }
            }

            this.taskRunner.getResult();
        }
    }

    protected void onStart() {
        this.overlayManager.add(this.statisticsOverlay);
        this.overlayManager.add(this.instructionOverlay);
    }

    protected void onStop() {
        this.statistics.reset();
        this.taskRunner.reset();
        this.getController().reset();
        this.overlayManager.remove(this.statisticsOverlay);
        this.overlayManager.remove(this.instructionOverlay);
    }

    protected Class<?>[] tasks() {
        return new Class[]{BankCoalBagTask.class, EquipGauntletsTask.class, DefaultStepTask.class, RunToggleTask.class};
    }

    @Subscribe
    public void onConfigChanged(ConfigChanged event) {
        if (isZero(event.getGroup().equals(strings[constants[0]]) ? 1 : 0)) {
        } else {
            this.taskRunner.reset();
            this.getController().reset();
            this.taskRunner.updateState();
        }
    }

    @Provides
    SquireBlastFurnaceConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquireBlastFurnaceConfig.class);
    }

    public FurnaceStateController getTaskRunner() {
        return this.taskRunner;
    }

    @Subscribe
    public void onGameStateChanged(GameStateChanged event) {
        if (isNotSameObject(event.getGameState(), GameState.LOGGED_IN)) {
            this.taskRunner.reset();
            this.statistics.reset();
        }

    }

    private static void initConstants() {
        constants = new int[12];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 27;
        constants[6] = 453;
        constants[7] = 26707;
        constants[8] = 9100;
        constants[9] = 9092;
        constants[10] = 1940;
        constants[11] = 4962;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isNonZero(int comparator) {
        return comparator != constants[0];
    }

    private static boolean isZero(int comparator) {
        return comparator == constants[0];
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isSameObject(Object first, Object second) {
        return first == second;
    }

    private static boolean isNotSameObject(Object first, Object second) {
        return first != second;
    }

    static {
        initConstants();
        initStrings();
        bankChestId = constants[7];
        conveyorBeltId = constants[8];
        barDispenserId = constants[9];
        furnaceLocation = new WorldPoint(constants[10], constants[11], constants[0]);
        coalBagFullPattern = Pattern.compile(FurnaceStrings.COAL_BAG_FULL_PATTERN);
        coalBagEmptyPattern = Pattern.compile(FurnaceStrings.COAL_BAG_EMPTY_PATTERN);
    }
}
