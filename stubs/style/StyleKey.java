/*
 * Stand-in for the scanning SDK's style cache key (renamed package "style"): an item's data and
 * state; two keys are equal when both parts are.
 */
package style;

import java.util.Objects;

import scanstate.ItemState;

public final class StyleKey {
    public final String itemData;
    public final ItemState state;

    public StyleKey(String itemData, ItemState state) {
        this.itemData = itemData;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StyleKey)) {
            return false;
        }
        StyleKey key = (StyleKey) other;
        return Objects.equals(itemData, key.itemData) && state == key.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemData, state);
    }
}
