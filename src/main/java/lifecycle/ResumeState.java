/*
 * Lists four resume lifecycle states.
 */
package lifecycle;

public enum ResumeState {

    Initialized,
    Resumed,
    Paused,
    Destroyed
}
