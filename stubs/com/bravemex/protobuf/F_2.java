package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's Internal.DoubleList (repeated double field).
public interface F_2 extends I_2<Double> {
}
