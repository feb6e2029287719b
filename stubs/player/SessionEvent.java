/*
 * Stand-in for the media player's "renderer enabled" event (renamed package player): carries the
 * decoder counters of the session that started.
 */
package player;

import playback.ConnectionSession;

public class SessionEvent {
    public final ConnectionSession session;

    public SessionEvent(ConnectionSession session) {
        this.session = session;
    }
}
