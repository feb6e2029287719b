/*
 * Holds a work spec id and its generation, paired with an integer system id.
 */
package app.holder

data class SystemIdInfo(val workSpecId: String, val generation: Int, val systemId: Int)
