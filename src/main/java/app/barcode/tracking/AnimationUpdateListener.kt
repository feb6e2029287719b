package app.barcode.tracking

/**
 * The slot of the batch mode's latest tracking session, shared by the session provider and the
 * proxy cache; [kind] tells the uses of the merged original apart (0 here).
 */
class AnimationUpdateListener(val kind: Int) {
    @Volatile
    var session: Any? = null
}
