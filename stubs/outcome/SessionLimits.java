/*
 * Stand-in for the image pipeline's transcode result (renamed package "outcome"): the status (0
 * transcoded with downsampling, 1 transcoded as is, 2 failed) and the flags it was made with.
 */
package outcome;

public final class SessionLimits {
    public final int status;
    public final int flags;

    public SessionLimits(int status, int flags) {
        this.status = status;
        this.flags = flags;
    }
}
