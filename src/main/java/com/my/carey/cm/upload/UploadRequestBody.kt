/*
 * Wraps another RequestBody to report upload progress. writeTo routes the delegate's output
 * through a forwarding sink that counts bytes after each write and calls UploadProgress, while
 * type and length come from the delegate.
 */
package com.my.carey.cm.upload

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class UploadRequestBody(
    private val requestBody: RequestBody,
    private val uploadProgress: UploadProgress
) : RequestBody() {
    private var bufferedSink:BufferedSink?=null

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    override fun contentLength(): Long {
        return requestBody.contentLength()
    }

    override fun writeTo(sink: BufferedSink) {
        bufferedSink = wrapSink(sink).buffer()

        requestBody.writeTo(bufferedSink!!)
        // Flushing pushes the remaining buffered bytes through the counting sink, so the last
        // chunk is reported.
        bufferedSink!!.flush()
    }

    private fun wrapSink(sink: Sink):Sink{
        return object :ForwardingSink(sink){
            private var bytesWritten = 0L
            private var contentLength = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)

                // Length is fetched on the first write and cached; a zero value is queried again
                // on later writes.
                if (contentLength == 0L) {
                    contentLength = this@UploadRequestBody.contentLength()
                }

                bytesWritten += byteCount

                uploadProgress.onProgress(byteCount,bytesWritten,contentLength,bytesWritten == contentLength)
            }
        }
    }
}
