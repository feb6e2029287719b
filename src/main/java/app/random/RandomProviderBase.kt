package app.random

import java.util.Random

/**
 * A Kotlin Random that draws its bits from the java.util.Random that random() gives.
 */
abstract class RandomProviderBase : kotlin.random.Random() {
    abstract fun random(): Random

    override fun nextBits(bitCount: Int): Int =
        if (bitCount == 0) 0 else random().nextInt() ushr (32 - bitCount)
}
