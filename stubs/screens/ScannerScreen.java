/*
 * Stand-in for a renamed scanner screen (package "screens"): its view binding, with the overlay view.
 */
package screens;

import android.view.View;

public class ScannerScreen {
    public static final class Binding {
        public final View overlayView;

        public Binding(View overlayView) {
            this.overlayView = overlayView;
        }
    }

    public final Binding binding;

    public ScannerScreen(Binding binding) {
        this.binding = binding;
    }
}
