/*
 * Stand-in for a renamed library's indexed source of elements (package "shared").
 */
package shared;

public interface ElementSource {
    Element get(int index);
}
