// The check-mode deserializer's helper under its obfuscated name (a in this package): the
// first-commit NativeValueHelper, one class under two names.
package com.belritra.datacapture.barcode.internal.module.check.serialization

typealias a_2 = NativeValueHelper
