/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView (an AAR, not usable here) with the
 * obfuscated members the tree calls: M is the item animator, c the recycler, h(holder) adds an
 * animating view, W() posts the animation runner. No layout manager or adapter: it lays nothing out.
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

    /** Keeps the holders scrapped during a layout. */
    public static class Recycler {
        public final ArrayList<ViewHolder> scrap = new ArrayList<>();

        /** Unscraps holder: it stays attached but leaves the scrap list. */
        public void o(ViewHolder holder) {
            scrap.remove(holder);
        }
    }

    public final Recycler c = new Recycler();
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

    public RecyclerView(Context context) {
        super(context);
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
