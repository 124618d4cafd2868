/*
 * Holds the SDK's service instances and normalizes media URLs for the resource host. The lateinit
 * services must be assigned before first use, or Kotlin throws on access.
 */
package com.netease.nimlib.sdk

import com.netease.nimlib.core.SDKRuntime
import com.netease.nimlib.core.api.IChatService
import com.netease.nimlib.core.api.IFriendService
import com.netease.nimlib.core.api.IMemberService
import com.netease.nimlib.core.api.IMessageService
import com.netease.nimlib.core.api.IUploadService

object ApiHolder {
    lateinit var uploadService: IUploadService
    lateinit var messageService: IMessageService
    lateinit var friendService: IFriendService
    lateinit var chatService: IChatService
    lateinit var memberService: IMemberService

    const val RES_HOST = "res.chatapp.example"

    /**
     * 获取带token的媒体地址
     */
    fun getImMediaUrl(url: String?): String {
        url?.let {
            val url = getMediaUrl(it)
            // After normalization, only https URLs on the resource host that lack a token parameter get
            // the current SDKRuntime token appended; null input gives an empty string.
            return if (url.startsWith("https://$RES_HOST") && !url.contains("?token=") && !url.contains("&token=")) {
                return "$url${if (url.contains("?")) "&" else "?"}token=${SDKRuntime.getToken()}"
            } else {
                return url
            }
        }
        return ""
    }

    /**
     * 获取可展示的媒体地址
     */
    fun getMediaUrl(url: String?): String {
        url?.let {
            var resUrl: String
            // 以/加资源域名开头的地址, 补充https:/
            resUrl = if (it.startsWith("/$RES_HOST")) {
                "https:/$it"
            } else {
                it
            }
            // 以//加资源域名开头的地址, 补充https:
            resUrl = if (it.startsWith("//$RES_HOST")) {
                "https:$resUrl"
            } else {
                resUrl
            }
            return resUrl
        }
        return ""
    }
}
