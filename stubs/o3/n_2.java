/*
 * Stand-in for a navigation library's navigator state (obfuscated n_2, package o3): the back stack
 * and the entries whose transition is still running; d marks an entry's transition complete.
 */
package o3;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class n_2 {
    public final List<l_2> backStack = new CopyOnWriteArrayList<>();
    public final Set<l_2> transitionsInProgress = new CopyOnWriteArraySet<>();

    public void d(l_2 entry) {
        transitionsInProgress.remove(entry);
    }
}
