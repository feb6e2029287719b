// Stand-in for a second obfuscated scanning SDK side enum (package nb): the edge an element is
// placed on.
package nb;

public enum a_2 {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
