/*
 * Stand-in for appcompat's ActionMode (renamed package "actionmode"): a contextual action mode
 * session. The tree only passes it to its callback.
 */
package actionmode;

public abstract class ActionModeSession {
}
