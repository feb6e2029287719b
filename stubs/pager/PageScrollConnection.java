/*
 * Stand-in for the nested scroll connection a Compose pager hands to its pages (renamed package
 * pager). Only named as a type by the tree.
 */
package pager;

public interface PageScrollConnection {
}
