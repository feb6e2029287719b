/*
 * A View that stores an int mode at construction and uses it to decide what
 * getWindowSystemUiVisibility reports; only mode 3 changes anything, and every other mode behaves
 * like a plain View.
 */
package animview;

import android.content.Context;
import android.view.View;

public final class SystemUiView extends View {
   /**
    * Set once in the constructor; any int is accepted, and values other than 3 fall through to the
    * View result.
    */
   public final int exceptionNode;

   public SystemUiView(Context context, int mode) {
      super(context);
      this.exceptionNode = mode;
   }

   // Mode 3 reports no system UI visibility flags.
   @Override
   public int getWindowSystemUiVisibility() {
      switch(this.exceptionNode) {
      case 3:
         return 0;
      default:
         return super.getWindowSystemUiVisibility();
      }
   }
}
