/*
 * Stand-in for Paging's Compose items (LazyPagingItems, renamed package app.paging): the items
 * loaded so far and how the load stands (loading, or the error it failed with).
 */
package app.paging;

import java.util.List;

public final class PagingItems {
    public final List<Object> items;
    public final boolean loading;
    public final Throwable error;

    public PagingItems(List<Object> items, boolean loading, Throwable error) {
        this.items = items;
        this.loading = loading;
        this.error = error;
    }
}
