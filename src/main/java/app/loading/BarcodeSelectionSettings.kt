package app.loading

/**
 * What is known about one load of a media source: its task id, the URI it read, the response
 * headers, how long it took and how many bytes it loaded.
 */
class BarcodeSelectionSettings(
    @JvmField val loadTaskId: Long,
    @JvmField val uri: android.net.Uri?,
    @JvmField val responseHeaders: Map<String, List<String>>,
    @JvmField val elapsedRealtimeMs: Long,
    @JvmField val loadDurationMs: Long,
    @JvmField val bytesLoaded: Long,
)
