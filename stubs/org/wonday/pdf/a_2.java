/*
 * Stand-in for react-native-pdf's PDF view (org.wonday.pdf, npm only; obfuscated name a_2): the
 * view that shows a document's pages. No PDF renderer is in this build, so nothing is drawn; l(page)
 * jumps to a page, which is kept as the current page.
 */
package org.wonday.pdf;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    private int currentPage;

    public a_2(Context context) {
        super(context);
    }

    /** Jumps to the page (0-based); negative pages stop at the first. */
    public void l(int page) {
        currentPage = Math.max(page, 0);
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
