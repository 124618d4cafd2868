package com.netease.nimlib.core.util

import com.my.carey.cm.storage.StorageType
import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.util.store.StorePathUtil
import com.netease.nimlib.core.util.store.StoreType

object FilePathUtils {
    /**
     * 附件的本地保存路径 (无扩展名): the account's folder of the type, file named by its md5; the
     * same folder a download of the attachment is saved in.
     */
    @JvmStatic
    fun getFileSavePath(md5: String, type: StorageType): String {
        return StorePathUtil.getPath(SDKRuntime.getContext(), StoreType.valueOf(type.name), SDKRuntime.getAccount().toString()) + md5
    }
}
