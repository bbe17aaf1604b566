// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import standin.Game;

public class GameObject implements TileObject {
    private final int id;
    private final WorldPoint worldLocation;

    public GameObject(int id, WorldPoint worldLocation) {
        this.id = id;
        this.worldLocation = worldLocation;
    }

    @Override
    public int getId() {
        return id;
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    @Override
    public void interact(int index) {
        Game.act("object " + id + " interact " + index);
    }
}
