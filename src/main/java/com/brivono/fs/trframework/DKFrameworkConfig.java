/*
 * Process-wide settings of the framework that code below TRFramework reads without an instance:
 * the seed for device message ids, whether scans are shared passive scans, and the enabled
 * features.
 */
package com.brivono.fs.trframework;

import java.util.HashSet;

public final class DKFrameworkConfig {
    // null lets each device session pick its own message id seed.
    private static volatile Integer messageIdSeed;
    private static volatile boolean sharedPassiveScanning;
    private static final HashSet<TRFeature> features = new HashSet<>();

    private DKFrameworkConfig() {
    }

    public static Integer getMessageIdSeed() {
        return messageIdSeed;
    }

    public static boolean isSharedPassiveScanning() {
        return sharedPassiveScanning;
    }

    public static boolean hasFeature(TRFeature feature) {
        synchronized (features) {
            return features.contains(feature);
        }
    }
}
