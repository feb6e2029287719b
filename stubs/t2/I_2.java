/*
 * Stand-in for a media library's silence skipping audio processor (obfuscated package t2); it
 * starts disabled.
 */
package t2;

public class I_2 implements l2.d_2 {
    public boolean enabled;
}
