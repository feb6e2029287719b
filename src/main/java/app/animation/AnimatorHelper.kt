package app.animation

import app.logging.body.BodyBuilder
import payload.BodyProto

/** Helpers of the session recorder's network capture. */
object AnimatorHelper {
    /** The logged body holding [text]. */
    @JvmStatic
    fun toBody(text: String): BodyProto {
        val builder = BodyProto.newBuilder()
        builder.setText(text)
        return builder.a() as BodyProto
    }
}
