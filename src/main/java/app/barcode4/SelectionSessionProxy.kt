package app.barcode4

import com.belritra.datacapture.barcode.selection.internal.module.capture.NativeBarcodeSelectionSession

/** The bridge's proxy of a native barcode selection session; it keeps the native session. */
class SelectionSessionProxy(val session: NativeBarcodeSelectionSession)
