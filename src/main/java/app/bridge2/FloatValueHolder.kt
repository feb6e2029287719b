package app.bridge2

/** Hands each float a collector receives to its listener. */
class FloatValueHolder(@JvmField val listener: FloatListener)

/** Told each new float value. */
fun interface FloatListener {
    fun onValue(value: Float)
}
