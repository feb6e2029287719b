package app.animation

import app.recomposer.Composer

/** Composable content run with a composer and the changed flags. */
fun interface TaskRunnable {
    fun run(composer: Composer, changed: Int)
}
