// Stand-in for the RuneLite client: only the members this plug-in calls.
package net.runelite.client.config;

public interface Config {
}
