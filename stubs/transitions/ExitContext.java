/*
 * Stand-in for a renamed Compose transition holder (package "transitions"): its transition state
 * says whether the transition is being seeked.
 */
package transitions;

public final class ExitContext {
    public static final class TransitionState {
        public boolean seeking;
    }

    public final TransitionState transitionState = new TransitionState();
}
