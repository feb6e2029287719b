/*
 * Stand-in for a renamed library class (package point): its slots, and the holder of the handle
 * (something running, stopped on release) and payload it works with.
 */
package point;

import app.functions.PayloadHolder;

import java.util.List;

public class PointController {
    public final List<PointSlot> slots;
    public final PayloadHolder payloadHolder;

    public PointController(List<PointSlot> slots, PayloadHolder payloadHolder) {
        this.slots = slots;
        this.payloadHolder = payloadHolder;
    }
}
