/*
 * Stand-in for the scanning SDK's native binding of an analytics property: the value the native
 * analytics reads for one key. No native analytics runs on the JVM.
 */
package com.belritra.datacapture.core.internal.sdk.analytics;

public final class NativePropertyBehaviorSubject {
}
