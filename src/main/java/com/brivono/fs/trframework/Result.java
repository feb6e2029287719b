/*
 * What a peripheral filter decides for a scanned peripheral: report it, skip it this time, or skip
 * it for the rest of the scan.
 */
package com.brivono.fs.trframework;

enum Result {
    Discover,
    IgnoreOnce,
    IgnoreForever
}
