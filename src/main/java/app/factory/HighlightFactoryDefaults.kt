package app.factory

import app.pelvodex.ModeFactory

/**
 * The factory used when no custom one is set (ModeFactory's PelvoDexHighlight). Made on first use
 * and shared.
 */
object HighlightFactoryDefaults {
    @JvmField
    val DEFAULT: Lazy<Any> = lazy(ModeFactory::invoke)
}
