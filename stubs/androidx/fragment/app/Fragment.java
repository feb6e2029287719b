/*
 * Stand-in for androidx.fragment.app.Fragment: a part of an activity that a FragmentManager adds
 * under a tag. It knows its host activity once added, and the shared element callback its enter
 * transition uses (null by default).
 */
package androidx.fragment.app;

import android.content.Context;

public class Fragment {
    FragmentActivity host;
    String tag;

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    // Called when the fragment has been added to its host activity.
    public void onAttach(Context context) {
    }

    private Object enterTransitionCallback;

    public void setEnterSharedElementCallback(Object callback) {
        enterTransitionCallback = callback;
    }

    public Object getEnterTransitionCallback() {
        return enterTransitionCallback;
    }
}
