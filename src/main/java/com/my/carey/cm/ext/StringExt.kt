/*
 * Provides string helpers for an MD5 hex digest, for splitting a delimited image list, and for a
 * length that counts wide characters double.
 */
package com.my.carey.cm.ext

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun String.md5(): String {
    try {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")//获取md5加密对象
        val digest: ByteArray = instance.digest(this.toByteArray())//对字符串加密，返回字节数组
        val sb = StringBuffer()
        digest.forEach {
            val i: Int = it.toInt() and 0xff//获取低八位有效值
            var hexString = Integer.toHexString(i)//将整数转化为16进制
            if (hexString.length < 2) {
                hexString = "0$hexString"//如果是一位的话，补0
            }
            sb.append(hexString)
        }
        // Each byte becomes two lowercase hex digits, so the result has 32 characters, and a
        // missing algorithm yields an empty string.
        return sb.toString()

    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}

fun String.firstImage(delimiter: String = "|"): String {
    return images(delimiter).run {
        if (isEmpty()) "" else this[0]
    }
}

fun String.images(delimiter: String = "|"): List<String> {
    // An empty string gives an empty list instead of split's single empty element, while "a||b"
    // still yields an empty middle entry.
    return if (isEmpty()) {
        listOf()
    } else {
        split(delimiter)
    }
}

fun String.actualLength(): Int {
    var length = 0
    repeat(this.length) {
        val str = this.substring(it, it + 1)
        // Characters from U+0391 to U+FFE5, which include CJK, count 2, so "a中" gives 3.
        length += if (str.matches(Regex("[\u0391-\uffe5]"))) {
            2
        } else {
            1
        }
    }
    return length
}
