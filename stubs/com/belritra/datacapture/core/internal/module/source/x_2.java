/*
 * Stand-in for an obfuscated frame buffer pool of the scanning SDK's camera source: a hands a
 * preview buffer back to the pool once its frame is processed.
 */
package com.belritra.datacapture.core.internal.module.source;

import java.util.ArrayDeque;

public class x_2 {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized void a(byte[] buffer) {
        free.addLast(buffer);
    }

    /** A free buffer, or null when none was handed back. */
    public synchronized byte[] take() {
        return free.pollFirst();
    }
}
