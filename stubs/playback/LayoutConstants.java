/*
 * Stand-in for ExoPlayer's PlaybackInfoUpdate (renamed package "playback"): a new playback state,
 * the operation acks it carries and any position discontinuity with its reason.
 */
package playback;

public class LayoutConstants {
    public final Object state;
    public final int acks;
    public final boolean hasDiscontinuity;
    public final int reason;

    public LayoutConstants(Object state, int acks, boolean hasDiscontinuity, int reason) {
        this.state = state;
        this.acks = acks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.reason = reason;
    }
}
