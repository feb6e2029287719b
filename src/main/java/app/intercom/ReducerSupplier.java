/*
 * Wraps a paging reducer call in a Function0 so the call runs only when invoke is called, and it
 * passes the stored PagingItems on every call.
 */
package app.intercom;

import io.intercom.android.sdk.m5.inbox.reducers.InboxPagingItemsReducerKt;
import io.intercom.android.sdk.tickets.list.reducers.TicketsListReducerKt;

import kotlin.jvm.functions.Function0;

import app.paging.PagingItems;

public final class ReducerSupplier implements Function0 {
    public final int kind;
    public final PagingItems items;

    public ReducerSupplier(PagingItems items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 call into InboxPagingItemsReducerKt, while kind 2 and every other value
        // call into TicketsListReducerKt.
        switch (this.kind) {
            case 0:
                return InboxPagingItemsReducerKt.b(this.items);
            case 1:
                return InboxPagingItemsReducerKt.a(this.items);
            case 2:
                return TicketsListReducerKt.c(this.items);
            default:
                return TicketsListReducerKt.b(this.items);
        }
    }
}
