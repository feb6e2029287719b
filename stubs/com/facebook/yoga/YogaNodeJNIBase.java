/*
 * Stand-in for Yoga's YogaNodeJNIBase: a layout node. The native Yoga engine is not available, so
 * nodes are only handed to measure functions.
 */
package com.facebook.yoga;

public abstract class YogaNodeJNIBase {
}
