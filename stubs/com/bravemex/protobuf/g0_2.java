package com.bravemex.protobuf;

// Stands in for the renamed protobuf-lite runtime's Parser: what a message hands out for GET_PARSER.
public interface g0_2 extends Parser {
}
