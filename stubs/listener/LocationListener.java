/*
 * Stand-in for a renamed location listener (package listener): what a location provider reports
 * new locations to; Android's LocationListener.
 */
package listener;

public interface LocationListener extends android.location.LocationListener {
}
