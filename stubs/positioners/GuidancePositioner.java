/*
 * Stand-in for the scanning SDK's guidance view positioner (renamed package positioners): places
 * views at the guidance position of the view settings.
 */
package positioners;

public class GuidancePositioner {
    public final Object position;

    public GuidancePositioner(Object position) {
        this.position = position;
    }
}
