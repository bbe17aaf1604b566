// Stand-in for the RuneLite client API: only the members this plug-in calls.
// Reads the stand-in game state.
package net.runelite.api;

import standin.Game;

public class Client {
    public GameState getGameState() {
        return Game.gameState;
    }

    public int getVarbitValue(int varbit) {
        return Game.varbits.getOrDefault(varbit, 0);
    }

    public ItemContainer getItemContainer(InventoryID inventoryID) {
        return new ItemContainer(Game.inventory);
    }

    public int getWeight() {
        return Game.weight;
    }

    public int getBoostedSkillLevel(Skill skill) {
        return Game.levels.getOrDefault(skill, 1);
    }

    public int getSkillExperience(Skill skill) {
        return Game.experience.getOrDefault(skill, 0);
    }
}
