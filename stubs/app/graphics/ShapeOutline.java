/*
 * Stand-in for Compose's Outline (renamed package app.graphics): the outline a shape gives.
 */
package app.graphics;

public abstract class ShapeOutline {
}
