/*
 * Stand-in for the session recording SDK's scheduled scan task (obfuscated class w in
 * com.bravemex.core): kind 0 runs the view scanner's scan and schedules the next one.
 */
package com.bravemex.core;

import app.scanner.ViewScanner;

public final class w_2 implements Runnable {
    private final ViewScanner scanner;
    private final int kind;

    public w_2(ViewScanner scanner, int kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        scanner.scanViews(true);
    }
}
