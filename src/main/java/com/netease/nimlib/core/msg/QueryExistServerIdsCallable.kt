/*
 * Returns what the DAO's queryExistServerIds reports for the given server ids.
 */
package com.netease.nimlib.core.msg

import java.util.ArrayList
import java.util.concurrent.Callable

internal class QueryExistServerIdsCallable(private val serverIds: ArrayList<String>) : Callable<List<String>> {

    override fun call(): List<String> = MessageHelper.messageDao().queryExistServerIds(serverIds)
}
