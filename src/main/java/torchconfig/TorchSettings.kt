package torchconfig

import app.camera4.TorchButtonState
import json.ItemListParser

/** Gives the torch control the settings of its JSON. */
fun TorchButtonState.applyTorchSettings(json: ItemListParser) {
    settingsJson = json.toJsonString()
}
