/*
 * Stand-in for ExoPlayer's ExoPlaybackException (renamed package "player").
 */
package player;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
