// Stand-in for the activity library's back press dispatcher (obfuscated package f): the callbacks
// registered for the back press; a back press goes to the last added one that is enabled.
package f;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;

public class D_2 {
    private final List<g.j_2> callbacks = new ArrayList<>();

    // Adds callback for owner. (The stand-in does not follow the owner's lifecycle; the caller
    // removes the callback when it is done with it.)
    public void a(LifecycleOwner owner, g.j_2 callback) {
        callbacks.add(callback);
    }

    public void remove(g.j_2 callback) {
        callbacks.remove(callback);
    }

    // Dispatches a back press; false when no enabled callback took it.
    public boolean b() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            g.j_2 callback = callbacks.get(i);
            if (callback.a) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
