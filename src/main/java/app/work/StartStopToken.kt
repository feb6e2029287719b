/*
 * The token that names one start of a work spec; stopping the work hands the same token back.
 */
package app.work

class StartStopToken(val workSpecId: String)
