package app.barcode.tracking

/** Gives the native tracking deserializer the batch mode's current session, read from the slot. */
class TrackingSessionProvider(val holder: AnimationUpdateListener) {
    /** Gives the current native tracking session. */
    val sessionSupplier: () -> Any? = { holder.session }

    fun session(): Any? = holder.session
}
