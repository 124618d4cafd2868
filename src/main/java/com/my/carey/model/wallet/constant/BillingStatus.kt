/*
 * Lists the billing states; declaration order fixes each constant's ordinal.
 */
package com.my.carey.model.wallet.constant

enum class BillingStatus {
    Locked,
    Normal,
    Refund
}
