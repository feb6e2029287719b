/*
 * Stand-in for the scanning SDK's proxy of a location selection helper (renamed package
 * app.locationselection): what the native deserializer calls; it hands on to the helper.
 */
package app.locationselection;

public class LocationSelectionHelperProxy {
    public final LocationSelectionHelper helper;

    public LocationSelectionHelperProxy(LocationSelectionHelper helper) {
        this.helper = helper;
    }
}
