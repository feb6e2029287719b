// Stand-in for the lifecycle library's view model store owner (obfuscated name in
// androidx.lifecycle): the object view models are scoped to.
package androidx.lifecycle;

public interface s0_2 {
}
