package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's GeneratedMessageLite under its own name, as some
// generated messages name it: the runtime's message base C_2, with registerDefaultInstance as named.
public abstract class GeneratedMessageLite extends C_2 {
    protected static void registerDefaultInstance(Class<?> messageClass, GeneratedMessageLite defaultInstance) {
        q(messageClass, defaultInstance);
    }
}
