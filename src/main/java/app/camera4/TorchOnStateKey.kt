package app.camera4

// The zoom toggle's zoomed-out state: the next tap zooms in.
object TorchOnStateKey : TorchZoomActionKey()
