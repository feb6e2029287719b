/*
 * Stand-in for the motion layout library's curve fit base (renamed package interpolation): a curve
 * through knots, read as a point or slope per parameter value. BarcodeUtils merges this base with a
 * text-measuring helper, so every curve also sets and measures a text view's text size.
 */
package interpolation;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;
import app.barcode.util.BarcodeUtils;

public abstract class CurveFit extends BarcodeUtils {
    @Override
    public void setTextSize(TextView textPaint, float textSize) {
        textPaint.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public float measureTextHeight(TextView textBoundsInt) {
        Paint.FontMetrics metrics = textBoundsInt.getPaint().getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    // The curve's first coordinate at the given parameter value.
    @Override
    public double transformValue(double value) {
        double[] point = new double[dimensions()];
        fillPoint(value, point);
        return point.length == 0 ? 0.0 : point[0];
    }

    @Override
    public void fillPointF(double x, float[] y) {
        double[] point = new double[y.length];
        fillPoint(x, point);
        for (int i = 0; i < y.length; i++) {
            y[i] = (float) point[i];
        }
    }

    protected abstract int dimensions();
}
