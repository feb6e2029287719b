/*
 * Stand-in for an obfuscated evaluator of the React Native bridge: decides how an augmented view is
 * attached to its barcode; callers only pass it on.
 */
package com.facebook.react;

public class z_2 {
}
