/*
 * Stand-in for Firebase Sessions' SessionEvent (sessions is the renamed package): one session event
 * sent on the app-quality transport. The tree only passes it on.
 */
package sessions;

public final class SessionEvent {
}
