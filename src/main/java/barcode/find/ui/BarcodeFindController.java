package barcode.find.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The barcode find view (an SDK view under an obfuscated layout): a container whose uiController
 * holds the search state the bridge sets. Its search loop is ready (j) once the view is shown.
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

    /** The view is shown: its search loop is ready, and a search asked for before starts now. */
    public void onResume() {
        resumed = true;
        uiController.j = true;
        if (uiController.d == 1) {
            uiController.a.h();
        }
    }

    public void onPause() {
        resumed = false;
    }

    /**
     * Search state: e is the current state (0 to 3), d the requested one (1 = searching), j whether
     * the loop is ready (the view is shown).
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
