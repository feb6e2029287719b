// Stand-in for an animation library's gradient colour (obfuscated package O4): stop positions (a)
// from 0 to 1 and the ARGB colour at each stop.
package O4;

public class c_2 {
    public final float[] a;
    public final int[] colors;

    public c_2(float[] positions, int[] colors) {
        this.a = positions;
        this.colors = colors;
    }

    // The same gradient with its stops at other positions: each colour is interpolated between the
    // stops around it, and clamped to the first or last colour outside them.
    public c_2 b(float[] positions) {
        int[] resampled = new int[positions.length];
        for (int i = 0; i < positions.length; i++) {
            resampled[i] = colorAt(positions[i]);
        }
        return new c_2(positions, resampled);
    }

    private int colorAt(float position) {
        if (a.length == 0) {
            return 0;
        }
        if (position <= a[0]) {
            return colors[0];
        }
        for (int i = 1; i < a.length; i++) {
            if (position <= a[i]) {
                float span = a[i] - a[i - 1];
                float fraction = span == 0f ? 0f : (position - a[i - 1]) / span;
                return lerp(colors[i - 1], colors[i], fraction);
            }
        }
        return colors[colors.length - 1];
    }

    private static int lerp(int from, int to, float fraction) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int start = (from >>> shift) & 0xFF;
            int end = (to >>> shift) & 0xFF;
            result |= (Math.round(start + (end - start) * fraction) & 0xFF) << shift;
        }
        return result;
    }
}
