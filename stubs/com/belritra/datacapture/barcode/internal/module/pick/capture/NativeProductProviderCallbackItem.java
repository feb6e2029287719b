/*
 * Stand-in for the scanning SDK's native binding NativeProductProviderCallbackItem: one item a pick
 * product provider answers with. The tree only holds it.
 */
package com.belritra.datacapture.barcode.internal.module.pick.capture;

public class NativeProductProviderCallbackItem {
}
