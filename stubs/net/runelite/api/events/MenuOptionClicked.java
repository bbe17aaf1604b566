// Stand-in for the RuneLite client API: only the members this plug-in calls.
package net.runelite.api.events;

import lombok.Value;

@Value
public class MenuOptionClicked {
    String menuOption;
}
