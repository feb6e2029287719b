/*
 * Stand-in for the screen states the Intercom list reducers make from paging items: loading,
 * failed, empty, or showing the items.
 */
package app.paging;

import java.util.List;

public final class PagingScreenState {
    public static final int LOADING = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int CONTENT = 3;

    public final int kind;
    public final List<Object> items;

    public PagingScreenState(int kind, List<Object> items) {
        this.kind = kind;
        this.items = items;
    }

    /** The state the items stand in: their content once any are loaded, else the load's state. */
    public static PagingScreenState of(PagingItems paging) {
        if (!paging.items.isEmpty()) {
            return new PagingScreenState(CONTENT, paging.items);
        }
        if (paging.error != null) {
            return new PagingScreenState(ERROR, paging.items);
        }
        return new PagingScreenState(paging.loading ? LOADING : EMPTY, paging.items);
    }
}
