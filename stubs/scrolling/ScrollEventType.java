/*
 * Stand-in for React Native's scroll event type (renamed package "scrolling"): the phases of a
 * scroll, in the order their event names are looked up.
 */
package scrolling;

public enum ScrollEventType {
    BEGIN_DRAG,
    END_DRAG,
    SCROLL,
    MOMENTUM_BEGIN,
    MOMENTUM_END,
}
