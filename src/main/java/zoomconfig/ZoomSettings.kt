package zoomconfig

import app.camera4.TorchOffButtonView
import json.ItemListParser

/** Gives the zoom control the icons of its JSON. */
fun TorchOffButtonView.applyIcons(json: ItemListParser) {
    iconsJson = json.toJsonString()
}
