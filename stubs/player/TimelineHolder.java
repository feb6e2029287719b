/*
 * Stand-in for ExoPlayer's PlaylistTimeline (renamed package "player"): the concatenation of one
 * timeline per playlist entry.
 */
package player;

import media.MediaTimeline;
import media.TimelinePeriod;

public class TimelineHolder extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public TimelineHolder(MediaTimeline[] timelines) {
        this.timelines = timelines;
    }

    @Override
    public int periodCount() {
        int count = 0;
        for (MediaTimeline timeline : timelines) {
            count += timeline.periodCount();
        }
        return count;
    }

    @Override
    public Object uidOfPeriod(int periodIndex) {
        int index = periodIndex;
        for (MediaTimeline timeline : timelines) {
            if (index < timeline.periodCount()) {
                return timeline.uidOfPeriod(index);
            }
            index -= timeline.periodCount();
        }
        throw new IndexOutOfBoundsException("No period " + periodIndex);
    }

    @Override
    public TimelinePeriod period(int periodIndex, TimelinePeriod period, boolean setIds) {
        int index = periodIndex;
        for (MediaTimeline timeline : timelines) {
            if (index < timeline.periodCount()) {
                return timeline.period(index, period, setIds);
            }
            index -= timeline.periodCount();
        }
        throw new IndexOutOfBoundsException("No period " + periodIndex);
    }
}
