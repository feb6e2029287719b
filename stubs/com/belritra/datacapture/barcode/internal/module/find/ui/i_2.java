// Stand-in for the scanning SDK's find-mode layout pass token (obfuscated i_2): handed to the dot
// update when the dots are laid out again.
package com.belritra.datacapture.barcode.internal.module.find.ui;

public class i_2 {
}
