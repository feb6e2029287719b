package app.barcode4

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeSelectionType

/** A selection type of barcode selection: its JSON form and the native type it stands for. */
interface SelectionType {
    fun toJson(): String

    fun nativeType(): NativeSelectionType
}
