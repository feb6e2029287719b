// Stand-in for Compose's LayoutDirection (renamed package units): the direction content is laid out in.
package units;

public enum Direction {
    Ltr,
    Rtl
}
