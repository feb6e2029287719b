package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's DefaultInstanceBasedParser.
public class B_2 implements g0_2 {
}
