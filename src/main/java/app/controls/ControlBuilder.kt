/*
 * Turns one JSON control description into a Control and hands it to a callback along with whether
 * it is new (ADD) or reused (UPDATE), its anchor and its offset. A "linearGroup" always builds a
 * fresh group from child descriptions, and each child may only be torch, zoom or camera. Any other
 * type first looks for a matching control in currentControls. If one is found, the settings are
 * re-applied to it in place; otherwise a new control is created. The anchor falls back to a
 * per-type default, and the offset falls back to one derived from the anchor.
 */
package app.controls

import json.ItemListParser
import app.camera3.AndroidCameraFrameSource
import app.camera4.CameraControl
import app.camera4.Control
import app.camera4.LinearControlGroup
import app.camera4.ButtonOrientation
import app.camera4.TorchButtonState
import app.camera4.TorchOffButtonView
import app.view.ControlPlacementLambda
import anchoring.toDefaultOffset
import cameraconfig.applyCameraSettings
import cameraconfig.createCameraControl
import cameraconfig.toCameraSettings
import torchconfig.applyTorchSettings
import zoomconfig.applyIcons
import android.content.Context
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.a_2
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

object ControlBuilder {

    /**
     * Sentinel offset used as the "no offset given" default. A JSON offset of exactly (-1, -1) px
     * is therefore treated the same as a missing one.
     */
    val defaultOffset: PointWithUnit = a_2.a(-1f, -1f, MeasureUnit.PIXEL)

    /**
     * Calls callback once per successful call. A bad type or orientation throws
     * IllegalStateException before the callback runs.
     */
    fun buildControl(
        context: Context,
        jsonControl: ItemListParser,
        currentControls: List<Control>,
        callback: (Control, ControlAction, Anchor, PointWithUnit) -> Unit
    ) {
        val result: Control
        val action: ControlAction

        val type = jsonControl.getString("type")

        // Groups are never matched against currentControls, so a group is always reported as ADD.
        if (type == "linearGroup") {
            action = ControlAction.ADD

            // A missing orientation means vertical; any other string than the two listed throws.
            val orientation = when (val orientationString = jsonControl.getStringOrDefault("orientation", "vertical")) {
                "vertical" -> ButtonOrientation.VERTICAL
                "horizontal" -> ButtonOrientation.HORIZONTAL
                else -> throw IllegalStateException("$orientationString is required to be one of [horizontal, vertical]")
            }

            // Reads spacing through the underlying NativeJsonValue and defaults to 0 px when
            // absent.
            val spacing = (jsonControl.impl.json as NativeJsonValue).getFloatWithUnitForKeyOrDefault("spacing", FloatWithUnit(0F, MeasureUnit.PIXEL))

            val childControls = mutableListOf<Control>()

            // A missing "childControls" entry just leaves the group empty.
            val children = jsonControl.getArray("childControls")
            if (children != null) {
                // The array size is converted to Int and the children are read by index.
                for (index in 0 until children.size.toInt()) {
                    val child = children.getElementAt(index)
                    // A nested linearGroup is rejected, and an unknown child type throws with the
                    // child's JSON path in the message.
                    childControls.add(
                        when (val childType = child.getString("type")) {
                            "torch" -> {
                                val control = TorchButtonState(context)
                                control.applyTorchSettings(child)
                                control
                            }
                            "zoom" -> {
                                val control = TorchOffButtonView(context)
                                control.applyIcons(child)
                                control
                            }
                            "camera" -> {
                                context.createCameraControl(child)
                            }
                            "linearGroup" -> throw IllegalStateException("Nested LinearControlGroups are not allowed")
                            else -> throw IllegalStateException("${child.absolutePath}.type is required to be one of [torch, camera, zoom, linearGroup]")
                        }
                    )
                }
            }

            val control = LinearControlGroup(context)
            control.orientation = orientation
            control.spacing = spacing
            // The children must be set before build(), whose result becomes the reported control.
            control.setControls(childControls)
            result = control.build()
        } else {
            // Matching is by class only, so the first control of that class is reused. "zoom" maps
            // to TorchOffButtonView and an unknown type yields null, which then throws in the
            // creation branch below.
            val existingControl = when (type) {
                "torch" -> currentControls.find { it is TorchButtonState }
                "zoom" -> currentControls.find { it is TorchOffButtonView }
                "camera" -> currentControls.find { it is CameraControl }
                else -> null
            }
            if (existingControl == null) {
                action = ControlAction.ADD
                result = when (type) {
                    "torch" -> {
                        val control = TorchButtonState(context)
                        control.applyTorchSettings(jsonControl)
                        control
                    }
                    "zoom" -> {
                        val control = TorchOffButtonView(context)
                        control.applyIcons(jsonControl)
                        control
                    }
                    "camera" -> {
                        context.createCameraControl(jsonControl)
                    }
                    else -> throw IllegalStateException("${jsonControl.absolutePath}.type is required to be one of [torch, camera, zoom, linearGroup]")
                }
            } else {
                // The existing instance is mutated in place and returned as is, not replaced.
                action = ControlAction.UPDATE

                result = existingControl
                when (existingControl) {
                    is TorchButtonState -> existingControl.applyTorchSettings(jsonControl)
                    is CameraControl -> {
                        // Each camera is replaced only when its key is present. A missing key
                        // keeps the control's current camera, and the remaining settings are then
                        // applied by applyCameraSettings.
                        jsonControl.getObjectOrDefault(null, "primaryCamera")?.let { camera ->
                            existingControl.primaryCamera = camera.toCameraSettings()
                        }
                        jsonControl.getObjectOrDefault(null, "secondaryCamera")?.let { camera ->
                            existingControl.secondaryCamera = camera.toCameraSettings()
                        }
                        existingControl.applyCameraSettings(jsonControl)
                    }
                    is TorchOffButtonView -> existingControl.applyIcons(jsonControl)
                }
            }
        }

        // "none" (also the value when the key is missing) selects a default anchor by control
        // class; a group falls into the else branch and gets TOP_LEFT.
        val anchorString = jsonControl.getStringOrDefault("anchor", "none")
        val anchor = if (anchorString == "none") {
            when (result) {
                is TorchButtonState -> Anchor.TOP_LEFT
                is CameraControl -> Anchor.TOP_RIGHT
                is TorchOffButtonView -> Anchor.BOTTOM_RIGHT
                is AndroidCameraFrameSource -> Anchor.BOTTOM_RIGHT
                else -> Anchor.TOP_LEFT
            }
        } else {
            a_2.c(anchorString)
        }

        val offset = (jsonControl.impl.json as NativeJsonValue).getPointWithUnitForKeyOrDefault("offset", defaultOffset)

        // Example: a camera entry with neither anchor nor offset gets TOP_RIGHT, the offset equals
        // defaultOffset, and so the callback receives TOP_RIGHT.toDefaultOffset().
        callback.invoke(
            result,
            action,
            anchor,
            if (offset == defaultOffset) anchor.toDefaultOffset() else offset
        )
    }
}
