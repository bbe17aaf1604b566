// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

public enum InventoryID {
    INVENTORY(93);

    private final int id;

    InventoryID(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
