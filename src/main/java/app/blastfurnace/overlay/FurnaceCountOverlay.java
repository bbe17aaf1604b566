/*
 * Declares a public class with no fields, methods or state.
 */
package app.blastfurnace.overlay;

public class FurnaceCountOverlay {
}
