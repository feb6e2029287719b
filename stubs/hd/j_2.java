/*
 * Stand-in for the scanning SDK's spark scanner (obfuscated package hd): d its camera, whose j is
 * the battery saving mode and k the native camera told each mode.
 */
package hd;

import com.belritra.datacapture.core.source.BatterySavingMode;

public class j_2 {
    public final Camera d = new Camera();

    public static class Camera {
        public BatterySavingMode j;
        public final NativeCamera k = new NativeCamera();
    }

    public static class NativeCamera {
        public BatterySavingMode batterySavingMode;

        public void K(BatterySavingMode mode) {
            batterySavingMode = mode;
        }
    }
}
