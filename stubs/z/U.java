// Stand-in for an obfuscated placement animation holder (package z): a gives the animation spec
// from the offset moved from and the offset moved to, or null for the default.
package z;

import kotlin.jvm.functions.Function2;

public class U {
    public final Function2<Object, Object, Object> a;

    public U(Function2<Object, Object, Object> a) {
        this.a = a;
    }
}
