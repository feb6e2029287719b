/*
 * Stand-in for the session recording SDK's message sink (obfuscated interface h in
 * com.bravemex.core): a(type, message) queues a message of a type.
 */
package com.bravemex.core;

public interface h_2 {
    void a(int type, Object message);
}
