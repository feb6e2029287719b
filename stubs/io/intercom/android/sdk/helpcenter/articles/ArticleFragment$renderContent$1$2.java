/*
 * Stand-in for the article screen's render step of Intercom's ArticleFragment (a posted lambda):
 * a(binding, step) shows the rendered article, making the screen's root visible.
 */
package io.intercom.android.sdk.helpcenter.articles;

import android.view.View;

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding;

public class ArticleFragment$renderContent$1$2 {
    public static void a(IntercomFragmentHelpCenterArticleBinding binding, ArticleFragment$renderContent$1$2 step) {
        binding.root.setVisibility(View.VISIBLE);
    }
}
