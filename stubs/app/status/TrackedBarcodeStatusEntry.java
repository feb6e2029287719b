/*
 * Stand-in for one entry of TrackedBarcodeStatusMap (renamed package): whether it is active.
 */
package app.status;

public class TrackedBarcodeStatusEntry {
    private final boolean active;

    public TrackedBarcodeStatusEntry(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
