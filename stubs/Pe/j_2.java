// Stand-in for the scanning SDK's torch switch control (obfuscated package Pe): a holds its
// configuration, the four icons (on/off, default/pressed) and the view that shows them.
package Pe;

import android.graphics.Bitmap;

public class j_2 {
    public final Configuration a = new Configuration();

    public static class Configuration {
        // The view showing the icons (bd.r_2), or null before one is attached.
        public Object a;
        public Bitmap b; // on, default
        public Bitmap c; // on, pressed
        public Bitmap d; // off, default
        public Bitmap e; // off, pressed
    }
}
