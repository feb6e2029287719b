/*
 * Stand-in for the scanning SDK's highlight style provider (renamed package "style"): gives the
 * style of an item in a state, and keeps which items are highlighted.
 */
package style;

import completion.DoneCallback;
import scanstate.ItemState;

public interface StyleResolver {
    ItemStyle styleFor(String itemData, ItemState state, ItemState previousState);

    void toggleHighlight(String itemData);

    void removeHighlight(String itemData);

    void prepareItem(String itemData, ItemState state, DoneCallback whenDone);
}
