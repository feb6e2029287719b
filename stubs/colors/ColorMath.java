/*
 * Stand-in for the core library's colour utilities (renamed package "colors"): composite(fg, bg)
 * draws fg over bg with alpha blending.
 */
package colors;

import android.graphics.Color;

public final class ColorMath {
    private ColorMath() {
    }

    public static int composite(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        int alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF;
        if (alpha == 0) {
            return 0;
        }
        int red = channel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha);
        int green = channel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha);
        int blue = channel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    private static int channel(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        return (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF);
    }
}
