/*
 * Stand-in for the media library's DecoderCounters (renamed package): counts of a decoder's work,
 * reported to a Listener when the decoder is enabled.
 */
package app.decoder;

public class DecoderCounters {
    public interface Listener {
        void onDecoderEnabled(DecoderCounters counters);
    }
}
