/*
 * Stand-in for the scanning SDK's location selection helper (renamed package
 * app.locationselection): the object the deserializer's helper proxy stands for.
 */
package app.locationselection;

public class LocationSelectionHelper {
}
