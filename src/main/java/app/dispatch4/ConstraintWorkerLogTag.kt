package app.dispatch4

/** The log tag of the constraint-tracking worker. */
object ConstraintWorkerLogTag {
    @JvmField
    val LOG_TAG: String = "ConstraintTrkngWrkr"
}
