// Stand-in for the scanning SDK's torch switch button view (obfuscated package bd): keeps the icon
// for each torch state, default and pressed.
package bd;

import android.graphics.Bitmap;
import com.belritra.datacapture.core.source.TorchState;
import java.util.HashMap;
import java.util.Map;

public class r_2 {
    private final Map<String, Bitmap> icons = new HashMap<>();

    // Sets the icon shown for state, in its pressed or its default look.
    public void l(TorchState state, Bitmap icon, boolean pressed) {
        icons.put(state + (pressed ? "/pressed" : "/default"), icon);
    }

    public Bitmap icon(TorchState state, boolean pressed) {
        return icons.get(state + (pressed ? "/pressed" : "/default"));
    }
}
