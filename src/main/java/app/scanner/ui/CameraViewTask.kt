/*
 * Bundles six behaviors in one function object, picked by kind, and each reads owner, first,
 * second and third under its own casts. Kind 0 installs a layout task on a scroll direction. Kind
 * 1 opens a text input session for a focused field. Kind 2 copies layout bounds into float state
 * holders. Kind 3 picks a camera frame-rate range, kind 4 fills capture parameters from a camera
 * frame, and any other kind positions a view in an overlay container. The casts depend on kind, so
 * values built for one kind fail with ClassCastException when invoked under another.
 */
package app.scanner.ui

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.util.Range
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.s
import app.camera6.Camera2Info
import camera.CaptureFrame
import com.facebook.react.devsupport.E_2
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.NativePreferredFrameRateRange
import com.belritra.datacapture.core.internal.module.source.i_2
import com.belritra.datacapture.core.internal.module.source.j_2
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraCaptureParameterKey
import com.belritra.datacapture.core.internal.sdk.source.NativeCameraCaptureParameters
import failures.UnreachableException
import framerate.FrameRateSelector
import input.InputOptions
import input.InputSession
import input.InputSessionHolder
import input.InputValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import overlay.OverlayContainer
import overlay.OverlayLayout
import app.recomposer.FloatStateHolder
import app.recomposer.FloatStateHolder as FloatStateImpl
import tasks.LayoutTask
import text.EmptyDisposeResult
import text.InputCommandCallback
import text.TextFieldState
import app.units.UnitConversions as UnitConverter
import app.insets.ViewProvider as ViewFactory

/**
 * invoke takes one argument, which only kinds 2, 3 and 4 read.
 */
class CameraViewTask(val kind: Int, val owner: Any?, val first: Any?, val second: Any?, val third: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Owner is the camera API, first the selector, second the candidate ranges and third an
     * optional preferred-range policy; when direct selection gives null, the fallback's result is
     * returned as is.
     */
    fun selectFrameRateRange(fps: Float): Range<*>? {
        val api = owner as NativeCameraApi
        // Maps the API's ordinal to a case number; an ordinal mapped to neither 1 nor 2 throws
        // UnreachableException here and again below.
        val apiSwitch = j_2.`$SwitchMap$com$belritra$datacapture$core$internal$module$source$NativeCameraApi`
        // The camera API decides the unit in which frame rates are expressed
        val scale = when (apiSwitch[api.ordinal]) {
            1 -> 1000
            2 -> 1
            else -> throw UnreachableException(0)
        }
        // In case 1 a request for 30 fps becomes 30000 before matching; in case 2 it stays 30.
        val targetFps = fps * scale
        @Suppress("UNCHECKED_CAST")
        val ranges = second as Array<Range<Int>>
        val selector = first as FrameRateSelector
        var range: Range<*>? = when (apiSwitch[api.ordinal]) {
            1 -> selector.selectScaled(ranges, targetFps)
            2 -> selector.selectDirect(ranges, targetFps)
            else -> throw UnreachableException(0)
        }
        if (range == null) {
            // Nothing matched directly: fall back to the preferred range policy
            val preferred = third as NativePreferredFrameRateRange?
            val preferredCase = if (preferred == null) {
                -1
            } else {
                j_2.`$SwitchMap$com$belritra$datacapture$core$internal$module$source$NativePreferredFrameRateRange`[preferred.ordinal]
            }
            // Case 1 calls d, and case 2 and every other value call c, both with the already
            // scaled target.
            range = when (preferredCase) {
                1 -> i_2.d(ranges, targetFps)
                2 -> i_2.c(ranges, targetFps)
                else -> i_2.c(ranges, targetFps)
            }
        }
        return range
    }

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Replaces any layout callback previously assigned to owner; the returned handle
                // is built with that same owner.
                val layoutConstraints = LayoutTask(first as ContentLayout, second as androidx.compose.ui.layout.d0_2, third as LayoutCallback, 4)
                (owner as ScrollDirection).onLayout = layoutConstraints
                DisposeHandle(1, owner)
            }
            1 -> {
                val field = owner as TextFieldState
                // An unfocused field starts nothing, and both paths return an EmptyDisposeResult.
                if (field.isFocused()) {
                    // The command callback gets this reference before the session exists, and it
                    // is filled only after startInput returns.
                    val sessionRef = Ref.ObjectRef<InputSession>()
                    val commandCallback = InputCommandCallback(field.processor, field.valueCallback, sessionRef)
                    val holder = first as InputSessionHolder
                    val service = holder.service
                    service.startInput(second as InputValue, third as InputOptions, commandCallback, field.actionCallback)
                    val session = InputSession(holder, service)
                    // One session is recorded in three places: the holder's current session, the
                    // callback's reference and the field.
                    holder.currentSession.set(session)
                    sessionRef.element = session
                    field.session = session
                }
                EmptyDisposeResult()
            }
            2 -> {
                val coordinates = p1 as LayoutCoordinates
                // Bounds of the node's own coordinates go to owner and first, and those of the
                // ancestor three levels up go to second and third.
                val rect = s.e(coordinates)
                (owner as FloatStateHolder as FloatStateImpl).setFloatValue(rect.h())
                (first as FloatStateHolder as FloatStateImpl).setFloatValue(rect.j())
                // If any link in that parent chain is null, second and third keep their previous
                // values.
                val ancestor = coordinates.parentLayoutCoordinates?.parentLayoutCoordinates?.parentCoordinates
                if (ancestor != null) {
                    val ancestorBounds = s.e(ancestor)
                    (second as FloatStateHolder as FloatStateImpl).setFloatValue(ancestorBounds.i())
                    (third as FloatStateHolder as FloatStateImpl).setFloatValue(ancestorBounds.j())
                }
                Unit
            }
            // Any Number is accepted, so an Int 30 becomes 30.0f.
            3 -> selectFrameRateRange((p1 as Number).toFloat())
            4 -> {
                val parameters = p1 as NativeCameraCaptureParameters
                val cameraInfo = second as Camera2Info

                // Получаем captureResult из CaptureFrame
                val result = (first as CaptureFrame?)?.captureResult

                result?.let { res ->
                    // 1. ExposureTime (наносекунды -> секунды)
                    res.get(CaptureResult.SENSOR_EXPOSURE_TIME)?.let { ns ->
                        val sec = ns * 1e-9
                        // For example, 33,333,333 ns gives about 0.0333 s.
                        parameters.insertFloat(NativeCameraCaptureParameterKey.EXPOSURE_TIME, sec.toFloat())
                    }

                    // 2. F-Number
                    res.get(CaptureResult.LENS_APERTURE)?.let {
                        parameters.insertFloat(NativeCameraCaptureParameterKey.F_NUMBER, it)
                    }

                    // 3. Lens Focusing Distance: prefer the requested distance when AF is inactive and off,
                    // the lens is not moving and requested and reported distances agree
                    val afState = res.get(CaptureResult.CONTROL_AF_STATE)
                    val afIsInactive = afState == CaptureResult.CONTROL_AF_STATE_INACTIVE
                    // Requested 2.00 and reported 2.03 differ by 0.03, so 2.00 is kept; 2.00 and
                    // 2.10 differ by 0.10, so the reported 2.10 wins. Any AF state other than
                    // inactive uses the reported distance directly.
                    val focusDistanceFinal: Float? =
                        if (afIsInactive) {
                            val afMode = res.request.get(CaptureRequest.CONTROL_AF_MODE)
                            val lensState = res.get(CaptureResult.LENS_STATE)
                            val resultReported = res.get(CaptureResult.LENS_FOCUS_DISTANCE)
                            val requestActual = res.request.get(CaptureRequest.LENS_FOCUS_DISTANCE)

                            if (
                                afMode == CaptureRequest.CONTROL_AF_MODE_OFF &&
                                lensState != null &&
                                lensState != CaptureResult.LENS_STATE_MOVING &&
                                resultReported != null && requestActual != null &&
                                abs(requestActual - resultReported) < 0.05f
                            ) {
                                requestActual
                            } else {
                                resultReported
                            }
                        } else {
                            res.get(CaptureResult.LENS_FOCUS_DISTANCE)
                        }

                    // A null distance from either branch leaves this key unwritten.
                    focusDistanceFinal?.let {
                        parameters.insertFloat(NativeCameraCaptureParameterKey.LENS_FOCUSING_DISTANCE, it)
                    }

                    // 4. Focal Length
                    res.get(CaptureResult.LENS_INTRINSIC_CALIBRATION)?.let {
                        // The calibration array is read at indices 0 to 4 in this fixed order: two
                        // focal lengths, two principal point coordinates, then skew.
                        parameters.insertFloat(NativeCameraCaptureParameterKey.FOCAL_LENGTH_IN_PIXELS_X, it[0])
                        parameters.insertFloat(NativeCameraCaptureParameterKey.FOCAL_LENGTH_IN_PIXELS_Y, it[1])
                        parameters.insertFloat(NativeCameraCaptureParameterKey.PRINCIPAL_POINT_IN_PIXELS_X, it[2])
                        parameters.insertFloat(NativeCameraCaptureParameterKey.PRINCIPAL_POINT_IN_PIXELS_Y, it[3])
                        parameters.insertFloat(NativeCameraCaptureParameterKey.AXIS_SKEW, it[4])
                    }

                    // 5. ISO
                    res.get(CaptureResult.SENSOR_SENSITIVITY)?.let {
                        parameters.insertFloat(NativeCameraCaptureParameterKey.ISO, it.toFloat())
                    }

                    // 6. Exposure Bias
                    res.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION)?.let { aeComp ->
                        val step = cameraInfo.exposureStep.toFloat()
                        // Compensation is given in steps, so 2 steps at a step of 0.5 give a bias
                        // of 1.0.
                        parameters.insertFloat(NativeCameraCaptureParameterKey.EXPOSURE_BIAS_VALUE, aeComp * step)
                    }

                    // 7. Flash Enabled
                    res.get(CaptureResult.FLASH_STATE)?.let { fs ->
                        val enabled = fs == CaptureResult.FLASH_STATE_PARTIAL || fs == CaptureResult.FLASH_STATE_FIRED
                        // Only the partial and fired states count as enabled, and any other
                        // reported state stores false.
                        parameters.insertBool(NativeCameraCaptureParameterKey.FLASH_ENABLED, enabled)
                    }
                }

                // 8. POSITION — преобразуем в int64
                parameters.insertInt64(
                    NativeCameraCaptureParameterKey.POSITION,
                    when (cameraInfo.lensFacing) {
                        // Facing values other than 0 and 1 store -1.
                        0 -> 2L
                        1 -> 1L
                        else -> -1L
                    },
                )

                // 9. LENS_FOCUS_CALIBRATION — тоже int64
                val calibration = cameraInfo.characteristicsWrapper.characteristics
                    .get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION)
                // A missing calibration value falls to else and is stored like uncalibrated, as 0.
                val calEnum = when (calibration) {
                    CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_UNCALIBRATED -> 0L
                    CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_APPROXIMATE -> 2L
                    CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_CALIBRATED -> 3L
                    else -> 0L
                }
                parameters.insertInt64(NativeCameraCaptureParameterKey.LENS_FOCUS_CALIBRATION, calEnum)

                // 10. DELAY — int64, а не float
                val delay = (third as Long?) ?: 0L
                parameters.insertInt64(NativeCameraCaptureParameterKey.DELAY_BETWEEN_YUV_AND_PREVIEW, delay)
                Unit
            }
            else -> {
                // Places the view in the container according to the anchor and the offset
                val view = (owner as ViewFactory).getView()
                // The container's size at this moment is the reference length for each offset
                // conversion: width for x, height for y.
                val container = first as OverlayContainer
                val size = Size2(container.width.toFloat(), container.height.toFloat())
                val anchor = second as Anchor
                val offset = third as PointWithUnit
                val density = E_2.n(view.context)
                val params = FrameLayout.LayoutParams(view.layoutParams)
                // Each of the nine anchors selects a fixed gravity, and any other anchor throws
                // UnreachableException.
                params.gravity = when (anchor) {
                    Anchor.TOP_LEFT -> 8388659
                    Anchor.TOP_CENTER -> 49
                    Anchor.TOP_RIGHT -> 8388661
                    Anchor.CENTER_LEFT -> 8388627
                    Anchor.CENTER -> 17
                    Anchor.CENTER_RIGHT -> 8388629
                    Anchor.BOTTOM_LEFT -> 8388691
                    Anchor.BOTTOM_CENTER -> 81
                    Anchor.BOTTOM_RIGHT -> 8388693
                    else -> throw UnreachableException(0)
                }
                // The four checks are independent, so an anchor in several sets gets every
                // matching margin.
                if (anchor in OverlayLayout.startAnchors) {
                    params.marginStart = UnitConverter.toPixels(offset.x, size.width, density).toInt()
                }
                if (anchor in OverlayLayout.endAnchors) {
                    params.marginEnd = UnitConverter.toPixels(offset.x, size.width, density).toInt()
                }
                if (anchor in OverlayLayout.topAnchors) {
                    params.topMargin = UnitConverter.toPixels(offset.y, size.height, density).toInt()
                }
                if (anchor in OverlayLayout.bottomAnchors) {
                    params.bottomMargin = UnitConverter.toPixels(offset.y, size.height, density).toInt()
                }
                view.layoutParams = params
                view.invalidate()
                (view.parent as? ViewGroup)?.removeView(view)
                // The view is first detached from any parent, because Android rejects adding a
                // view that already has one. A view already in this container is removed and
                // re-added with the new params.
                container.addView(view, view.layoutParams)
                Unit
            }
        }

}
