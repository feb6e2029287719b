// Stand-in for the scanning SDK's Quadrilateral: four corner points, e.g. a barcode's location.
package com.belritra.datacapture.core.common.geometry;

public final class Quadrilateral {
    private final Point topLeft;
    private final Point topRight;
    private final Point bottomRight;
    private final Point bottomLeft;

    public Quadrilateral(Point topLeft, Point topRight, Point bottomRight, Point bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public Point getTopLeft() {
        return topLeft;
    }

    public Point getTopRight() {
        return topRight;
    }

    public Point getBottomRight() {
        return bottomRight;
    }

    public Point getBottomLeft() {
        return bottomLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Quadrilateral)) {
            return false;
        }
        Quadrilateral quad = (Quadrilateral) other;
        return topLeft.equals(quad.topLeft) && topRight.equals(quad.topRight)
                && bottomRight.equals(quad.bottomRight) && bottomLeft.equals(quad.bottomLeft);
    }

    @Override
    public int hashCode() {
        return ((topLeft.hashCode() * 31 + topRight.hashCode()) * 31 + bottomRight.hashCode()) * 31
                + bottomLeft.hashCode();
    }
}
