/*
 * How a broker session secures its link: the value is the mode byte written into the
 * StartConnection command and kept in the session data.
 */
package com.brivono.fs.trframework;

enum ConnectionMode {
    FullyEncrypted(0),
    PartiallyEncrypted(1),
    ReducedInstructionSet(2),
    Base(3),
    Ecc(4);

    final int value;

    ConnectionMode(int value) {
        this.value = value;
    }
}
