package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's Internal.BooleanList (repeated bool field).
public interface E_2 extends I_2<Boolean> {
}
