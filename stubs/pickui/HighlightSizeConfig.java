/*
 * Stand-in for the scanning SDK's pick highlight size (renamed package pickui): the size highlights
 * are drawn at.
 */
package pickui;

import com.belritra.datacapture.core.common.geometry.Size2;

public class HighlightSizeConfig {
    public final Size2 size;

    public HighlightSizeConfig(Size2 size) {
        this.size = size;
    }
}
