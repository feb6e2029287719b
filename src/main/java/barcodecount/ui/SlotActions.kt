package barcodecount.ui

import kotlin.jvm.internal.Lambda

// The default actions of LayoutSlot's two button types. A slot only stores its action; a tap does
// nothing until the caller sets another one.

object PresetFactory : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}

object SecondButtonFactory : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit
}
