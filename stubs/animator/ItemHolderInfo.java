/*
 * Stand-in for RecyclerView's item animator holder info (renamed package "animator"): an item
 * view's bounds before or after a layout.
 */
package animator;

public class ItemHolderInfo {
    public int left;
    public int top;
}
