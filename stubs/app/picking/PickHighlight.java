/*
 * Stand-in for the scanning SDK's pick highlight (renamed package): where an item is highlighted and
 * in which pick state.
 */
package app.picking;

import app.lanratec.PickState;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public class PickHighlight {
    private final Quadrilateral location;
    private final PickState state;

    public PickHighlight(Quadrilateral location, PickState state) {
        this.location = location;
        this.state = state;
    }

    public Quadrilateral getLocation() {
        return location;
    }

    public PickState getState() {
        return state;
    }
}
