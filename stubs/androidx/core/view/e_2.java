/*
 * Stand-in for androidx.core's ContentInfoCompat.Compat (obfuscated e_2): the parts of a content
 * info: clip (b), flags (h), the platform object (i) and source (j).
 */
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface e_2 {
    ClipData b();

    int h();

    ContentInfo i();

    int j();
}
