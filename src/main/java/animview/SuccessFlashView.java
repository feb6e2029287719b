package animview;

import android.content.Context;
import android.view.View;

/** The view the spark scan view flashes over its preview when a scan succeeds. */
public final class SuccessFlashView extends View {
   public SuccessFlashView(Context context) {
      super(context);
   }
}
