/*
 * Stand-in for the scanning SDK's binding to its native viewfinder: the native engine's
 * viewfinder object, passed around by reference. The tree calls none of its members.
 */
package com.belritra.datacapture.core.internal.sdk.ui.viewfinder;

public abstract class NativeViewfinder {
}
