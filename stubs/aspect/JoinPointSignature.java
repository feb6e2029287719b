/*
 * Stand-in for an AspectJ-style join point signature (renamed package "aspect"): describes the
 * member a join point is at, as used in a join point's toString.
 */
package aspect;

public interface JoinPointSignature {

    String describe();
}
