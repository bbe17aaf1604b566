// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api.events;

import lombok.Value;
import net.runelite.api.GameState;

@Value
public class GameStateChanged {
    GameState gameState;
}
