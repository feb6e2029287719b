package files.cache

/**
 * The kinds of files the network cache keeps, with the file name extension of each.
 */
enum class BitUtils(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz"),
}
