package app.pair

/** Two values handed back together. */
class ValuePair(val first: Any?, val second: Any?)
