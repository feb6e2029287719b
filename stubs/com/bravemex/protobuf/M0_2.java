package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's WireFormat.FieldType: the wire type of a field,
// as map entries (W_2) describe their keys and values. STRING and MESSAGE have their own classes
// (I0_2, K0_2) in the renamed runtime, since their constants carry bodies. Only the types the tree
// names are listed.
public class M0_2 {
    public static final I0_2 STRING = new I0_2("STRING");
    public static final K0_2 MESSAGE = new K0_2("MESSAGE");
    public static final M0_2 UINT32 = new M0_2("UINT32");

    private final String name;

    M0_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
