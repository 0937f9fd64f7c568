/*
 * A Dagger component in FeatureScope that exposes the shared UI managers, the push handler and the
 * hotel offer formatter, and injects FullscreenMediaFragment; CommonUiComponentHolder builds it
 * from CommonUiModule and the app component.
 */
package com.brivono.common.ui.di

import com.brivono.common.di.FeatureScope
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager
import com.brivono.common.ui.fragment.FullscreenMediaFragment
import com.brivono.common.ui.marketing.CleverPushManager
import com.brivono.common.ui.marketing.PushMessagingHandler
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter

@FeatureScope
interface CommonUiComponent {

	val cleverPushManager: CleverPushManager

	val messageHandler: PushMessagingHandler

	val notificationPushLayerManager: PushNotificationLayerManager

	val hotelOfferFormatter: HotelOfferFormatter

	val appUpdateManager: AppUpdateManager

	/**
	 * Fills the fragment's injectable members from this component's graph.
	 */
	fun inject(fragment: FullscreenMediaFragment)
}
