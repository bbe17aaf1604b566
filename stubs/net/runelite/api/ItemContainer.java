// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

import java.util.List;

public class ItemContainer {
    private final Item[] items;

    public ItemContainer(List<Item> items) {
        this.items = items.toArray(new Item[0]);
    }

    public Item[] getItems() {
        return items;
    }

    public int count(int itemId) {
        int count = 0;
        for (Item item : items) {
            if (item.getId() == itemId) {
                count += item.getQuantity();
            }
        }
        return count;
    }
}
