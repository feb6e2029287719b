package emoji;

import android.content.Context;

/** Loads the default emoji configuration in the background for the given context. */
public class FontLoader {
    public final Context context;

    public FontLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
