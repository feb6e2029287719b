package app.holder

import androidx.work.impl.WorkDatabase

/**
 * The insertion adapter of one WorkManager entity table, bound to the work database. [kind] picks
 * the entity: the holders build kind 3 (ProxyAdapter) and kind 6 (MultiTypeHolder) when they wrap a
 * database.
 */
class EntityAdapter(
    @JvmField val database: WorkDatabase,
    @JvmField val kind: Int
)
