/*
 * Ties each consent group to string resources for its title and description, and to a link with
 * further privacy details. As a sealed class with three object cases, every config is a singleton,
 * and a when over the configs can be exhaustive.
 */
package com.brivono.login.consent

import androidx.annotation.StringRes
import com.brivono.common.consent.ConsentGroup
import com.brivono.login.R

sealed class ConsentGroupConfig(
    val consentGroup: ConsentGroup,
    @StringRes val titleId: Int,
    @StringRes val descriptionId: Int,
    val detailsLink: String
) {
    object FirebaseAnalytics : ConsentGroupConfig(
        consentGroup = ConsentGroup.FIREBASE_ANALYTICS,
        titleId = R.string.consent_group_firebase_analytics_title,
        descriptionId = R.string.consent_group_firebase_analytics_description,
        detailsLink = "https://firebase.google.com/support/privacy?hl=de"
    )

    object FirebaseMessaging : ConsentGroupConfig(
        consentGroup = ConsentGroup.CLEVERPUSH_MESSAGING,
        titleId = R.string.consent_group_cleverpush_messaging_title,
        descriptionId = R.string.consent_group_cleverpush_description,
        detailsLink = "https://cleverpush.com/de/privacy/"
    )

    object BrivoNo: ConsentGroupConfig(
        consentGroup = ConsentGroup.BRIVONO,
        titleId = R.string.consent_group_brivono_title,
        descriptionId = R.string.consent_group_brivono_description,
        detailsLink = "https://www.travelportal.example/datenschutz"
    )
}
