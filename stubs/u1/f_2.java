/*
 * Stand-in for androidx.core's ContextCompat under an obfuscated name (u1.f): a is
 * checkSelfPermission.
 */
package u1;

import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
