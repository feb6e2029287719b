// Stand-in for an obfuscated class of the scanning SDK's frame sources (package
// ...core.internal.module.source): the listener store a bitmap frame source is made with.
package com.belritra.datacapture.core.internal.module.source;

import java.util.concurrent.CopyOnWriteArrayList;

public class m {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
