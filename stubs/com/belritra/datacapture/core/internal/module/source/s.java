// Stand-in for the scanning SDK's camera thread (obfuscated s): e is the handler of its looper,
// null until the thread runs; message 1 carries a new surface texture and its callback.
package com.belritra.datacapture.core.internal.module.source;

import android.os.Handler;

public class s {
    public Handler e;
}
