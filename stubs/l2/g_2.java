/*
 * Stand-in for a media library's speed and pitch (sonic) audio processor (obfuscated package l2):
 * b the output sample rate (-1 for the input's), c the speed, d the pitch, e-h the pending and
 * active input and output formats, k/l/m the output buffers.
 */
package l2;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class g_2 implements d_2 {
    public int b;
    public float c;
    public float d;
    public b_2 e;
    public b_2 f;
    public b_2 g;
    public b_2 h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
}
