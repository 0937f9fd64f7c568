/*
 * A Dagger module for the UI component that creates the managers from the context, the
 * authentication manager and the settings, then binds the formatter interface to one
 * implementation.
 */
package com.brivono.common.ui.di

import android.content.Context
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.condition.ConditionsCollector
import com.brivono.common.condition.MutableCondition
import com.brivono.common.di.FeatureScope
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager
import com.brivono.common.ui.dialog.pushnotificationlayer.PushNotificationLayerManager
import com.brivono.common.ui.marketing.CleverPushManager
import com.brivono.common.ui.marketing.PushMessagingHandler
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatter
import com.brivono.common.ui.tools.offer.format.HotelOfferFormatterVariantTotalWithInfo
import dagger.Module
import dagger.Provides

@Module
object CommonUiModule {

	/**
	 * FeatureScope makes each scoped provider here return one shared instance per component.
	 */
	@FeatureScope
	@Provides
	fun provideCleverPushManager(context: Context, authenticationManager: AuthenticationManager) =
		CleverPushManager(context, authenticationManager)

	@FeatureScope
	@Provides
	fun provideMessageHandler(condition: MutableCondition, conditionsCollector: ConditionsCollector, cleverPushManager: CleverPushManager): PushMessagingHandler {
		// Registering the condition is a side effect of providing the handler, so it runs once,
		// the first time the handler is requested.
		conditionsCollector.addCondition(condition)
		return PushMessagingHandler(condition, cleverPushManager)
	}

	@FeatureScope
	@Provides
	fun provideAppUpdateManager(): AppUpdateManager = AppUpdateManager

	@FeatureScope
	@Provides
	fun provideNotificationPushLayerManager(context: Context, appSettings: AppSettings) =
		PushNotificationLayerManager(context, appSettings)

	/**
	 * Requests for HotelOfferFormatter get the injected HotelOfferFormatterVariantTotalWithInfo.
	 */
	@FeatureScope
	@Provides
	fun provideHotelOfferFormatter(formatter: HotelOfferFormatterVariantTotalWithInfo): HotelOfferFormatter =
		formatter
}
