package barcodecount.overlay

import app.barcode.overlay.BarcodeCountOverlay
import app.barcodecount.ScanResult
import app.style.Brush
import kotlin.Unit as Empty
import db.TrackedBarcode
import errors.NoMatchingBranchException
import java.util.concurrent.ConcurrentHashMap

class BarcodeBrushResolver(@JvmField val delegate: BarcodeCountOverlay) {

    /**
     * One map per state, keyed by barcode.key(), so a barcode can hold different brushes for
     * different states.
     */
    @JvmField val recognizedBrushes = ConcurrentHashMap<Any, Brush>()
    @JvmField val unrecognizedBrushes = ConcurrentHashMap<Any, Brush>()
    @JvmField val notInListBrushes = ConcurrentHashMap<Any, Brush>()
    @JvmField val acceptedBrushes = ConcurrentHashMap<Any, Brush>()
    @JvmField val rejectedBrushes = ConcurrentHashMap<Any, Brush>()

    // Stored brushes win; otherwise per-barcode native brushes are used when a listener is set,
    // else the overlay's default brushes.
    fun resolveBrush(barcode: TrackedBarcode, status: ScanResult): Brush? {
        // Filtered status always reads false here, so filtered barcodes never use a stored brush.
        // The check and the later read are separate map calls, so an entry removed in between
        // gives null.
        val isStored = dispatchByStatus(
            status, barcode,
            BarcodeBrushLookup(this, barcode, 2),
            BarcodeBrushLookup(this, barcode, 3),
            FalseBarcodeFunction.FALSE_MAPPER,
            StatusBrushLookup(status, this, barcode, 1)
        ) as Boolean
        return if (isStored) {
            dispatchByStatus(
                status, barcode,
                BarcodeBrushLookup(this, barcode, 0),
                BarcodeBrushLookup(this, barcode, 1),
                NullBarcodeFunction.NULL_MAPPER,
                StatusBrushLookup(status, this, barcode, 0)
            ) as Brush?
        } else if (delegate.listener != null) {
            // With a listener, each barcode is passed to the native per-barcode brush calls;
            // filtered still gets the filter brush.
            dispatchByStatus(
                status, barcode,
                BrushProvider(this, 3),
                BrushProvider(this, 4),
                BrushProvider(this, 5),
                StatusBrushProvider(status, this, 1)
            ) as Brush?
        } else {
            // Default brushes need no barcode, so Empty is passed in its place.
            dispatchByStatus(
                status, Empty,
                BrushProvider(this, 0),
                BrushProvider(this, 1),
                BrushProvider(this, 2),
                StatusBrushProvider(status, this, 0)
            ) as Brush?
        }
    }

    /**
     * The brush for a barcode in a state, for callers that must draw something: no brush resolved
     * means a transparent one with no stroke.
     */
    fun resolve(barcode: TrackedBarcode, status: ScanResult): Brush = resolveBrush(barcode, status) ?: Brush(0, 0, 0.0f)

    companion object {
        // Ordinal 0 is recognized, 1 to 3 are the accepted, rejected and not-in-list states,
        // 4 is unrecognized and 5 is filtered.
        @JvmStatic
        fun dispatchByStatus(
            status: ScanResult,
            value: Any?,
            recognized: (Any?) -> Any?,
            unrecognized: (Any?) -> Any?,
            filtered: (Any?) -> Any?,
            statusSpecific: (Any?) -> Any?
        ): Any? = when (status.ordinal) {
            0 -> recognized(value)
            // statusSpecific switches on the ordinal again, so it must be built with this same
            // status.
            1, 2, 3 -> statusSpecific(value)
            4 -> unrecognized(value)
            5 -> filtered(value)
            else -> throw NoMatchingBranchException(0)
        }
    }
}
