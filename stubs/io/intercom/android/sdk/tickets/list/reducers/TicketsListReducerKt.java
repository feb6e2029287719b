/*
 * Stand-in for Intercom's ticket list reducers: c makes the ticket list screen's state from the
 * paging items, b says whether more tickets are loading below the ones shown, a is the no-op
 * default callback the list is shown with.
 */
package io.intercom.android.sdk.tickets.list.reducers;

import app.paging.PagingItems;
import app.paging.PagingScreenState;

import kotlin.Unit;

public final class TicketsListReducerKt {
    private TicketsListReducerKt() {
    }

    public static Unit a() {
        return Unit.INSTANCE;
    }

    public static Boolean b(PagingItems items) {
        return items.loading && !items.items.isEmpty();
    }

    public static PagingScreenState c(PagingItems items) {
        return PagingScreenState.of(items);
    }
}
