/*
 * Stand-in for com.facebook.soloader.ExternalSoMapping (SoLoader): maps a native library's name to
 * the merged library that holds it.
 */
package com.facebook.soloader;

public interface ExternalSoMapping {
    String mapLibName(String input);
}
