package barcode.bridge

import overlay.OverlayOwner

/**
 * An overlay of the bridge known only as an owner of WeakOwnerDelegate, which reads it as an
 * OverlayOwner: the delegate asks its brush provider for each barcode's brush.
 */
class Log2 : OverlayOwner()
