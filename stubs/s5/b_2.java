// Stand-in for an obfuscated view holder (package s5): c is the data capture view it holds.
package s5;

public final class b_2 {
    public Object c;

    public b_2(Object dataCaptureView) {
        this.c = dataCaptureView;
    }
}
