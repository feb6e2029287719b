/*
 * Stand-in for an obfuscated image helper of the scanning SDK (package b8): i loads a drawable
 * resource of the application as a bitmap (null without an application context or such image); f
 * is the hit test of a touch target: a touch inside it runs the handler and counts as taken.
 */
package b8;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.holder.ApplicationContextHolder;

public final class f_2 {
    private f_2() {
    }

    public static Bitmap i(int resId) {
        Context context = ApplicationContextHolder.getApplicationContext();
        return context == null ? null : BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /** A touch inside target (null: anywhere) runs handler and is taken; one outside is not. */
    public static boolean f(android.view.MotionEvent e, android.graphics.RectF target,
            kotlin.jvm.functions.Function0<?> handler) {
        if (target != null && !target.contains(e.getX(), e.getY())) {
            return false;
        }
        handler.invoke();
        return true;
    }
}
