package cameraconfig

import android.content.Context
import app.camera4.CameraControl
import com.belritra.datacapture.core.source.CameraPosition
import json.ItemListParser

/** A camera switch control made from its JSON: its cameras, where given, and its settings. */
fun Context.createCameraControl(json: ItemListParser): CameraControl {
    val control = CameraControl(this)
    json.getObjectOrDefault(null, "primaryCamera")?.let { control.primaryCamera = it.toCameraSettings() }
    json.getObjectOrDefault(null, "secondaryCamera")?.let { control.secondaryCamera = it.toCameraSettings() }
    control.applyCameraSettings(json)
    return control
}

/** The camera a camera JSON names by its "position" (worldFacing unless given). */
fun ItemListParser.toCameraSettings(): CameraPosition =
    when (val position = getStringOrDefault("position", "worldFacing")) {
        "worldFacing" -> CameraPosition.WORLD_FACING
        "userFacing" -> CameraPosition.USER_FACING
        "unspecified" -> CameraPosition.UNSPECIFIED
        else -> throw IllegalArgumentException("Unknown camera position: $position")
    }

/** Gives the camera control the settings of its JSON. */
fun CameraControl.applyCameraSettings(json: ItemListParser) {
    settingsJson = json.toJsonString()
}
