/*
 * Declares a public class with no fields, methods or behaviour.
 */
package app.blastfurnace.overlay;

public class BankItemOverlay {
}
