/*
 * Stand-in for an obfuscated media library interface (renamed into androidx.customview.widget):
 * the list of the device's media codecs and what each supports.
 */
package androidx.customview.widget;

import android.media.MediaCodecInfo;

public interface c_2 {
    int codecCount();

    MediaCodecInfo codecInfoAt(int index);

    /** Whether secure decoders are listed on their own rather than found by name. */
    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
