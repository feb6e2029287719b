package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's class of the MESSAGE field type (see M0_2).
public final class K0_2 extends M0_2 {
    K0_2(String name) {
        super(name);
    }
}
