package app.recomposer

/** Keeps a composition's coroutine scope ([scope]) in a remembered slot. */
class CompositionScopeHolder(@JvmField val scope: oh.f_2)
