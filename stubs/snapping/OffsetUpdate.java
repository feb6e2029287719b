/*
 * Stand-in for the renamed Compose snapping callback that is told the scroll offset still to go
 * while an approach animation runs.
 */
package snapping;

public interface OffsetUpdate {
    void onUpdate(float remainingOffset);
}
