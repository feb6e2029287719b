/*
 * Stand-in for the motion layout library's linear curve (renamed package interpolation): straight
 * segments between the knots, held at the end points outside them.
 */
package interpolation;

public final class MultiPointInterpolator extends CurveFit {
    public double[] buffer;
    public double[] knots;
    public double[][] values;

    @Override
    public double[] getKnotValues() {
        return knots;
    }

    @Override
    public void fillPoint(double x, double[] y) {
        int n = knots.length;
        if (x <= knots[0] || n == 1) {
            copy(values[0], y);
            return;
        }
        if (x >= knots[n - 1]) {
            copy(values[n - 1], y);
            return;
        }
        int i = segment(x);
        double t = (x - knots[i]) / (knots[i + 1] - knots[i]);
        for (int j = 0; j < y.length; j++) {
            y[j] = values[i][j] + t * (values[i + 1][j] - values[i][j]);
        }
    }

    @Override
    public void fillDerivative(double x, double[] d1) {
        int n = knots.length;
        if (n == 1) {
            java.util.Arrays.fill(d1, 0.0);
            return;
        }
        int i = x <= knots[0] ? 0 : x >= knots[n - 1] ? n - 2 : segment(x);
        double dt = knots[i + 1] - knots[i];
        for (int j = 0; j < d1.length; j++) {
            d1[j] = (values[i + 1][j] - values[i][j]) / dt;
        }
    }

    @Override
    protected int dimensions() {
        return values[0].length;
    }

    private int segment(double x) {
        int i = 0;
        while (i < knots.length - 2 && x > knots[i + 1]) {
            i++;
        }
        return i;
    }

    private static void copy(double[] from, double[] to) {
        System.arraycopy(from, 0, to, 0, Math.min(from.length, to.length));
    }
}
