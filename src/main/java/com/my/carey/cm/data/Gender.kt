/*
 * Lists gender values, with Unknown first at ordinal 0, then Male and FeMale.
 */
package com.my.carey.cm.data

enum class Gender {
    Unknown, Male, FeMale;
}
