/*
 * Records a server id in the revoke_msg table by inserting a RevokeMsg built from it.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable

internal class InsertRevokeMsgCallable(private val serverId: String) : Callable<Unit> {

    override fun call() {
        MessageHelper.revokeMsgDao().insert(RevokeMsg(serverId))
    }
}
