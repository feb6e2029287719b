package barcode.find.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The barcode find view (an SDK view under an obfuscated layout): a container whose uiController
 * holds the search state the bridge sets. Without a camera the search loop never becomes ready, so
 * j stays false until something sets it.
 */
public class BarcodeFindController extends FrameLayout {
    public final UiController uiController = new UiController();
    private boolean resumed;
    private Object listener;

    public BarcodeFindController(Context context) {
        super(context);
    }

    /** The listener told of the view's taps (the bridge's handler). */
    public void setListener(Object listener) {
        this.listener = listener;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /**
     * Search state: e is the current state (0 to 3), d the requested one (1 = searching), j whether
     * the loop is bound to a find mode.
     */
    public static final class UiController {
        public final SearchLoop a = new SearchLoop();
        public int e;
        public int d;
        public boolean j;
    }

    /** The search loop; h starts searching. */
    public static final class SearchLoop {
        private boolean searching;

        public boolean isSearching() {
            return searching;
        }

        public void h() {
            searching = true;
        }

        public void activate() {
            searching = true;
        }

        public void deactivate() {
            searching = false;
        }
    }
}
