/*
 * Stand-in for an obfuscated video preview of the scanning SDK's UI module: the preview a camera
 * texture is shown in; callers only pass it on.
 */
package com.belritra.datacapture.core.internal.module.ui;

public class a_2 {
}
