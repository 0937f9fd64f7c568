/*
 * Pairs the premium-membership flag with the optional premium profile data.
 */
package com.brivono.wallet.common.domain.premium

import com.brivono.profile.api.premium.PremiumProfileData

data class PremiumProfileDomainData(
    val isPremiumMember: Boolean,
    val premiumProfileData: PremiumProfileData?,
)
