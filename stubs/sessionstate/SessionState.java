/*
 * Stand-in for a session-recording library's session state (renamed package "sessionstate"): a
 * value a session controller is in, compared by identity. No member of it is called.
 */
package sessionstate;

public final class SessionState {
}
