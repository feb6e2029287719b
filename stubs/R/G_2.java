// Stand-in for a UI toolkit's layout coordinates helper (obfuscated package R): a(coordinates) is
// the bounds of a laid-out view in its window.
package R;

import android.view.View;
import androidx.compose.ui.geometry.Rect;

public final class G_2 {
    private G_2() {
    }

    public static Rect a(View coordinates) {
        int[] location = new int[2];
        coordinates.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + coordinates.getWidth(),
                location[1] + coordinates.getHeight());
    }
}
