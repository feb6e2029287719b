/*
 * Stand-in for the scanning SDK's pick handler (renamed package "trackpick"): applies a pick
 * state to a tracked object and gives the result.
 */
package trackpick;

import app.lanratec.PickState;
import pickresult.FloatPropertyWrapper;
import tracking.TrackedObject;

public interface TrackPickHandler {
    FloatPropertyWrapper pickTrack(TrackedObject track, PickState pickState, PickState previousState);
}
