package com.brivono.fs.trframework;

/**
 * Whether the app is in the foreground or the background, as TRAppLifecycleObserver last saw it.
 */
enum AppLifecycleEvent {
    Unknown,
    Foreground,
    Background
}
