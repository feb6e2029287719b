package app.payload

/** Work that is scheduled to run once: scheduled is set when it is queued and cleared when it runs. */
class Payload {
    @Volatile
    var scheduled: Boolean = false
}
