package animview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends an error flash, by kind: 0 hides the flash view (an AnimatedView) once its flash sequence
 * is over and lets the sequence go.
 */
public final class ErrorFlashListener extends AnimatorListenerAdapter {
   private final int kind;
   private final AnimatedView flashView;

   public ErrorFlashListener(int kind, AnimatedView flashView) {
      this.kind = kind;
      this.flashView = flashView;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      if (kind == 0) {
         flashView.setVisibility(View.GONE);
         flashView.animatorSet = null;
      }
   }
}
