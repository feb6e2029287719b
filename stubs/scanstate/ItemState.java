/*
 * Stand-in for the scanning SDK's pick state of an item (renamed package "scanstate"): the state an
 * item's highlight style is looked up for.
 */
package scanstate;

public enum ItemState {
    UNKNOWN,
    TO_PICK,
    PICKED,
    IGNORE
}
