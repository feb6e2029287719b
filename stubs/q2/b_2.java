/*
 * Stand-in for a media library's sample encryption data (obfuscated package q2): i is the platform
 * CryptoInfo handed to queueSecureInputBuffer.
 */
package q2;

import android.media.MediaCodec;

public class b_2 {
    public final MediaCodec.CryptoInfo i = new MediaCodec.CryptoInfo();
}
