/*
 * Stand-in for Compose's DrawScope.drawCircle (renamed package "v0"): fills a circle in a colour
 * (Compose colour: ARGB in the high 32 bits). defaults marks defaulted arguments; with bit 2 set the
 * circle is centred in the draw scope.
 */
package v0;

import android.graphics.Paint;

public final class DrawScopeHelper {
    private DrawScopeHelper() {
    }

    public static void drawCircle(DrawScope scope, long color, float radius, long center, int defaults) {
        float x;
        float y;
        if ((defaults & 4) != 0) {
            long size = scope.size();
            x = Float.intBitsToFloat((int) (size >>> 32)) / 2f;
            y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2f;
        } else {
            x = Float.intBitsToFloat((int) (center >>> 32));
            y = Float.intBitsToFloat((int) (center & 0xffffffffL));
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        scope.getDrawContext().canvas().drawCircle(x, y, radius, paint);
    }
}
