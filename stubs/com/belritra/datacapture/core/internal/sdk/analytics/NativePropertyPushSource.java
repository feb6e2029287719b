/*
 * Stand-in for the scanning SDK's native binding of an analytics property source: the native
 * analytics asks it for the property of each key it reports.
 */
package com.belritra.datacapture.core.internal.sdk.analytics;

public abstract class NativePropertyPushSource {
    public abstract NativePropertyBehaviorSubject getBehaviorSubject(String key);
}
