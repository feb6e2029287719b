/*
 * Stand-in for Compose's lazy layout remeasure request (renamed package "measure").
 */
package measure;

import androidx.compose.ui.layout.Remeasurement;

public final class Remeasure {
    private Remeasure() {
    }

    public static void request(Remeasurement target) {
        target.forceRemeasure();
    }
}
