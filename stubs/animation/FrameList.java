/*
 * Stand-in for the animated-image library's frame list (animation is a renamed library package):
 * the decoded frames of one animated image, in order.
 */
package animation;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FrameList implements Iterable<Bitmap> {
    private final List<Bitmap> frames;

    public FrameList(List<Bitmap> frames) {
        this.frames = new ArrayList<>(frames);
    }

    public int size() {
        return frames.size();
    }

    @Override
    public Iterator<Bitmap> iterator() {
        return frames.iterator();
    }
}
