/*
 * Runnable that, by kind, either calls onScheduled with the timestamp on a ComposerImpl target
 * (kind 0) or, for any other kind, records the timestamp on the EventLogger's session time tracker
 * and clears its pendingRecord. If the target's class does not match the kind, the cast throws.
 */
package measurement;

public final class ServiceRunnable implements Runnable
{
    public final int kind;
    public final long timestamp;
    public final ServiceTask target;
    public ServiceRunnable(final ServiceTask target, final long timestamp, final int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((ComposerImpl) this.target).onScheduled(this.timestamp);
                return;
            }
            default: {
                final EventLogger logger = (EventLogger) this.target;
                ((ClientSession) logger.service).getTimeTracker().recordTime(this.timestamp);
                logger.pendingRecord = null;
                return;
            }
        }
    }
}
