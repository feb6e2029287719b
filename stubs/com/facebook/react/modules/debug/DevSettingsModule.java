/*
 * Stand-in for com.facebook.react.modules.debug.DevSettingsModule (React Native): asks for a
 * JavaScript reload. There is no JavaScript engine here, so a request is only counted (b makes one).
 */
package com.facebook.react.modules.debug;

import java.util.concurrent.atomic.AtomicInteger;

public final class DevSettingsModule {
    private final AtomicInteger reloadRequests = new AtomicInteger();

    public int getReloadRequests() {
        return reloadRequests.get();
    }

    public static void b(DevSettingsModule module) {
        module.reloadRequests.incrementAndGet();
    }
}
