/*
 * Stand-in for Intercom's inbox reducers over paging items: b makes the inbox screen's state, a
 * says whether more conversations are loading below the ones shown.
 */
package io.intercom.android.sdk.m5.inbox.reducers;

import app.paging.PagingItems;
import app.paging.PagingScreenState;

public final class InboxPagingItemsReducerKt {
    private InboxPagingItemsReducerKt() {
    }

    public static Boolean a(PagingItems items) {
        return items.loading && !items.items.isEmpty();
    }

    public static PagingScreenState b(PagingItems items) {
        return PagingScreenState.of(items);
    }
}
