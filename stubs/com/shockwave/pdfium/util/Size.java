/*
 * Stand-in for the PDF renderer's page size (com.shockwave.pdfium.util.Size, under its obfuscated
 * member names): a is the width and b the height, in points.
 */
package com.shockwave.pdfium.util;

public final class Size {
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
