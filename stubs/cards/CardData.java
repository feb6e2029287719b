/*
 * Stand-in for the scanning SDK's view holder of an overlay card (renamed package "cards"); the
 * corner finder it is handed to does not read it.
 */
package cards;

public class CardData {
}
