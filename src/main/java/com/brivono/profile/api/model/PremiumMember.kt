/*
 * Holds a member's subscription contracts, empty when none are given.
 */
package com.brivono.profile.api.model

data class PremiumMember(
    val subscriptionContracts: List<SubscriptionContract> = emptyList()
)
