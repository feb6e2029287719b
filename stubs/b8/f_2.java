/*
 * Stand-in for an obfuscated image helper of the scanning SDK (package b8): i loads a drawable
 * resource of the application as a bitmap (null without an application context or such image).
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
}
