/*
 * Implements IMemberService by calling MemberService endpoints with App.instance.token through
 * BaseServiceImpl.loadData. multiUserInfo first encodes its id list as a single bracketed string.
 */
package com.cyvoria.gym.chat.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.api.IMemberService
import com.netease.nimlib.core.user.UserInfoImpl
import com.cyvoria.gym.api.MemberService
import com.cyvoria.gym.base.App

class MemberServiceImpl(val memberService: MemberService) : BaseServiceImpl(),
    IMemberService {
    override fun userInfo(id: Long, callback: CmCallback<UserInfoImpl>) {
        loadData(memberService.memberInfo(App.instance.token, id), callback)
    }

    override fun multiUserInfo(ids: List<Long>, callback: CmCallback<List<UserInfoImpl>>) {
        val sb = StringBuilder()
        ids.forEach {
            sb.append(it).append(",")
        }
        // For ids [3, 7] the builder holds "3,7,", so the trailing comma is dropped and brackets
        // are added, giving "[3,7]". An empty list skips this block and sends an empty string.
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.lastIndex)
            sb.insert(0, "[")
            sb.append("]")
        }
        loadData(memberService.multiMemberInfo(App.instance.token, sb.toString()), callback)
    }

    /**
     * gender, birthday and signature are passed by name, so the call does not depend on where they
     * sit after nick in MemberService.editInfo.
     */
    override fun editInfo(
        avatarUrl: String?,
        nick: String?,
        gender: Int?,
        birthday: Long?,
        signature: String?,
        callback: CmCallback<Void>
    ) {
        // 未传的参数使用接口默认值
        loadData(
            memberService.editInfo(
                App.instance.token, avatarUrl, nick,
                gender = gender, birthday = birthday, signature = signature
            ), callback
        )
    }
}
