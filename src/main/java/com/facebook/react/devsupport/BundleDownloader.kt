package com.facebook.react.devsupport

import devbundle.BundleProgressListener
import java.io.File
import java.io.IOException
import okhttp3.Headers
import streams.ByteSource

/**
 * React Native's bundle downloader. processBundleResult(...) handles the last chunk of a
 * bundle download: a status other than 200 reports the body as the failure, a 200 writes the body
 * to the output file and reports success.
 */
class BundleDownloader {
    companion object {
        @JvmStatic
        fun processBundleResult(
            downloader: BundleDownloader?,
            url: String?,
            status: Int,
            headers: Headers,
            body: ByteSource,
            outputFile: File?,
            callback: c_2?,
            listener: BundleProgressListener?,
        ) {
            if (status != 200) {
                val text = body.readUtf8()
                callback?.onFailure(IOException("Error while downloading the bundle from $url: HTTP $status: $text"))
                return
            }
            if (outputFile == null) {
                callback?.onFailure(IOException("No file to write the bundle from $url to"))
                return
            }
            outputFile.writeBytes(body.readByteArray())
            callback?.onSuccess()
        }
    }
}
