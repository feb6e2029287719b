/*
 * Stand-in for the scanning SDK's spark scan view listener (renamed package "sparkview"): it
 * belongs to one scan view, whose host posts UI messages and which can be refreshed.
 */
package sparkview;

import messaging.MessageSender;

public interface ViewListener {
    ScanView getView();

    /** The host the scan view sits in; its sender may be null before it is attached. */
    final class Host {
        public MessageSender messageSender;
    }

    /** The scan view: refreshing redraws its content view. */
    final class ScanView {
        public final Host host = new Host();
        private final android.view.View content;

        public ScanView(android.view.View content) {
            this.content = content;
        }

        public void refresh() {
            content.postInvalidate();
        }
    }
}
