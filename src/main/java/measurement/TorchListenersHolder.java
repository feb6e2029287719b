/*
 * A list holder: a list with the given initial capacity; the flag tells whether it may hold the
 * same element twice. As the camera's torch listeners holder (PayloadHolder kind 0) it is a
 * BinsModel, whose listeners a torch change tells.
 */
package measurement;

import java.util.ArrayList;

public class TorchListenersHolder extends BinsModel {
    public final ArrayList<Object> items;
    public final boolean allowDuplicates;

    public TorchListenersHolder(int initialCapacity, boolean allowDuplicates) {
        super(null);
        this.items = new ArrayList<>(initialCapacity);
        this.allowDuplicates = allowDuplicates;
    }
}
