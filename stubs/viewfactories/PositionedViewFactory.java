/*
 * Stand-in for the scanning SDK's view factory with its positioner (renamed package viewfactories).
 */
package viewfactories;

public class PositionedViewFactory {
    public final PickViewFactory factory;
    public final Object positioner;

    public PositionedViewFactory(PickViewFactory factory, Object positioner) {
        this.factory = factory;
        this.positioner = positioner;
    }
}
