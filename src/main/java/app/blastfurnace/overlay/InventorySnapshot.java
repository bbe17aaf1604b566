package app.blastfurnace.overlay;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.IntStream;

import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.InventoryID;
import net.runelite.api.Item;
import net.runelite.api.ItemContainer;
import net.runelite.api.ItemID;

/**
 * {@code InventorySnapshot} is used to take a snapshot of an {@link ItemContainer}
 * so that it can be analyzed later.
 */
public class InventorySnapshot {

    @Inject
    private Client client;

    private ItemContainer container;
    /**
     * Starts empty so every snapshot quantity reads 0 until the first refresh.
     */
    private Item[] items = new Item[0];

    /**
     * Returns {@code true} if the quantity of the given item differs from the stored snapshot
     * and {@code false} otherwise.
     *
     * @param id the item id to query
     * @return whether the quantity of the item has changed
     */
    public boolean hasChanged(int id) {
        return getChange(id) != 0;
    }

    /**
     * Returns {@code true} if the container's item count is positive and {@code false} otherwise.
     *
     * @param items the item ids to query
     * @return whether there are any of the given items in the container
     */
    public boolean hasAnyItems(int... items) {
        return countItems(items) > 0;
    }

    /**
     * Returns {@code true} if there is at least one free slot in the inventory and {@code false} otherwise.
     *
     * @return whether there is at least one free slot in the inventory
     */
    public boolean hasAtMostOneItem() {
        return countSpareItems() > 0;
    }

    /**
     * Returns the quantity of the given item minus the quantity of the same item in the stored snapshot.
     * If the item is not found in the snapshot, it is considered to have a quantity of 0.
     *
     * @param id the item id to query
     * @return the quantity of the given item minus the quantity of the same item in the stored snapshot
     */
    public int getChange(int id) {
        return countItems(id) - getSnapshotQuantity(id);
    }

    /**
     * Returns the quantity of the given item in the stored snapshot.
     * If the item is not found in the snapshot, it is considered to have a quantity of 0.
     *
     * @param id the item id to query
     * @return the quantity of the given item in the stored snapshot
     */
    private int getSnapshotQuantity(int id) {
        return Arrays.stream(items)
                .filter(i -> i.getId() == id)
                .mapToInt(Item::getQuantity)
                .sum();
    }

    /**
     * Clears the container and items in preparation for a restart.
     */
    public void clear() {
        container = null;
        items = new Item[0];
    }

    /**
     * Refreshes the stored container and updates the stored item snapshot.
     */
    public void refresh() {
        // If the client has no inventory, the last fetched container is reused, and the snapshot
        // is left unchanged when there is none at all.
        fetchContainer();

        if (Objects.nonNull(container)) {
            // Copies the slot array so this snapshot keeps the slots as they were at refresh time.
            items = container.getItems().clone();
        }
    }

    /**
     * Returns the number of inventory slots that are free or hold only bars, ores or coal.
     *
     * @return the number of slots not taken by other items
     */
    public int countMissingItems() {
        fetchContainer();

        // A full inventory has 28 slots; each slot holding a non-excluded item lowers the count by
        // one.
        int slots = 28;

        int[] exclusions = {
            // bars
            ItemID.IRON_BAR,
            ItemID.MITHRIL_BAR,
            ItemID.ADAMANTITE_BAR,
            ItemID.RUNITE_BAR,
            ItemID.GOLD_BAR,
            ItemID.STEEL_BAR,
            // ores
            ItemID.IRON_ORE,
            ItemID.MITHRIL_ORE,
            ItemID.ADAMANTITE_ORE,
            ItemID.RUNITE_ORE,
            ItemID.GOLD_ORE,
            ItemID.COAL
        };

        Item[] items = container.getItems();
        for (var item : items) {
            // Bars, ores and coal never reduce the count, so 3 other items plus any amount of coal
            // gives 25.
            if (IntStream.of(exclusions).noneMatch(i -> i == item.getId())) {
                if (item.getQuantity() > 0) {
                    slots--;
                }
            }
        }

        return slots;
    }

    /**
     * Queries the client for the current state of the inventory container.
     */
    private void fetchContainer() {
        var potentialContainer = client.getItemContainer(InventoryID.INVENTORY);

        // A null result keeps the previous container, so reads fall back to the last known
        // inventory.
        if (Objects.nonNull(potentialContainer)) {
            container = potentialContainer;
        }
    }

    /**
     * Returns the number of items with the given ID in the container.
     *
     * @param items the item ids to query
     * @return the number of items with the given ID in the container
     */
    public int countItems(int... items) {
        fetchContainer();

        int count = 0;

        for (var item : items) {
            // Totals across all given ids, e.g. 10 coal and 5 iron ore give 15; no ids give 0.
            count += container.count(item);
        }

        return count;
    }

    /**
     * Returns the number of free slots in the inventory.
     *
     * @return the number of free slots in the inventory
     */
    public int countSpareItems() {
        fetchContainer();

        int slots = 28;

        for (var item : container.getItems()) {
            // Empty slots have no positive quantity and are left counted as free.
            if (item.getQuantity() > 0) {
                slots--;
            }
        }

        return slots;
    }

}
