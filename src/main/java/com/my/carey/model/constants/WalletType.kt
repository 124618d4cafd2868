/*
 * Wallet kinds that carry no value, so only name and ordinal distinguish them.
 */
package com.my.carey.model.constants

enum class WalletType {
    Recharge,
    Sell,
    Distribution,
    Reward
}
