/*
 * Stand-in for a media library's codec adapter factory (renamed package media.adapter): makes the
 * adapter (w2.i_2) around a platform codec configured as the configuration says.
 */
package media.adapter;

import java.io.IOException;

public interface CodecFactory {
    w2.i_2 createAdapter(CardView2 configuration) throws IOException;
}
