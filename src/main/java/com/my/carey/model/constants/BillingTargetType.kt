/*
 * Billing target kinds: Member has ordinal 0 and Team has ordinal 1.
 */
package com.my.carey.model.constants

enum class BillingTargetType {
    Member,
    Team
}
