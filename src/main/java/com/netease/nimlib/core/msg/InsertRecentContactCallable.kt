/*
 * Inserts the recent contact that the AtomicReference holds when call runs, not when it was
 * constructed, and returns the Long from the DAO insert.
 */
package com.netease.nimlib.core.msg

import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

internal class InsertRecentContactCallable(private val recentContact: AtomicReference<RecentContactImpl?>) :
    Callable<Long> {

    override fun call(): Long {
        return RecentContactHelper.recentContactDao().insert(recentContact.get() as RecentContactImpl)
    }
}
