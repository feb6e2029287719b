/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (an AAR, not usable here) with the
 * obfuscated members the tree calls: M is the item animator, c the recycler, h(holder) adds an
 * animating view, W() posts the animation runner; M(view) is the holder of a child view, f the
 * child helper, n the layout manager, C0 the layout state, W0 whether debug logging is on, and
 * F0/G0 whether items changed / were added or removed since the last layout; C the attach
 * listeners, P() whether a layout is being computed, P0 the holders waiting for it, and a/b attach
 * and detach a child. No adapter, and the
 * layout manager lays nothing out.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import recycler.ViewHolder;

public class RecyclerView extends ViewGroup {

    /** Base of item animators: runs the animations queued since the last layout. */
    public abstract static class ItemAnimator {
        public abstract void runPendingAnimations();
    }

    /** Keeps the holders scrapped during a layout, and the detached holders cached for reuse. */
    public static class Recycler {
        public final ArrayList<ViewHolder> scrap = new ArrayList<>();
        public final ArrayList<ViewHolder> cachedViews = new ArrayList<>();

        /** Takes the cached holder at index out of the cache (there is no pool to hand it to). */
        public void recycleCachedViewAt(int index) {
            cachedViews.remove(index);
        }

        /** Unscraps holder: it stays attached but leaves the scrap list. */
        public void o(ViewHolder holder) {
            scrap.remove(holder);
        }
    }

    /**
     * The layout manager: told of items added (V), removed (Y), updated (Z) and moved (X), each
     * with a position and a count. This base one lays nothing out and ignores them.
     */
    public static class LayoutManager {
        public void V(int positionStart, int itemCount) {
        }

        public void Y(int positionStart, int itemCount) {
        }

        public void Z(int positionStart, int itemCount) {
        }

        public void X(int from, int to) {
        }
    }

    /** The state of the current layout: f says the item structure changed. */
    public static class State {
        public boolean f;
    }

    /**
     * The child helper: W() counts the children that are not hidden, V(i) gives the i-th of them,
     * d lists the hidden children (still attached, but skipped).
     */
    public final class ChildHelper {
        public final ArrayList<View> d = new ArrayList<>();

        public int W() {
            return getChildCount() - d.size();
        }

        public View V(int index) {
            int seen = -1;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!d.contains(child) && ++seen == index) {
                    return child;
                }
            }
            return null;
        }
    }

    public static boolean W0 = false;

    public final Recycler c = new Recycler();
    public final ChildHelper f = new ChildHelper();
    public LayoutManager n = new LayoutManager();
    public final State C0 = new State();
    public boolean F0;
    public boolean G0;
    public ItemAnimator M;
    private boolean animationRunnerPosted;

    private final Runnable itemAnimatorRunner = new Runnable() {
        @Override
        public void run() {
            if (M != null) {
                M.runPendingAnimations();
            }
            animationRunnerPosted = false;
        }
    };

    /** Whether inconsistencies throw instead of being logged. */
    public static boolean V0 = false;

    /** The child attach state listeners (null until one is added). */
    public ArrayList<Object> C;

    /** Holders whose accessibility importance change waits for the layout pass to end. */
    public final ArrayList<y3.T> P0 = new ArrayList<>();

    /** How deep the layout or scroll computation currently runs. */
    public int layoutOrScrollCounter;

    public RecyclerView(Context context) {
        super(context);
    }

    /** Whether a layout or scroll is being computed, when changes must be queued. */
    public boolean P() {
        return layoutOrScrollCounter > 0;
    }

    /** Attaches view as child at index, for the child helper. */
    public static void a(RecyclerView recyclerView, View view, int index, ViewGroup.LayoutParams params) {
        recyclerView.attachViewToParent(view, index, params);
    }

    /** Detaches the child at index, for the child helper. */
    public static void b(RecyclerView recyclerView, int index) {
        recyclerView.detachViewFromParent(index);
    }

    /** The holder of a child view, from its layout params; null for a view that is no child. */
    public static ViewHolder M(View child) {
        if (child == null || !(child.getLayoutParams() instanceof recycler.LayoutParams)) {
            return null;
        }
        return ((recycler.LayoutParams) child.getLayoutParams()).viewHolder;
    }

    /** Adds the holder's view as an animating view: attached again if it was detached. */
    public void h(ViewHolder holder) {
        View view = holder.itemView;
        if (view.getParent() != this) {
            addView(view);
        }
    }

    /** Posts the item animator's run once per frame, however many animations were queued. */
    public void W() {
        if (!animationRunnerPosted && M != null) {
            postOnAnimation(itemAnimatorRunner);
            animationRunnerPosted = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
