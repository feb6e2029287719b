/*
 * Wraps a ScanSessionController so it can be used as a DeserializerAdapter.
 */
package app.camera6

import app.scan.camera.ScanSessionController

class CaptureSessionHolder(
    val session: ScanSessionController
) : DeserializerAdapter
