package app.blastfurnace.overlay;

import net.unethicalite.api.items.Equipment;

public class EquipmentChecker {

    public boolean hasEquipped(int... ids) {
        int total = 0;

        for (int id : ids) {
            total += Equipment.getCount(id);
        }

        // True if any single id is worn; an empty id list gives false.
        return total > 0;
    }

    public boolean hasTwoPieceSet() {
        return hasEquipped(
            1580, // ice gloves
            27031 // smiths gloves (i)
        );
    }

    public boolean hasFourPieceSet() {
        return hasEquipped(
            776, // goldsmith gauntlets
            9795, // smithing cape (t)
            9796, // smithing hood
            13280 // max cape
        );
    }

}
