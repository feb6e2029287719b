/*
 * Stand-in for a network format service of the tree (renamed package format). The tree only holds
 * it.
 */
package format;

public interface WhaleService {
}
