/*
 * Stand-in for the scope a renamed Compose component library (package components) composes an
 * item's content in. Only named as a type by the tree.
 */
package components;

public interface ItemScope {
}
