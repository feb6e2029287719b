package app.animation

import app.recomposer.m

/** Composable content run with a composer and the changed flags. */
fun interface TaskRunnable {
    fun run(composer: m, changed: Int)
}
