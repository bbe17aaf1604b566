// Stand-in for the RuneLite client API: only the members this plug-in calls.
// An item in the stand-in's inventory, bank or equipment, with the menu actions it offers.
package net.runelite.api;

import java.util.Arrays;

import standin.Game;

public class Item {
    private final int id;
    private final int quantity;
    private final String[] actions;

    public Item(int id, int quantity, String... actions) {
        this.id = id;
        this.quantity = quantity;
        this.actions = actions;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean hasAction(String action) {
        return Arrays.asList(actions).contains(action);
    }

    public void interact(String... actions) {
        Game.act("item " + id + " interact " + Arrays.toString(actions));
    }
}
