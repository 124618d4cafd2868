/*
 * Ignores a successful read-position response; only success is overridden here.
 */
package com.netease.nimlib.core.msg

import com.my.carey.cm.data.CmCallback

class SetReadPosCallback internal constructor() : CmCallback<Void>() {

    override fun success(data: Void?) = Unit
}
