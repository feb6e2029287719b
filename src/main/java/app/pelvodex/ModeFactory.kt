package app.pelvodex

import app.pelvodex.highlight.PelvoDexHighlight

/**
 * Each call returns a new PelvoDexHighlight, and no instance is shared.
 */
object ModeFactory : kotlin.jvm.functions.Function0<Any> {

    override fun invoke(): Any = PelvoDexHighlight()
}
