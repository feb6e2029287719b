package barcodecount.ui

import kotlin.jvm.internal.Lambda

// Function that does nothing and returns Unit; INSTANCE is the shared one
class EmptyUnitLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    /**
     * Shared arity-0 instance; reuse it rather than creating new ones.
     */
    companion object {
        @JvmField
        val INSTANCE = EmptyUnitLambda(0)
    }
}
