/*
 * Stand-in for androidx.core.view.OnApplyWindowInsetsListener (androidx.core, AAR only): takes over
 * a view's handling of the window insets and returns what is left for its children.
 */
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
