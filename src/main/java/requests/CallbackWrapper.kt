package requests

import barcode.BarcodeWrapper
import view.host.DelegatingHost

/** A highlight request waiting for JavaScript's answer: the barcode and where the answer goes. */
class CallbackWrapper(val barcode: BarcodeWrapper, val callback: DelegatingHost)
