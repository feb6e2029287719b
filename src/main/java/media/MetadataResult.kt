package media

/**
 * Metadata decoded from a media container (ID3 tags and the like): its entries in the order they
 * were read.
 */
class MetadataResult(val entries: List<Any>)
