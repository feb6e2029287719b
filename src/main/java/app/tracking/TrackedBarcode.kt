/*
 * A barcode followed across frames, with its latest location in the frame.
 */
package app.tracking

import com.belritra.datacapture.core.common.geometry.Quadrilateral

class TrackedBarcode(var location: Quadrilateral)
