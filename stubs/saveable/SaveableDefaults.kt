// Stand-in for Compose's saveable defaults (renamed package saveable): record is the automatic saver,
// which keeps a value as it is and restores it as it was.
package saveable

import common.Record

object SaveableDefaults {
    @JvmField
    val record = Record({ _: Any?, value: Any? -> value }, { value: Any? -> value }, false, 17)
}
