package app.camera

/** Told once a camera step (such as putting the frame source on standby) has finished. */
fun interface DoneListener {
    fun onDone()
}
