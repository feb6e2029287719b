/*
 * Stand-in for ExoPlayer's ProgressiveMediaPeriod seek-map handling (renamed package "source"):
 * the seek map in use, the duration and liveness it gives, and the listener told of new source
 * info once prepared.
 */
package source;

import extractor.PositionHolder;

public class PlaybackStateNotifier {
    // Told of the source's seekability, liveness and duration.
    public interface Listener {
        void onSourceInfo(boolean seekable, boolean live, long durationUs);
    }

    public Object metadata;
    public PositionHolder positionHolder;
    public long durationUs = -9223372036854775807L;
    public boolean isLengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public boolean prepared;
    public Listener listener;

    public PlaybackStateNotifier(Listener listener) {
        this.listener = listener;
    }

    // Preparation finishes once a seek map is known.
    public void maybeFinishPrepare() {
        if (!prepared && positionHolder != null) {
            prepared = true;
        }
    }
}
