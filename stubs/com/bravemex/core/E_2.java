/*
 * Stand-in for an obfuscated class of the session recording SDK (com.bravemex.core.E): the
 * recording session an upload belongs to; c() is its id.
 */
package com.bravemex.core;

public final class E_2 {
    private final String sessionId;

    public E_2(String sessionId) {
        this.sessionId = sessionId;
    }

    public String c() {
        return sessionId;
    }
}
