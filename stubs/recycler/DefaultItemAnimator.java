/*
 * Stand-in for RecyclerView's default item animator (renamed package "recycler"): queues moves,
 * additions and removals, and on the run puts each view straight into its end state (there is no
 * animation engine here).
 */
package recycler;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {

    public final ArrayList<ViewHolder> pendingRemovals = new ArrayList<>();
    public final ArrayList<ViewHolder> pendingAdditions = new ArrayList<>();
    public final ArrayList<ViewHolder> pendingMoves = new ArrayList<>();

    /**
     * Queues a move from (fromX, fromY) to (toX, toY). The view is shifted back to where it was so
     * the move starts there. Returns false when there is nothing to move.
     */
    public boolean animateMove(ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        resetAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            return false;
        }
        if (deltaX != 0) {
            view.setTranslationX(-deltaX);
        }
        if (deltaY != 0) {
            view.setTranslationY(-deltaY);
        }
        pendingMoves.add(holder);
        return true;
    }

    /** Stops any running animation of the holder's view and drops it from the queues. */
    public void resetAnimation(ViewHolder holder) {
        holder.itemView.animate().cancel();
        pendingRemovals.remove(holder);
        pendingAdditions.remove(holder);
        pendingMoves.remove(holder);
    }

    @Override
    public void runPendingAnimations() {
        for (ViewHolder holder : pendingRemovals) {
            holder.itemView.setAlpha(0.0f);
            holder.setIsRecyclable(true);
        }
        for (ViewHolder holder : pendingMoves) {
            holder.itemView.setTranslationX(0.0f);
            holder.itemView.setTranslationY(0.0f);
            holder.setIsRecyclable(true);
        }
        for (ViewHolder holder : pendingAdditions) {
            holder.itemView.setAlpha(1.0f);
            holder.setIsRecyclable(true);
        }
        pendingRemovals.clear();
        pendingMoves.clear();
        pendingAdditions.clear();
    }
}
