/*
 * Sets the paging direction for history queries; callers send the ordinal, so After is 0.
 */
package com.netease.nimlib

enum class RecordDirection {
    After,
    Before
}
