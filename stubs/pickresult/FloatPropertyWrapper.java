/*
 * Stand-in for the scanning SDK's pick result of one tracked object (renamed package
 * "pickresult"): the object's location and its pick state.
 */
package pickresult;

import app.lanratec.PickState;

public final class FloatPropertyWrapper {
    public final Object location;
    public final PickState pickState;

    public FloatPropertyWrapper(Object location, PickState pickState) {
        this.location = location;
        this.pickState = pickState;
    }
}
