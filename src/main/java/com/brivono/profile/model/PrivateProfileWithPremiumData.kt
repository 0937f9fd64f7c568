/*
 * Pairs cached private profile data with a flag for premium membership.
 */
package com.brivono.profile.model

import com.brivono.common.cache.profile.PrivateProfileData

data class PrivateProfileWithPremiumData(
    val privateProfileData: PrivateProfileData,
    val isPremiumMember: Boolean,
)
