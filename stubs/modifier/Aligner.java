/*
 * Stand-in for Compose's Alignment (renamed package "modifier"): the packed offset (x high, y low)
 * at which content of a packed size sits in a packed space, in a layout direction.
 */
package modifier;

import app.unit.LayoutDirectionValue;

public interface Aligner {
    long align(long size, long space, LayoutDirectionValue layoutDirection);
}
