// Stand-in for react-native-pager-view's host view (renamed package viewpager): the frame that
// holds the pager and carries the React tag its events are sent under.
package viewpager;

import android.content.Context;
import android.widget.FrameLayout;

public class PagerHost extends FrameLayout {
    public PagerHost(Context context) {
        super(context);
    }
}
