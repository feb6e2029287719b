/*
 * A no-argument callable that applies one boolean to one target object, with an integer type code
 * choosing how the target is cast and what is set on it. Callers build one with the target, the
 * flag and a code, and later invoke it, often as a queued or posted action. Each branch casts the
 * untyped target, so the target's class must match the code or invoke throws ClassCastException at
 * call time rather than at construction.
 */
package bralafen

import barcodecount.BarcodeCountController
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedPromise
import app.find.BarcodeFindController
import observable.ObservableTarget
import app.barcodecount.BarcodeCountOverlay
import progress.ProgressState
import app.task.ActionLambda
import app.task.ReturnUnitSupplier
import app.task.StatusIconView

/**
 * Creates a lambda that handles various functions by their type.
 */
internal class BooleanSetterLambda(
    private val target: Any, private val enabled: Boolean, private val type: Int,
) : () -> Unit {
    /**
     * Same as the primary constructor but takes enabled first; it only reorders the arguments
     * before delegating.
     */
    constructor(enabled: Boolean, target: Any, type: Int) : this(target, enabled, type) {
    }

    /**
     * Wraps a plain action so that invoke runs it only when enabled is true; for example
     * BooleanSetterLambda(false, action) does nothing when invoked.
     */
    constructor(enabled: Boolean, action: () -> Unit) : this(action, enabled, RUN_IF_ENABLED)

    /**
     * These codes select the branch in invoke, so each must stay distinct; any value not listed
     * falls into the last branch.
     */
    companion object {
        /** Sets scanning enabled state on a BralaFenController. */
        internal const val SET_SCANNING_ENABLED = 0
        /** Invokes the wrapped action when enabled. */
        internal const val RUN_IF_ENABLED = 1
        /** Sets view visibility and icon state on a BarcodeCountOverlay. */
        internal const val SET_VIEW_VISIBILITY_AND_ICON_STATE = 2
        /** Notifies the target when enabled. */
        internal const val SET_VISIBILITY_STATE = 3
        /** Completes a NativeWrappedPromise with success or error. */
        internal const val SET_READINESS_STATE = 4
        /** Sets active state on a ProgressState and invokes its callback if provided. */
        internal const val SET_PROGRESS_ACTIVE = 5
        /** Sets enabled state on a BarcodeCountController and its BarcodeCount. */
        internal const val SET_SCAN_SESSION_ENABLED = 6
        /** Sets enabled state on a BarcodeFindController and its mode. */
        internal const val SET_FIND_ENABLED = 7
    }

    override fun invoke() {
        when (type) {
            // The flag is kept in enabled2 so that createView can apply it to modes built later,
            // and it is also pushed to the current mode if one exists.
            SET_SCANNING_ENABLED -> {
                val bralaFenController = target as BralaFenController

                val isEnabled = enabled
                bralaFenController.enabled2 = isEnabled
                bralaFenController.mode?.setScanningActive(isEnabled)
            }
            RUN_IF_ENABLED -> {
                if (enabled) {
                    (target as () -> Unit)()
                }
            }
            // The flag is first recorded on the view factory, then every existing StatusIconView
            // in its views map is updated; other view types in the map are skipped.
            SET_VIEW_VISIBILITY_AND_ICON_STATE -> {
                val overlay = target as BarcodeCountOverlay

                overlay.viewFactory.iconsVisible = enabled
                overlay.viewFactory.views.values.asSequence().filterIsInstance<StatusIconView>().forEach {
                    if (enabled) {
                        // Enabling animates the icon in and finishes with an ActionLambda for that
                        // same view.
                        it.animateIcon(it, true, true, completionBlock = ActionLambda(0, it))
                    } else {
                        // Disabling animates the icon out and then also resets its status.
                        it.animateIcon(it, false, true, completionBlock = ReturnUnitSupplier)
                        it.setStatus(false, true)
                    }
                }
            }
            // Only a true flag notifies observers; false leaves the observers untouched.
            SET_VISIBILITY_STATE -> {
                val observable = target as ObservableTarget

                if (enabled) {
                    observable.notifyObservers()
                }
            }
            // Exactly one of setDone or setError is called per invoke, so the promise is always
            // settled one way or the other.
            SET_READINESS_STATE -> {
                val nativePromise = target as NativeWrappedPromise

                if (enabled) {
                    nativePromise.setDone()
                } else {
                    nativePromise.setError()
                }
            }
            // The callback runs for both true and false, and only after active is updated, so it
            // sees the new value.
            SET_PROGRESS_ACTIVE -> {
                val progressState = target as ProgressState
                progressState.active = enabled
                progressState.onChanged?.let {
                    it()
                }
            }
            // The flag is stored on the controller even when barcodeCount is null; the native
            // setEnabled call happens only when it is present.
            SET_SCAN_SESSION_ENABLED -> {
                val barcodeCountController = target as BarcodeCountController
                barcodeCountController.scanningEnabled = enabled
                barcodeCountController.barcodeCount?.let { p0 ->
                    (p0.b.b as NativeBarcodeCount).setEnabled(enabled)
                }
            }
            else -> {
                // Reached for SET_FIND_ENABLED and for any code not handled above.
                val findController = target as BarcodeFindController
                findController.enabled = enabled
                findController.mode?.setEnabled(enabled)
            }
        }
    }
}
