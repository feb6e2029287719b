/*
 * Stand-in for Compose's lazy list scroll position's index holder (renamed package "I").
 */
package I;

public final class ItemScrollPositionHolder {
    public int index;

    public void update(int index) {
        this.index = index;
    }
}
