/*
 * Subscription contract record where every field defaults to null, so any of them may be omitted.
 */
package com.brivono.profile.api.model

data class SubscriptionContract(
    val subscriptionContractID: String? = null,
    val currentSubscriptionYear: Int? = null,
    val contractStatus: String? = null,
    val contractStartDate: String? = null,
)
