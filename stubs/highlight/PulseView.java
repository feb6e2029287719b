/*
 * Stand-in for the scanning SDK's pulsing ring behind a circle highlight (renamed package
 * highlight): the colours of its gradient, its outer and inner sizes, and the clip that cuts out its
 * centre. It draws nothing and does not animate.
 */
package highlight;

import android.content.Context;
import android.graphics.Path;
import android.view.View;

public class PulseView extends View {
    private int[] colors = new int[0];
    private int outerSize;
    private int innerSize;
    private Path clipPath;

    public PulseView(Context context) {
        super(context);
    }

    public void setColors(int[] colors) {
        this.colors = colors.clone();
    }

    public int[] getColors() {
        return colors.clone();
    }

    public int getOuterSize() {
        return outerSize;
    }

    public void setOuterSize(int outerSize) {
        this.outerSize = outerSize;
    }

    public int getInnerSize() {
        return innerSize;
    }

    public void setInnerSize(int innerSize) {
        this.innerSize = innerSize;
    }

    public Path getClipPath() {
        return clipPath;
    }

    /** null clears the clip. */
    public void setClipPath(Path clipPath) {
        this.clipPath = clipPath;
        invalidate();
    }
}
