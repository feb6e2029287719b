/*
 * Stand-in for a library's index source (renamed package "common"): the index currently shown.
 */
package common;

public interface ReadableIndex {
    Object currentIndex();
}
