/*
 * Declares member profile lookups and edits whose results arrive asynchronously through a
 * CmCallback.
 */
package com.netease.nimlib.core.api

import com.my.carey.cm.data.CmCallback
import com.netease.nimlib.core.user.UserInfoImpl

interface IMemberService {

    fun userInfo(id: Long, callback: CmCallback<UserInfoImpl>)

    fun multiUserInfo(ids: List<Long>, callback: CmCallback<List<UserInfoImpl>>)

    /**
     * Every profile field is nullable with a null default, so callers pass only chosen fields as
     * named arguments plus callback by name.
     */
    fun editInfo(
        avatarUrl: String? = null,
        nick: String? = null,
        gender: Int? = null,
        birthday: Long? = null,
        signature: String? = null,
        callback: CmCallback<Void>
    )

}
