/*
 * Stand-in for a media playback component interface (renamed package "playback"): the tree only
 * names it as a supertype and calls none of its members.
 */
package playback;

public interface PlaybackComponent {
}
