/*
 * Builds premium profile data from the first subscription contract whose status is "active" in any
 * letter case. It keeps the contract ID up to its last hyphen, the start date as day.month.year,
 * and the current subscription year.
 */
package com.brivono.profile.mapper

import com.brivono.common.util.formatDate
import com.brivono.profile.api.model.PremiumMember
import com.brivono.profile.api.premium.PremiumProfileData

class PremiumProfileMapper {

    companion object {
        private const val datePattern = "dd.MM.yyyy"
    }

    fun map(premiumMember: PremiumMember): PremiumProfileData {
        // first throws NoSuchElementException when no contract is active. A null status never
        // matches.
        val activeSubscription = premiumMember.subscriptionContracts.first {
            it.contractStatus?.lowercase() == "active"
        }

        return PremiumProfileData(
            subscriptionUuid = activeSubscription.subscriptionContractID?.substringBeforeLast('-'),
            subscriptionStartDate = activeSubscription.contractStartDate.formatDate(datePattern),
            currentSubscriptionYear = activeSubscription.currentSubscriptionYear,
        )
    }
}
