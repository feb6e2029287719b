/*
 * Stand-in for an obfuscated interface inside androidx.appcompat.widget (k0): the tree only names
 * it as a supertype and calls none of its members.
 */
package androidx.appcompat.widget;

public interface k0_2 {
}
