package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's class of the STRING field type (see M0_2).
public final class I0_2 extends M0_2 {
    I0_2(String name) {
        super(name);
    }
}
