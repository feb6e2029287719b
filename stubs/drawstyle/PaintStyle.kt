/*
 * Stand-in for Compose's DrawStyle (renamed package drawstyle): whether a shape is filled or
 * stroked.
 */
package drawstyle

abstract class PaintStyle
