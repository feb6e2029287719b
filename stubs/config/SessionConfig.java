/*
 * Stand-in for the media player's analytics event time (renamed package config): the playback
 * position the events of a session are stamped with.
 */
package config;

public class SessionConfig {
    public final long realtimeMs;

    public SessionConfig(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
