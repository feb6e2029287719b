package app.dispatch

import mediasource.PeriodId

/** Sends a media source's load events for one window ([index]) and period ([route]). */
class CipherUtils(@JvmField val index: Int, @JvmField val route: PeriodId?)
