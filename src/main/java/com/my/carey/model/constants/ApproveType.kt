/*
 * Three approval states with no stored value, so declaration order fixes each ordinal.
 */
package com.my.carey.model.constants

enum class ApproveType {
    UnApproved,
    WaitApproved,
    Approved
}
