/*
 * Holds the premium subscription fields, and each one may be null.
 */
package com.brivono.profile.api.premium

data class PremiumProfileData(
    val subscriptionUuid: String?,
    val subscriptionStartDate: String?,
    val currentSubscriptionYear: Int?,
)
