package app.blastfurnace.overlay;

import java.util.HashMap;
import java.util.Map;

import net.runelite.api.GameObject;

/**
 * Keeps the latest spawned object of each id.
 */
public class GameObjectCache {

    private final Map<Integer, GameObject> objects = new HashMap<>();

    public void cacheObject(GameObject gameObject) {
        objects.put(gameObject.getId(), gameObject);
    }
}
