/*
 * Stand-in for the media library's player (renamed package "player"): where playback is, in the
 * timeline and in ads.
 */
package player;

import media.MediaTimeline;

public interface PlaybackPlayer {
    MediaTimeline currentTimeline();

    int currentPeriodIndex();

    boolean isPlayingAd();

    /** The content position in milliseconds. */
    long contentPosition();

    int currentAdGroupIndex();

    int currentAdIndexInAdGroup();
}
