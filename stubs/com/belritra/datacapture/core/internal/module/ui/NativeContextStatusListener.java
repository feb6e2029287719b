// Stand-in for the scanning SDK's native binding of a context status listener: the native data
// capture context calls it when its warnings or its status change.
package com.belritra.datacapture.core.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.common.NativeContextStatus;
import com.belritra.datacapture.core.internal.sdk.common.NativeWarning;
import java.util.ArrayList;

public abstract class NativeContextStatusListener {
    public abstract void onWarningsChanged(ArrayList<NativeWarning> warnings);

    public abstract void onStatusChanged(NativeContextStatus status);
}
