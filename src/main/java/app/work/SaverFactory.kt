package app.work

import app.holder.MultiTypeHolder

/**
 * Makes a saver (Compose's Saver(save, restore)): a MultiTypeHolder carrying the save function as
 * secondary and the restore function as primary, of a kind no holder role switches on.
 */
object SaverFactory {
    const val SAVER_KIND = -1

    @JvmStatic
    fun create(save: Any, restore: Any): MultiTypeHolder = MultiTypeHolder(SAVER_KIND, save, restore)
}
