/*
 * Stand-in for a renamed library interface (package control): something driven by view states; it
 * applies a state, tells whether it is active, how long to wait before the next state, and the
 * state it is in.
 */
package control;

import state.ViewState;

public interface ViewControl {
    void applyState(ViewState state);

    long getDelay();

    boolean isActive();

    ViewState getState();
}
