package pickview

/** The camera the pick view uses, once it has one (a frame source). */
class CameraHolder {
    @Volatile
    var camera: Any? = null
}
