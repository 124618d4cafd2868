/*
 * Implements NosService on top of Future, resolving a short URL to its original media URL.
 */
package com.netease.nimlib.core.nos

import com.netease.nimlib.core.Future
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.ApiHolder
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.nos.NosService
import com.netease.nimlib.sdk.nos.model.NosThumbParam
import java.io.File

class NosServiceImpl : Future(), NosService {
    override fun upload(file: File, mimeType: String): AbortableFuture<String> {
        TODO("not yet implement")
    }

    override fun download(url: String, thumb: NosThumbParam, path: String): AbortableFuture<Void> {
        TODO("not yet implement")
    }

    /**
     * The result goes only to the callback of the Future from get(), set to ApiHolder's media URL
     * for the given url; the return value itself is always null.
     */
    override fun getOriginUlrFromShortUrl(url: String): InvocationFuture<String>? {
        // 结果通过回调返回
        get().setSuccess(ApiHolder.getImMediaUrl(url)).callback()
        return null
    }

}
