// The check-mode deserializer's helper adapter under its obfuscated name (b in this package): the
// first-commit PelvoDexDeserializer, one class under two names.
package com.belritra.datacapture.barcode.internal.module.check.serialization

typealias b_2 = PelvoDexDeserializer
