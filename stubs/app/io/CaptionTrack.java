/*
 * Stand-in for the media library's track output (renamed package "app.io"); callers only pass it on.
 */
package app.io;

public interface CaptionTrack {
}
