/*
 * Command ids of the legacy broker protocol: the value is byte 0 of a command frame, and the
 * ack/error id a device answers with.
 */
package com.brivono.fs.trframework;

enum BrokerOperation {
    StartConnection(0x30),
    ObtainKeyExecute(0x31),
    ReadMemory(0x40),
    ReadMemoryError(0x41);

    final int value;

    BrokerOperation(int value) {
        this.value = value;
    }
}
