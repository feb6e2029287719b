// Stand-in for an obfuscated hardware button component (package lf): the view it serves (q), null
// until it has one.
package lf;

public final class c_2 {
    public vb.d_2 q;
}
