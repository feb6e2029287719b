/*
 * Supplies a Random by casting what a CommandFrame built with 11 returns.
 */
package app.random

import app.bridge2.CommandFrame
import java.util.Random

public class SeededRandomProvider : RandomProviderBase() {
    private val randomSource: CommandFrame = CommandFrame(11)
    public override fun random(): Random = randomSource.get() as Random
}
