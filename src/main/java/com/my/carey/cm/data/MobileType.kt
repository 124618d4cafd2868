/*
 * Lists phone vendor values, with Unknown first at ordinal 0.
 */
package com.my.carey.cm.data

enum class MobileType {
    Unknown, Xiaomi, Huawei, Vivo, Oppo, Flyme
}
