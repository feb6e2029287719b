/*
 * Stand-in for androidx.activity's ComponentActivity as the back dispatcher sees it (renamed
 * package "activity"): addObserverForBackInvoker ties a back dispatcher to this activity, so the
 * system's back presses reach it.
 */
package activity;

import app.back.BackCallbackDispatcher;

import java.util.ArrayList;
import java.util.List;

public class BackCallbackRegistry {
    public final List<BackCallbackDispatcher> dispatchers = new ArrayList<>();

    public void addObserverForBackInvoker(BackCallbackDispatcher dispatcher) {
        dispatchers.add(dispatcher);
    }
}
