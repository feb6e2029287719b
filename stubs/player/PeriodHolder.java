/*
 * Stand-in for ExoPlayer's playlist entry holder (renamed package "player"): the entry's current
 * timeline.
 */
package player;

import media.MediaTimeline;

public class PeriodHolder {
    public MediaTimeline timeline;
}
