/*
 * Stand-in for an obfuscated helper of the scanning SDK's geometry package: a makes a point from two
 * coordinates in one unit, c reads an anchor from its JSON name ("topLeft", "bottomCenter", ...), e
 * rotates a point about a pivot, b makes a size.
 */
package com.belritra.datacapture.core.common.geometry;

public final class a_2 {
    private a_2() {
    }

    public static PointWithUnit a(float x, float y, MeasureUnit unit) {
        return new PointWithUnit(x, y, unit);
    }

    /** The same for whole coordinates, as pixel offsets are given. */
    public static PointWithUnit a(int x, int y, MeasureUnit unit) {
        return new PointWithUnit(x, y, unit);
    }

    /** point rotated about pivot by radians (counter-clockwise in a y-up frame). */
    public static Point e(Point point, Point pivot, double radians) {
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double dx = point.getX() - pivot.getX();
        double dy = point.getY() - pivot.getY();
        return new Point((float) (pivot.getX() + dx * cos - dy * sin), (float) (pivot.getY() + dx * sin + dy * cos));
    }

    public static Size2 b(int width, int height) {
        return new Size2(width, height);
    }

    public static Anchor c(String name) {
        for (Anchor anchor : Anchor.values()) {
            if (jsonName(anchor).equals(name)) {
                return anchor;
            }
        }
        throw new IllegalArgumentException("Unknown anchor: " + name);
    }

    // TOP_LEFT is written topLeft, CENTER center.
    private static String jsonName(Anchor anchor) {
        StringBuilder name = new StringBuilder();
        for (String part : anchor.name().toLowerCase(java.util.Locale.ROOT).split("_")) {
            name.append(name.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return name.toString();
    }
}
