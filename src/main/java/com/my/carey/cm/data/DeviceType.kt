/*
 * Lists device operating systems, with Unknown as the first constant at ordinal 0.
 */
package com.my.carey.cm.data

enum class DeviceType {
    Unknown, Windows, MacOS, Linux, IOS, Android
}
