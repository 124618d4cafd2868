/*
 * The SDK's storage root: the folder given by SDKOptions.sdkStorageRootPath, or the app's files
 * folder when none is given. The message index lives below it.
 */
package com.netease.nimlib.core.util.storage

import android.content.Context
import java.io.File

class ExternalStorage private constructor() {

    var context: Context? = null
        private set

    var sdkStorageRoot: String = ""
        private set

    fun init(context: Context, sdkStorageRootPath: String?) {
        this.context = context.applicationContext ?: context
        sdkStorageRoot = if (sdkStorageRootPath.isNullOrEmpty()) context.filesDir.path else sdkStorageRootPath
        File(sdkStorageRoot).mkdirs()
        com.netease.nimlib.SdkStorage.root = sdkStorageRoot
    }

    companion object {
        private val instance = ExternalStorage()

        @JvmStatic
        fun getInstance(): ExternalStorage = instance
    }
}
