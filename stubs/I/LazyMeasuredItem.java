/*
 * Stand-in for Compose's lazy list measured item (renamed package "I").
 */
package I;

public interface LazyMeasuredItem {
}
