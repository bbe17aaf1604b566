// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.events;

import lombok.Value;

@Value
public class ConfigChanged {
    String group;
}
