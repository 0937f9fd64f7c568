/*
 * Builds a premium-membership snapshot from the private profile repository's latest cached status
 * and profile.
 */
package com.brivono.wallet.common.domain.premium

import com.brivono.profile.repository.PrivateProfileRepository

class GetPremiumMemberUseCase(
    private val privateProfileRepository: PrivateProfileRepository,
) {
    operator fun invoke(): PremiumProfileDomainData {
        // A missing premium status counts as non-member, but the profile is passed on even when
        // null.
        return PremiumProfileDomainData(
            privateProfileRepository.latestPremiumStatus ?: false,
            privateProfileRepository.latestPremiumProfile
        )
    }
}
