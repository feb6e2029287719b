/*
 * Stand-in for Intercom's theme shapes: the default set; the stand-in holds no values, since nothing
 * in the tree reads one.
 */
package io.intercom.android.sdk.ui.theme;

public final class IntercomShapes {
}
