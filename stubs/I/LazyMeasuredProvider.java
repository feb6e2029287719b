/*
 * Stand-in for Compose's lazy layout measure scope (renamed package "I"): measures the item at
 * index and returns its placeables.
 */
package I;

import java.util.List;

public interface LazyMeasuredProvider {
    List<?> getPlaceables(int index, long constraints);
}
