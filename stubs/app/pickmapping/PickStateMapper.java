/*
 * Stand-in for the scanning SDK's pick-state highlight mapper (renamed package): gives the highlight
 * of a tracked barcode for its pick state.
 */
package app.pickmapping;

import app.lanratec.PickState;
import app.picking.PickHighlight;
import app.tracking.TrackedBarcode;

public interface PickStateMapper {
    PickHighlight buildPickState(TrackedBarcode track, PickState pickState, PickState previousState);
}
