/*
 * Stand-in for an ExoPlayer event dispatcher's posted runnable (renamed package "audio"): delivers
 * one event to the dispatcher when run. kind tells the event types apart.
 */
package audio;

public class ResponseHolder implements Runnable {
    private final RendererHost.EventDispatcher dispatcher;
    private final RendererEvent event;
    public final int kind;

    public ResponseHolder(RendererHost.EventDispatcher dispatcher, RendererEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.deliver(event);
    }
}
