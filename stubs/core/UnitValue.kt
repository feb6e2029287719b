// Stand-in for kotlin.Unit under a renamed name (package core): INSTANCE is Unit.
package core

class UnitValue private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Unit = Unit
    }
}
