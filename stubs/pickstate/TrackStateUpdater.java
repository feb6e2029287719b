/*
 * Stand-in for the scanning SDK's pick state listener (renamed package "pickstate"): told a
 * tracked object's data moved from previousState to pickState.
 */
package pickstate;

import app.lanratec.PickState;

public interface TrackStateUpdater {
    void update(Object data, PickState pickState, PickState previousState);
}
