/*
 * Who started a sync: the app on request, or the framework on its own schedule.
 */
package com.brivono.fs.trframework;

public enum SyncTrigger {
    Manual,
    Automatic
}
