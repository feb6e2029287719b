/*
 * Stand-in for Compose's LazyItemScope implementation (renamed package lazylist): the states of the
 * largest width and height an item may fill.
 */
package lazylist;

public class ItemScope {
    public Object maxWidthState;
    public Object maxHeightState;
}
