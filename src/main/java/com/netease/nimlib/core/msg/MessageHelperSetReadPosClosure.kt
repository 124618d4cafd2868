package com.netease.nimlib.core.msg

import com.my.carey.cm.data.CmCallback

class MessageHelperSetReadPosClosure internal constructor() : CmCallback<Void>() {

    override fun success(data: Void?) = Unit
}
