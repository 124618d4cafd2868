/*
 * Two billing provider kinds, known only by name and ordinal.
 */
package com.my.carey.model.constants

enum class BillingProviderType {
    Sell,
    Distribution
}
