/*
 * Stand-in for the session recorder's view path matching (renamed package "v1"): a path step
 * matches a node when the node's attribute named by the step's key has the step's value. Also,
 * under the same name, the scanning SDK's main-thread helper: runOnMain runs an action on the
 * view's main thread.
 */
package v1;

import app.eventrules.BreadcrumbMetadata;
import app.proto.PathNode;
import java.util.Objects;

public final class MainThread {
    private MainThread() {
    }

    public static boolean matchesNode(PathNode node, BreadcrumbMetadata step) {
        return step.key != null && Objects.equals(node.getAttribute(step.key), step.value);
    }

    // Runs action at once on the main thread, else posts it to view.
    public static void runOnMain(android.view.View view, Runnable action) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            action.run();
        } else {
            view.post(action);
        }
    }
}
