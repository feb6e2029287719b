/*
 * Stand-in for Intercom's help center article view binding: the article screen's root view.
 */
package io.intercom.android.sdk.databinding;

import android.view.View;

public class IntercomFragmentHelpCenterArticleBinding {
    public final View root;

    public IntercomFragmentHelpCenterArticleBinding(View root) {
        this.root = root;
    }
}
