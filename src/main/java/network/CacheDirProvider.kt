package network

import android.content.Context

/**
 * The context whose cache directory the network cache files live under.
 */
class CacheDirProvider(@JvmField val context: Context)
