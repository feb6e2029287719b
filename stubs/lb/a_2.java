// Stand-in for an obfuscated scanning SDK side enum (package lb): the edge an element is placed on.
package lb;

public enum a_2 {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
