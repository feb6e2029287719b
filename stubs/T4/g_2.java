// Stand-in for an animation library's utilities (obfuscated package T4); c is the screen density
// that scaled values are multiplied by.
package T4;

import android.content.res.Resources;

public final class g_2 {
    private g_2() {
    }

    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
