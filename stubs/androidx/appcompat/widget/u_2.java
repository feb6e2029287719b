/*
 * Stand-in for an obfuscated appcompat widget helper (androidx.appcompat.widget.u) that runs a view
 * animation: g holds the running animation; a() ends it.
 */
package androidx.appcompat.widget;

import android.animation.Animator;
import anim.AnimationHolder;

public class u_2 {
    public Object g = new AnimationHolder();

    public void a() {
        if (g instanceof AnimationHolder && ((AnimationHolder) g).current instanceof Animator) {
            ((Animator) ((AnimationHolder) g).current).end();
        }
    }
}
