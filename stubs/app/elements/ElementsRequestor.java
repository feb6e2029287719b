/*
 * Stand-in for the scanning SDK React Native bridge's pick elements requestor (npm-only): asks
 * JavaScript for the elements of a tracked item in its pick state (done runs when they are in),
 * and is told which item is selected and which one changed.
 */
package app.elements;

import app.lanratec.PickState;
import kotlin.jvm.functions.Function0;

public interface ElementsRequestor {
    void request(String trackingId, PickState state, Function0<?> done);

    void select(String trackingId);

    void update(String trackingId);
}
