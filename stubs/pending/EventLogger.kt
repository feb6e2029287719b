// Stand-in for the scanning SDK bridge's pending status request (renamed package pending): the
// tracked barcodes a count asked about, the callback the answer goes through, and the id that
// matches the answer from JavaScript to this request.
package pending

import callbacks.Callback2
import db.TrackedBarcode
import java.util.UUID

class EventLogger(val barcodes: List<TrackedBarcode>, val callback: Callback2) {
    val requestId: String = UUID.randomUUID().toString()
}
