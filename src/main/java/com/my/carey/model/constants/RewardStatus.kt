/*
 * Four reward states with ordinals from 0 (Locked) to 3 (Refund).
 */
package com.my.carey.model.constants

enum class RewardStatus {
    Locked,
    Normal,
    Exchanged,
    Refund
}
