/*
 * Stand-in for an obfuscated frame listener of a UI toolkit (package D5) that an annotation keeps
 * while it animates. Only named as a type by the tree.
 */
package D5;

public interface FrameListener {
}
