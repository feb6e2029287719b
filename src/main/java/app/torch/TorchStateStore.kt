package app.torch

/** The torch button's state: whether the camera it switches has a torch. */
class TorchStateStore {
    @Volatile
    var isTorchAvailable = false
}
