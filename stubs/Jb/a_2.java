// Stand-in for an obfuscated click listener chosen by kind (package Jb). Kind 24: a click on a
// find-mode dot tells the dots' view which dot (the clicked view's tag) it was.
package Jb;

import android.view.View;
import com.belritra.datacapture.barcode.internal.module.find.ui.y_2;

public class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 24) {
            y_2.Dots dots = (y_2.Dots) target;
            if (dots.onDotClick != null) {
                dots.onDotClick.invoke(view.getTag());
            }
        }
    }
}
