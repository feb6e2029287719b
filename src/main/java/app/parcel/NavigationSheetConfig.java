package app.parcel;

/**
 * A redirect that a resolution dialog runs when it is accepted: launch starts what it leads to.
 */
public abstract class NavigationSheetConfig {
    public abstract void launch();
}
