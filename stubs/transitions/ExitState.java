/*
 * Stand-in for Compose's EnterExitState (renamed package "transitions").
 */
package transitions;

public enum ExitState {
    PreEnter,
    Visible,
    PostExit
}
