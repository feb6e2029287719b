/*
 * Stand-in for Compose's PageSize (renamed package pager): how wide each page of a pager is. Only
 * named as a type by the tree.
 */
package pager;

public interface PageSizing {
}
