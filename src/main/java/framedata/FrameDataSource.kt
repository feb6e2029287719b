package framedata

/** Where frame data is looked up by the id sent to JavaScript. */
interface FrameDataSource {
    fun getFrameData(id: String): Any?
}
