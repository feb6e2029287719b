/*
 * Stand-in for the media library's TimestampAdjuster (renamed package): the offset that maps a
 * stream's timestamps to the player's timeline.
 */
package app.media;

public class TimestampAdjuster {
}
