package app.info

/**
 * A piece of information handed to an InfoSink; what it holds is for the sink to read.
 */
class InfoHolder(@JvmField val value: Any?)
