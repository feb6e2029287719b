/*
 * Stand-in for the motion layout library's constant curve (renamed package interpolation): one
 * knot, the same point everywhere and a zero slope.
 */
package interpolation;

public final class SinglePointInterpolator extends CurveFit {
    public double knot;
    public double[] point;

    @Override
    public double[] getKnotValues() {
        return new double[] {knot};
    }

    @Override
    public void fillPoint(double x, double[] y) {
        System.arraycopy(point, 0, y, 0, Math.min(point.length, y.length));
    }

    @Override
    public void fillDerivative(double x, double[] d1) {
        java.util.Arrays.fill(d1, 0.0);
    }

    @Override
    protected int dimensions() {
        return point.length;
    }
}
