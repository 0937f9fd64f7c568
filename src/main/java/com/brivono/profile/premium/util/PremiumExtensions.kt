/*
 * Fills a premium member card binding from PremiumProfileData: the member number shows the UUID,
 * and the member-since line depends on which of start date and subscription year are present.
 */
package com.brivono.profile.premium.util

import android.content.Context

import com.brivono.common.ui.R
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.profile.api.premium.PremiumProfileData
import com.brivono.profile.databinding.PremiumMemberCardBinding

fun PremiumMemberCardBinding.setData(
    context: Context,
    premiumProfileData: PremiumProfileData,
) {
    with(this) {
        premiumMemberNumberValue.text = premiumProfileData.subscriptionUuid

        val currentSubscriptionYear = premiumProfileData.currentSubscriptionYear

        // Year null with a start date shows a no-information text; a year of 0 or more, e.g. 3,
        // builds the text from the date, a separator and the year; anything else, such as -1,
        // shows the raw start date.
        if (currentSubscriptionYear == null && premiumProfileData.subscriptionStartDate.isNotNullOrEmpty()) {
            premiumMemberSinceValue.text = context.getString(R.string.no_information_available)
        } else if (currentSubscriptionYear != null && currentSubscriptionYear > -1) {
            val formattedStartDateForPremiumSince = if (premiumProfileData.subscriptionStartDate.isNotNullOrEmpty()) {
                "${premiumProfileData.subscriptionStartDate} ${context.getString(com.brivono.profile.R.string.premium_separator_text)}"
            } else {
                // Here the date is null or empty, and a null becomes an empty string when
                // formatted below.
                premiumProfileData.subscriptionStartDate
            }

            premiumMemberSinceValue.text = context.getString(
                com.brivono.profile.R.string.premium_member_since_text,
                formattedStartDateForPremiumSince ?: "",
                currentSubscriptionYear,
            )
        } else {
            premiumMemberSinceValue.text = premiumProfileData.subscriptionStartDate
        }
    }
}
