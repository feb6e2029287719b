/*
 * Stand-in for com.facebook.react.modules.debug.DevMenuModule (React Native): asks for the
 * developer menu. Developer support is off in this app, so a request is only counted (a makes one).
 */
package com.facebook.react.modules.debug;

import java.util.concurrent.atomic.AtomicInteger;

public final class DevMenuModule {
    private final AtomicInteger showRequests = new AtomicInteger();

    public int getShowRequests() {
        return showRequests.get();
    }

    public static void a(DevMenuModule module) {
        module.showRequests.incrementAndGet();
    }
}
