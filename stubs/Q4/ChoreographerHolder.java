/*
 * Stand-in for an obfuscated holder of a frame callback posted to the choreographer (package Q4),
 * kept by an annotation while it animates. Only named as a type by the tree.
 */
package Q4;

public class ChoreographerHolder {
}
