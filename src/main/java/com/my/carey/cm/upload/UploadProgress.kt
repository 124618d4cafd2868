/*
 * Callback receiving each written chunk size, running total, expected length and completion.
 */
package com.my.carey.cm.upload

interface UploadProgress {
    fun onProgress(stepLength:Long, hasWrittenLen:Long, totalLen:Long,hasFinish:Boolean)
}
