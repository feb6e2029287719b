/*
 * Stand-in for an obfuscated androidx.core.view class (m0, WindowInsetsAnimationCompat): one
 * running insets animation, told apart by identity, with the inset types it animates.
 */
package androidx.core.view;

public class m0_2 {
    public final int typeMask;

    public m0_2(int typeMask) {
        this.typeMask = typeMask;
    }
}
