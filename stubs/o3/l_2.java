// Stand-in for a navigation library's back stack entry (obfuscated package o3): an entry owns the
// view models of its screen; b is the destination it shows.
package o3;

public class l_2 implements androidx.lifecycle.s0_2 {
    public D_2 b;
}
