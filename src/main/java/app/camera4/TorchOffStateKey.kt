package app.camera4

// The zoom toggle's zoomed-in state: the next tap zooms out.
object TorchOffStateKey : TorchZoomActionKey()
