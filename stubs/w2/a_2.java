/*
 * Stand-in for a media library's adapter of the platform frame-rendered callback (obfuscated
 * package w2, kind 1): forwards each rendered frame to the library's listener with the codec
 * adapter it belongs to.
 */
package w2;

import android.media.MediaCodec;

public final class a_2 implements MediaCodec.OnFrameRenderedListener {
    private final Object adapter;
    private final C2.o_2 listener;
    private final int kind;

    public a_2(Object adapter, C2.o_2 listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.a(adapter, presentationTimeUs, nanoTime);
    }
}
