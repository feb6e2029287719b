/*
 * Stand-in for the view pager's accessibility provider (renamed package "accessibility"): it acts
 * for one pager, whose page actions it performs.
 */
package accessibility;

import pager.PagerView;

public class PagerAccessibilityProvider {
    private final PagerView pager;

    public PagerAccessibilityProvider(PagerView pager) {
        this.pager = pager;
    }

    public PagerView getPager() {
        return pager;
    }
}
