/*
 * Stand-in for the media library's decoder crypto info (renamed package "decoder"): the
 * encryption data of one sample, kept in the platform's MediaCodec.CryptoInfo it is handed on as.
 */
package decoder;

import android.media.MediaCodec;

public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
