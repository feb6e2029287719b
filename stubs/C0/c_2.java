// Stand-in for an obfuscated view helper (package C0): c gives a view the size.
package C0;

import android.view.View;
import android.view.ViewGroup;

public final class c_2 {
    private c_2() {
    }

    public static void c(View view, dc.a_2 size) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(size.width, size.height);
        } else {
            params.width = size.width;
            params.height = size.height;
        }
        view.setLayoutParams(params);
    }
}
