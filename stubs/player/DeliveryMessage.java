/*
 * Stand-in for ExoPlayer's PlayerMessage (renamed package "player"): a message of a type with a
 * payload for a target, marked processed once delivered.
 */
package player;

public class DeliveryMessage {
    // What a message is delivered to.
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean processed;
    private boolean delivered;

    public DeliveryMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean wasDelivered) {
        delivered |= wasDelivered;
        processed = true;
        notifyAll();
    }

    public synchronized boolean isProcessed() {
        return processed;
    }

    public synchronized boolean isDelivered() {
        return delivered;
    }
}
