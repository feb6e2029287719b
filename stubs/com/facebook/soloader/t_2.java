/*
 * Stand-in for SoLoader's SoLoaderDSONotFoundError (obfuscated t_2): a native library could not be
 * found, with the failure that led to it.
 */
package com.facebook.soloader;

public class t_2 extends UnsatisfiedLinkError {
    public t_2(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
