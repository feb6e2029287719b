/*
 * Stand-in for the paging library's LoadType (renamed package "paging"): which end of the list a
 * load is for.
 */
package paging;

public enum RefreshMode {
    REFRESH,
    PREPEND,
    APPEND
}
