/*
 * Groups with commas under Locale.ROOT: 12345 gives "12,345" and 270.0 gives "270.0".
 */
package app.blastfurnace.overlay;

import java.util.Locale;

public class NumberFormatter {

    public static String formatInt(int value) {
        return String.format(Locale.ROOT, "%,d", value);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.ROOT, "%,.1f", value);
    }
}
