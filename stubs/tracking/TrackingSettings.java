// Stand-in for the scanning SDK's barcode tracking settings (renamed package); prepare makes them
// ready for a mode to use.
package tracking;

public class TrackingSettings {
    private boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
