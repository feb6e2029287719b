/*
 * Stand-in for SoLoader's SoSource (obfuscated A_2): a place native libraries are loaded from. No
 * native library is loaded on the JVM, so sources are only handed around.
 */
package com.facebook.soloader;

public abstract class A_2 {
}
