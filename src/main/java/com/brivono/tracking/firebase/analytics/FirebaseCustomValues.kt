package com.brivono.tracking.firebase.analytics

/**
 * Fixed parameter values. This one is written into CAMPAIGN by trackInstallationCampaign.
 */
object FirebaseCustomValues {
    //Referrer campaign for tracking of particular default Campaign
    const val CAMPAIGN_INSTALL_REFERRER = "install_referrer"
}
