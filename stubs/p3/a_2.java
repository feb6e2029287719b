// Stand-in for a navigation library's back stack entry id view model (obfuscated package p3): b is
// the id the entry's saveable state is kept under, c the state holder it was last composed with.
package p3;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class a_2 extends androidx.lifecycle.m0_2 {
    public final Object b = UUID.randomUUID();
    public WeakReference<j0.g_2> c;
}
