/*
 * A plain View that carries a public AnimatorSet slot, null until a caller assigns one.
 */
package animview;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;

public final class AnimatedView extends View {
   public AnimatorSet animatorSet;

   public AnimatedView(Context context) {
      super(context);
   }
}
