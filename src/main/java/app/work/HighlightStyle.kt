/*
 * Hands the work waiting in the database to the schedulers, as is done after a piece of work
 * finished: each scheduler takes up what is now runnable.
 */
package app.work

import androidx.work.impl.WorkDatabase
import app.workconfig.BitUtils

object HighlightStyle {
    @JvmStatic
    fun dispatch(configuration: BitUtils?, database: WorkDatabase?, schedulers: List<CountViewOwner>) {
        // With no scheduler or no database there is nobody to hand the work to, or nothing to read.
        if (database == null || schedulers.isEmpty()) {
            return
        }
        // The work is read from the database, so it must still be open.
        database.b()
        for (scheduler in schedulers) {
            scheduler.schedule()
        }
    }
}
