package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's Parser under its own name; g0_2 is the same type
// under its renamed name and extends it, so the runtime's parsers are both.
public interface Parser {
}
