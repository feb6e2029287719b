/*
 * Stand-in for the scanning SDK's pick view factory with its positioner (renamed package pickui):
 * the factory that makes views and the positioner that places them.
 */
package pickui;

public class ViewFactoryBundle {
    public final Object factory;
    public final Object positioner;

    public ViewFactoryBundle(Object factory, Object positioner) {
        this.factory = factory;
        this.positioner = positioner;
    }
}
