// Stand-in for Compose's Placeable under its obfuscated name (Compose is not served): placed at a
// packed offset (x high, y low) with a z-index and an optional layer block. The apparent-to-real
// offset is what its measured size differs from its apparent one by, none here.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;

public class T extends Placeable {
    /** The measured size. */
    public int width;
    public int height;

    public long position;
    public float zIndex;
    public Function1<Object, ?> layerBlock;

    public static void _access$placeAt_f8xVGno_2(T placeable, long position, float zIndex,
            Function1<Object, ?> layerBlock) {
        placeable.position = position;
        placeable.zIndex = zIndex;
        placeable.layerBlock = layerBlock;
    }

    public static long _access$getApparentToRealOffset_nOcc_ac(T placeable) {
        return 0L;
    }
}
