/*
 * Stand-in for an obfuscated value of the scanning SDK's find mode serialization; callers only pass it on.
 */
package com.belritra.datacapture.barcode.internal.module.find.serialization;

public class b_2 {
}
