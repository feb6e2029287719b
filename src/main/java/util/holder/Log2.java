package util.holder;

/**
 * One pending frame entry of PendingFrames' array. PendingFrames only takes the first of them, so
 * no member is written.
 */
public final class Log2 {
}
