package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's RawMessageInfo under its own name: k0_2, the same
// schema record under its renamed name.
public final class RawMessageInfo extends k0_2 {
    public RawMessageInfo(C_2 defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
