/*
 * Stand-in for a media library's codec adapter interface (obfuscated package w2): the calls a
 * renderer makes on the platform MediaCodec it wraps.
 */
package w2;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import java.nio.ByteBuffer;

public interface i_2 {
    void a();

    void c(Bundle parameters);

    void d(int index, q2.b_2 cryptoData, long presentationTimeUs, int flags);

    void e(int index, int size, int flags, long presentationTimeUs);

    void flush();

    void h(C2.o_2 listener, Handler handler);

    MediaFormat m();

    void o(int index, long renderTimeNs);

    int p();

    int t(MediaCodec.BufferInfo info);

    void u(int index, boolean render);

    void w(int scalingMode);

    ByteBuffer x(int index);

    void y(Surface surface);

    ByteBuffer z(int index);
}
