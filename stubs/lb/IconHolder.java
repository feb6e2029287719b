// Stands in for an obfuscated footer element of the barcode check's info annotation (package lb,
// not in the first commit), holding weakly the refresh it calls when it changes.
package lb;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class IconHolder {
    public WeakReference<Function0<Unit>> listener;
}
