/*
 * Stand-in for an obfuscated React Native devsupport class: one frame of a JavaScript stack trace,
 * as the red box lists it. Nothing in the tree reads its parts.
 */
package com.facebook.react.devsupport;

public class Y_2 {
}
