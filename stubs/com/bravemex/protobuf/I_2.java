package com.bravemex.protobuf;

import java.util.List;
import java.util.RandomAccess;

// Stands in for the renamed protobuf-lite runtime's Internal.ProtobufList: a message's repeated field.
public interface I_2<E> extends List<E>, RandomAccess {
}
