package app.camera4

// The two states of the zoom toggle button: zoomed out (TorchOnStateKey, the next tap zooms in)
// and zoomed in (TorchOffStateKey, the next tap zooms out).
sealed class TorchZoomActionKey
