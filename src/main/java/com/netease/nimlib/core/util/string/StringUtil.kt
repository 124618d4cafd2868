/*
 * A null-safe emptiness check that Java can call as a static method.
 */
package com.netease.nimlib.core.util.string

object StringUtil {
    @JvmStatic
    fun isEmpty(str: String?): Boolean = str == null || str.isEmpty()
}
