/*
 * Stand-in for the paging library's hint priority rule (renamed package "paging"): a new viewport
 * hint replaces the previous one for a load direction when it is closer to that end of the list.
 */
package paging;

public final class RefreshPolicy {
    private RefreshPolicy() {
    }

    public static boolean shouldPrioritize(ViewportHint hint, ViewportHint previous, RefreshMode mode) {
        if (previous == null) {
            return true;
        }
        switch (mode) {
            case PREPEND:
                return hint.presentedItemsBefore < previous.presentedItemsBefore;
            case APPEND:
                return hint.presentedItemsAfter < previous.presentedItemsAfter;
            default:
                return true;
        }
    }
}
