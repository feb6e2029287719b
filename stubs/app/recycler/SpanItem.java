/*
 * Stand-in for RecyclerView's staggered-grid full-span item (androidx AAR, renamed package): the
 * adapter position an entry belongs to.
 */
package app.recycler;

public class SpanItem {
    public int position;
}
