package app.recomposer

/** Keeps a composition's coroutine scope ([a]) in a remembered slot. */
class y_2(@JvmField val a: oh.f_2)
