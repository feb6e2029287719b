// Stand-in for an obfuscated dispatcher context (package kh): c is the handler its tasks run on.
package kh;

import android.os.Handler;

public class e_2 {
    public final Handler c;

    public e_2(Handler c) {
        this.c = c;
    }
}
