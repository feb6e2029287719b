/*
 * Stand-in for com.facebook.soloader.SoLoader (SoLoader): React Native's loader of native
 * libraries. On the JVM there are none to load: init records the context and the library-name
 * mapping, and loadLibrary records each library (under its mapped name) as loaded. As with the
 * real loader, loading before init is an error.
 */
package com.facebook.soloader;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SoLoader {

    private static Context applicationContext;
    private static ExternalSoMapping externalSoMapping;
    private static final Set<String> loadedLibraries = Collections.synchronizedSet(new LinkedHashSet<>());

    private SoLoader() {
    }

    public static synchronized void init(Context context, ExternalSoMapping mapping) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        externalSoMapping = mapping;
    }

    public static synchronized void init(Context context, boolean nativeExopackage) {
        init(context, (ExternalSoMapping) null);
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }

    /** Records the library as loaded; true when this call loaded it, false when it already was. */
    public static boolean loadLibrary(String shortName) {
        ExternalSoMapping mapping;
        synchronized (SoLoader.class) {
            if (applicationContext == null) {
                throw new IllegalStateException("SoLoader.init() not yet called");
            }
            mapping = externalSoMapping;
        }
        String name = mapping != null ? mapping.mapLibName(shortName) : shortName;
        return loadedLibraries.add(name);
    }

    public static Set<String> getLoadedLibraries() {
        synchronized (loadedLibraries) {
            return new LinkedHashSet<>(loadedLibraries);
        }
    }
}
