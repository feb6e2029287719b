/*
 * Stand-in for ExoPlayer's PlaybackInfo (renamed package "player"): the timeline, the playing
 * period and the start and current positions in microseconds.
 */
package player;

import media.MediaTimeline;
import source.PeriodId;

public class PlaybackTimeline {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long positionUs;

    public PlaybackTimeline(MediaTimeline timeline, PeriodId periodId, long startPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.positionUs = positionUs;
    }
}
