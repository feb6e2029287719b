/*
 * Stand-in for appcompat's anonymous animator listeners (renamed package "delegate"), chosen by
 * kind. Kind 2 ends the action mode's fade out: when it ends the action mode view is hidden and
 * the finished animation forgotten.
 */
package delegate;

import android.view.View;
import androidx.core.view.I_2;
import androidx.core.view.ViewPropertyAnimatorListener;
import app.holder.WorkHelper;
import appcompat.LayoutHelper;

public final class AdapterBridge implements ViewPropertyAnimatorListener {
    private final int kind;
    private final Object owner;

    public AdapterBridge(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        LayoutHelper delegate = (LayoutHelper) ((WorkHelper) owner).getSecondary();
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            I_2.c((View) delegate.actionModeView.getParent());
        }
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.d(null);
        }
        delegate.fadeAnim = null;
        if (delegate.subDecor != null) {
            I_2.c(delegate.subDecor);
        }
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
