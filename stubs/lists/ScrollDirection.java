/*
 * Stand-in for a list library's item change listener (renamed package "lists"): told which item
 * changed.
 */
package lists;

public interface ScrollDirection {
    void onItemChanged(int position);
}
