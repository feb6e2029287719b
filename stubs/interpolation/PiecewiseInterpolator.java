/*
 * Stand-in for the motion layout library's monotonic spline (renamed package interpolation): cubic
 * Hermite segments through the knots with slopes limited so that each coordinate stays monotonic
 * between knots (Fritsch-Carlson); outside the knots it continues along the end slope.
 */
package interpolation;

public final class PiecewiseInterpolator extends CurveFit {
    private final double[] knots;
    private final double[][] values;
    private final double[][] slopes;

    public PiecewiseInterpolator(double[] knots, double[][] values) {
        this.knots = knots;
        this.values = values;
        int n = knots.length;
        int dims = values[0].length;
        slopes = new double[n][dims];
        for (int j = 0; j < dims; j++) {
            double[] secant = new double[Math.max(n - 1, 0)];
            for (int i = 0; i < n - 1; i++) {
                secant[i] = (values[i + 1][j] - values[i][j]) / (knots[i + 1] - knots[i]);
            }
            for (int i = 0; i < n; i++) {
                if (i == 0) {
                    slopes[i][j] = n > 1 ? secant[0] : 0.0;
                } else if (i == n - 1) {
                    slopes[i][j] = secant[i - 1];
                } else {
                    slopes[i][j] = (secant[i - 1] + secant[i]) * 0.5;
                }
            }
            for (int i = 0; i < n - 1; i++) {
                if (secant[i] == 0.0) {
                    slopes[i][j] = 0.0;
                    slopes[i + 1][j] = 0.0;
                } else {
                    double a = slopes[i][j] / secant[i];
                    double b = slopes[i + 1][j] / secant[i];
                    double h = Math.hypot(a, b);
                    if (h > 9.0) {
                        double t = 3.0 / h;
                        slopes[i][j] = t * a * secant[i];
                        slopes[i + 1][j] = t * b * secant[i];
                    }
                }
            }
        }
    }

    @Override
    public double[] getKnotValues() {
        return knots;
    }

    @Override
    public void fillPoint(double x, double[] y) {
        int n = knots.length;
        if (n == 1) {
            System.arraycopy(values[0], 0, y, 0, y.length);
            return;
        }
        if (x <= knots[0]) {
            for (int j = 0; j < y.length; j++) y[j] = values[0][j] + (x - knots[0]) * slopes[0][j];
            return;
        }
        if (x >= knots[n - 1]) {
            for (int j = 0; j < y.length; j++) y[j] = values[n - 1][j] + (x - knots[n - 1]) * slopes[n - 1][j];
            return;
        }
        int i = segment(x);
        double h = knots[i + 1] - knots[i];
        double t = (x - knots[i]) / h;
        for (int j = 0; j < y.length; j++) {
            y[j] = hermite(h, t, values[i][j], values[i + 1][j], slopes[i][j], slopes[i + 1][j]);
        }
    }

    @Override
    public void fillDerivative(double x, double[] d1) {
        int n = knots.length;
        if (n == 1) {
            java.util.Arrays.fill(d1, 0.0);
            return;
        }
        if (x <= knots[0]) {
            System.arraycopy(slopes[0], 0, d1, 0, d1.length);
            return;
        }
        if (x >= knots[n - 1]) {
            System.arraycopy(slopes[n - 1], 0, d1, 0, d1.length);
            return;
        }
        int i = segment(x);
        double h = knots[i + 1] - knots[i];
        double t = (x - knots[i]) / h;
        for (int j = 0; j < d1.length; j++) {
            d1[j] = hermiteDerivative(h, t, values[i][j], values[i + 1][j], slopes[i][j], slopes[i + 1][j]);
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

    private static double hermite(double h, double t, double y1, double y2, double s1, double s2) {
        double t2 = t * t;
        double t3 = t2 * t;
        return (2 * t3 - 3 * t2 + 1) * y1 + (t3 - 2 * t2 + t) * h * s1 + (-2 * t3 + 3 * t2) * y2 + (t3 - t2) * h * s2;
    }

    private static double hermiteDerivative(double h, double t, double y1, double y2, double s1, double s2) {
        double t2 = t * t;
        return ((6 * t2 - 6 * t) * y1 + (6 * t - 6 * t2) * y2) / h + (3 * t2 - 4 * t + 1) * s1 + (3 * t2 - 2 * t) * s2;
    }
}
