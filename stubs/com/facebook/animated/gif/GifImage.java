/*
 * Stand-in for Fresco's decoded GIF image (com.facebook.animated.gif, an AAR with a native
 * decoder). The tree only keeps it.
 */
package com.facebook.animated.gif;

public class GifImage {
}
