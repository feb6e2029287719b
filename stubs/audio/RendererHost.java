/*
 * Stand-in for an ExoPlayer renderer (renamed package "audio"): its event dispatcher, which posts
 * events to a listener on the dispatcher's handler (null: events are dropped).
 */
package audio;

import android.os.Handler;
import java.util.ArrayList;
import java.util.List;

public class RendererHost {
    public static final class EventDispatcher {
        public Handler handler;
        public final List<RendererEvent> delivered = new ArrayList<>();

        public synchronized void deliver(RendererEvent event) {
            delivered.add(event);
        }
    }

    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
