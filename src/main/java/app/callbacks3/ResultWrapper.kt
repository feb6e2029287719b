package app.callbacks3

/**
 * Wraps the value a thunk of the merged switch ThunkSwitch0 hands back (an IME animator); it is
 * read back from value.
 */
class ResultWrapper(@JvmField val value: Any?)
