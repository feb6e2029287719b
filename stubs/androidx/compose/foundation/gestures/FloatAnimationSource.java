// Stand-in for Compose foundation's float animation source (a renamed gestures class): the tree
// only re-enters runAnimation from its continuation. No frame clock drives animations here, so
// the animation ends at once and hands back the offset it was given, none of it consumed.
package androidx.compose.foundation.gestures;

import kotlin.coroutines.Continuation;

public final class FloatAnimationSource {
    public static Object runAnimation(FloatAnimationSource source, long offset, Continuation<?> continuation) {
        return offset;
    }
}
