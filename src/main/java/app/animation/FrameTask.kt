/*
 * Packs several UI and capture callbacks into one zero-argument function object whose four untyped
 * slots are cast according to kind when invoked. Kind 0 records a point change, and 1 handles a
 * keyboard action on a text field. Kind 2 serializes a captured frame to JSON for a callback, and
 * 3 to 5 add or remove overlay annotations. Kind 6 dismisses or partly collapses a sheet, and 7
 * and any other value refresh dialog parameters. Callers must put values in the slots the chosen
 * kind casts, or invoke throws ClassCastException.
 */
package app.animation

import sheet.SheetController
import sheet.SheetDialog
import sheet.SheetDialogOptions
import sheet.SheetPosition

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage

import async.CompletableResult
import callback.FrameCallback
import dialog.DialogHost
import dialog.DialogOptions
import encoding.toBase64
import errors.NoMatchingBranchException as MissingBranchException
import focus.FocusTarget
import framecapture.FrameSerializer
import frames.FrameData as CapturedFrame
import ime.ImeActions
import ime.KeyboardConfig
import imageformat.ImageFormats
import layout.LayoutDirectionKind as Direction
import nativebuffer.NativeBufferHolder
import overlay.AnnotationView
import overlay.OverlayController
import overlay.TrackedCode
import overlay.TrackedItem
import textfield.FieldFocusState
import textinput.InputSession
import trigger.ShowMode

import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

// One task type for several callbacks; [kind] selects which one runs.
class FrameTask(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val quaternary: Any?
) : () -> Any {

    /**
     * Kind 0 shortcut. The controller is passed second but stored in the tertiary slot, and the
     * params go in the quaternary slot, matching the casts in kind 0.
     */
    constructor(
        primary: Any?,
        tertiary: PointController,
        secondary: Any?,
        quaternary: FrameParams
    ) : this(0, primary, secondary, tertiary, quaternary)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val controller = tertiary as PointController
                // Change detection: repeating the same primary and secondary pair leaves the
                // controller untouched. Only a new pair stores a pending update, raises the
                // pending flag and clears applied.
                if (primary != controller.lastPrimary || secondary != controller.lastSecondary) {
                    controller.lastPrimary = primary
                    controller.lastSecondary = secondary
                    controller.pendingUpdate =
                        FrameUpdate(quaternary as FrameParams, controller.target, primary, secondary, null)
                    controller.status.pending.value = true
                    controller.applied = false
                    controller.hasUpdate = true
                }
                return Unit
            }
            1 -> {
                if (!(primary as FieldFocusState).hasFocus()) {
                    (secondary as FocusTarget).requestFocus()
                }
                // Focus is requested first when the field lacks it. The session's pending result
                // is then completed for every IME action except the two matched values.
                val action = (tertiary as KeyboardConfig).imeAction
                if (!ImeActions.matches(action, 7) && !ImeActions.matches(action, 8)) {
                    val result = (quaternary as InputSession).pendingResult()
                    if (result != null) {
                        (result as CompletableResult).complete(Unit)
                    }
                }
                // Kind 1 is the only branch returning true; every other branch returns Unit.
                return true
            }
            2 -> {
                val serializer = primary as FrameSerializer
                val compress = serializer.settings.compress
                val callback = quaternary as FrameCallback
                val frame = tertiary as CapturedFrame
                val frameData = frame.nativeData
                // Both paths emit the same JSON shape, {"imageBuffers": [{height, width, data}],
                // "orientation": ...}. Compressed data is JPEG at settings.quality, encoded with
                // the format string. Uncompressed data is Base64 of the raw buffer bytes.
                if (compress) {
                    val buffer = frame.imageBuffer()
                    val heightPair = "height" to buffer.height
                    val widthPair = "width" to buffer.width
                    val holder = buffer.source as NativeBufferHolder
                    // The buffer format's position in FormatOrdinals selects the JPEG route: 0
                    // goes through an ARGB bitmap, 1 through YuvImage, and any other index throws.
                    val formatIndex =
                        FormatOrdinals.indexOf(ImageFormats.formatOf(holder.buffer as NativeImageBuffer))
                    val format = secondary as String
                    val nativeBuffer = holder.buffer as NativeImageBuffer
                    val data: String
                    if (formatIndex != 0) {
                        if (formatIndex != 1) {
                            throw MissingBranchException(0)
                        }
                        val image = YuvImage(nativeBuffer.toBitmap(), 17, buffer.width, buffer.height, null)
                        val stream = ByteArrayOutputStream()
                        image.compressToJpeg(
                            Rect(0, 0, buffer.width, buffer.height),
                            serializer.settings.quality,
                            stream
                        )
                        data = serializer.encode(stream, format)
                    } else {
                        // copyPixelsFromBuffer needs at least width × height × 4 bytes, for
                        // example 1,228,800 for a 640 × 480 frame, or it throws.
                        val bitmap = Bitmap.createBitmap(buffer.width, buffer.height, Bitmap.Config.ARGB_8888)
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(nativeBuffer.toBitmap()))
                        val stream = ByteArrayOutputStream()
                        bitmap.compress(Bitmap.CompressFormat.JPEG, serializer.settings.quality, stream)
                        data = serializer.encode(stream, format)
                    }
                    // Building a JSONObject from this map turns the nested map and list into a
                    // JSON object inside a JSON array.
                    val map = mapOf(heightPair, widthPair, "data" to data)
                    val json = mapOf(
                        "imageBuffers" to mutableListOf(map),
                        "orientation" to frameData.orientation
                    )
                    callback.invoke(JSONObject(json).toString())
                } else {
                    val json = JSONObject()
                    val array = JSONArray()
                    val buffer = frame.imageBuffer()
                    val bufferJson = JSONObject()
                        .put("height", buffer.height)
                        .put("width", buffer.width)
                        .put("data", buffer.toBitmap().toBase64())
                    array.put(bufferJson)
                    val result = json.put("imageBuffers", array)
                        .put("orientation", frameData.orientation)
                        .toString()
                    callback.invoke(result)
                }
                return Unit
            }
            3 -> {
                val item = primary as TrackedItem
                val shown = item.annotation
                val controller = tertiary as OverlayController
                // Any annotation already on the item is removed first, so the new one replaces it
                // rather than stacking. A MANUAL show mode leaves the item with no annotation.
                if (shown != null) {
                    controller.removeAnnotation(shown, item.code)
                }
                val annotation = secondary as AnnotationView?
                if (annotation != null) {
                    when (annotation.model.showMode) {
                        ShowMode.MANUAL -> {}
                        ShowMode.AUTOMATIC -> {
                            val target = quaternary as TrackedItem
                            controller.addAnnotation(target.position(), target.identifier, annotation, target.code)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val removed = (primary as TrackedItem).code
                val controller = secondary as OverlayController
                // The old code is reported removed before the new one is set up. The new code's
                // identifier is updated before its location, which comes from the quaternary
                // item's quadrilateral.
                if (removed != null) {
                    controller.onCodeRemoved(removed)
                }
                val code = tertiary as TrackedCode?
                if (code != null) {
                    val item = quaternary as TrackedItem
                    val quadrilateral = item.location()
                    controller.onCodeUpdated(item.identifier, code)
                    controller.onLocationChanged(quadrilateral, code)
                }
                return Unit
            }
            5 -> {
                val annotation = primary as AnnotationView
                val parent = annotation.view.parent
                val controller = secondary as OverlayController
                // There are three exclusive cases. An attached view is removed. Otherwise, if the
                // controller tracks items, every item's annotation is removed and nothing is
                // added. Only with no items is the annotation added at the quaternary item's
                // position.
                if (parent != null) {
                    controller.removeAnnotation(annotation, tertiary as TrackedCode?)
                } else if (!controller.items().isEmpty()) {
                    for (item in controller.items()) {
                        val shown = item.annotation
                        if (shown != null) {
                            controller.removeAnnotation(shown, item.code)
                        }
                    }
                } else {
                    val item = quaternary as TrackedItem
                    controller.addAnnotation(item.position(), item.identifier, annotation, item.code)
                }
                return Unit
            }
            6 -> {
                val sheet = primary as SheetController
                val value = sheet.dragState.currentValue
                val scope = secondary as CoroutineScope
                // From Expanded with a PartiallyExpanded anchor, the progress animation to 0 and
                // the partial expand run as two concurrent coroutines, and onDismiss is not
                // called.
                if (value == SheetPosition.Expanded) {
                    val anchors = sheet.dragState.anchors
                    if (anchors.positions.containsKey(SheetPosition.PartiallyExpanded)) {
                        val progress = tertiary as AnimatedValue
                        scope.launch { progress.animateTo(0f) }
                        scope.launch { sheet.partialExpand() }
                        return Unit
                    }
                }
                // invokeOnCompletion fires when the hide job ends for any reason, so onDismiss
                // also runs if hiding is cancelled or fails.
                val job = scope.launch { sheet.hide() }
                val onDismiss = quaternary as () -> Unit
                job.invokeOnCompletion { onDismiss() }
                return Unit
            }
            // Kind 7 and the else branch differ only in receiver and options type. Any kind
            // outside 0 to 7 falls into the else branch and casts primary to DialogHost.
            7 -> {
                (primary as SheetDialog).updateParameters(
                    secondary as () -> Unit,
                    tertiary as SheetDialogOptions,
                    quaternary as Direction
                )
                return Unit
            }
            else -> {
                (primary as DialogHost).updateParameters(
                    secondary as () -> Unit,
                    tertiary as DialogOptions,
                    quaternary as Direction
                )
                return Unit
            }
        }
    }
}
