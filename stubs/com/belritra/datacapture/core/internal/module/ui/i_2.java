/*
 * Stand-in for an obfuscated value of the scanning SDK's UI module; its wrapper j_2 holds it.
 */
package com.belritra.datacapture.core.internal.module.ui;

public class i_2 {
}
