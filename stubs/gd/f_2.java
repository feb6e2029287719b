/*
 * Stand-in for the scanning SDK's spark scan mode factory (obfuscated package gd). Only its shared
 * instance is named by the tree.
 */
package gd;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {
    }
}
