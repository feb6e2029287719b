// Stand-in for the lifecycle library's view model (obfuscated name in androidx.lifecycle): state kept
// for as long as its owner lives.
package androidx.lifecycle;

public abstract class m0_2 {
}
