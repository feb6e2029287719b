/*
 * Stand-in for ExoPlayer's ExoPlayerImpl state (renamed package "player"): pending operation acks
 * and discontinuity, the current playback state, masking position, playlist holders and a scratch
 * period; update records each new state applied.
 */
package player;

import java.util.ArrayList;
import java.util.List;
import media.TimelinePeriod;

public class SessionState {
    // One applied update: the new state and how it was reached.
    public static final class Applied {
        public final PlaybackTimeline state;
        public final int timelineChangeReason;
        public final boolean positionDiscontinuity;
        public final int discontinuityReason;
        public final long discontinuityPositionUs;
        public final int mediaItemTransitionReason;
        public final boolean repeatCurrent;

        Applied(PlaybackTimeline state, int timelineChangeReason, boolean positionDiscontinuity,
                int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason,
                boolean repeatCurrent) {
            this.state = state;
            this.timelineChangeReason = timelineChangeReason;
            this.positionDiscontinuity = positionDiscontinuity;
            this.discontinuityReason = discontinuityReason;
            this.discontinuityPositionUs = discontinuityPositionUs;
            this.mediaItemTransitionReason = mediaItemTransitionReason;
            this.repeatCurrent = repeatCurrent;
        }
    }

    public int pendingAcks;
    public int pendingReason;
    public boolean hasPendingDiscontinuity;
    public PlaybackTimeline currentState;
    public int maskingIndex = -1;
    public long maskingPositionMs;
    public final List<Object> holders = new ArrayList<>();
    public final TimelinePeriod period = new TimelinePeriod();
    public final List<Applied> applied = new ArrayList<>();

    public SessionState(PlaybackTimeline currentState) {
        this.currentState = currentState;
    }

    public void update(PlaybackTimeline newState, int timelineChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeatCurrent) {
        applied.add(new Applied(newState, timelineChangeReason, positionDiscontinuity, discontinuityReason,
            discontinuityPositionUs, mediaItemTransitionReason, repeatCurrent));
        currentState = newState;
    }
}
