/*
 * Stand-in for ViewPager2's page layout params as the tree names them (obfuscated package y3).
 */
package y3;

import android.view.ViewGroup;

public class E_2 extends ViewGroup.MarginLayoutParams {
    public E_2(int width, int height) {
        super(width, height);
    }
}
