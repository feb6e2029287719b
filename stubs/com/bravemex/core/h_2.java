/*
 * Stand-in for the session recording SDK's message sink (obfuscated interface h in
 * com.bravemex.core): a(type, message) queues a message of a type, c a built one.
 */
package com.bravemex.core;

public interface h_2 {
    void a(int type, Object message);

    /** Queues the message builder builds, of a type, with its extra arguments and timestamp (null: now). */
    void c(int type, com.bravemex.protobuf.A_2 builder, Object extra, boolean flag, Object extra2, Long timestamp);
}
