/*
 * Stand-in for com.facebook.react.modules.blob.BlobCollector (React Native): a installs the
 * collector that frees a blob once JavaScript drops it. With no JavaScript runtime here, installing
 * records which blob module serves each context.
 */
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.WeakHashMap;

public final class BlobCollector {
    private static final Map<ReactContext, BlobModule> installed = new WeakHashMap<>();

    private BlobCollector() {
    }

    public static synchronized void a(ReactContext context, BlobModule module) {
        installed.put(context, module);
    }
}
