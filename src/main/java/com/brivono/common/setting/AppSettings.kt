/*
 * Provides typed read and write access to app preferences held in one SharedPreferencesManager,
 * covering review sorting and filtering, map state, ad tracking, debug backend and locale
 * overrides, and hotel-list deal flags. Each getter reads its key with a fallback default. The
 * setValue overloads each open an editor, put one value and call apply, and most setters go
 * through them. Several values, such as the A/B test source and the user locale, honour stored
 * overrides only when AppConstants.DEBUG is set. ReviewSettings and HistorySettings are built with
 * this instance, so they read and write the same store.
 */
package com.brivono.common.setting

import android.content.Context
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.app.AppConstants
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.di.CommonAppComponentHolder
import java.util.Locale

class AppSettings(
        val sharedPreferencesManager: SharedPreferencesManager,
        private val deviceLocale: Locale) {

    /**
     * Key names are persisted strings, so renaming one leaves values already stored under the old
     * name unread.
     */
    companion object {
        private const val KEY_REVIEW_SORT_KEY = "reviews.sort.key"
        private const val KEY_REVIEW_FILTER = "reviews.filter"
        private const val KEY_REVIEW_ARCHIVED_FILTER = "reviews.filter.archived"

        const val KEY_ACRA_ENABLE = "acra.enable"
        /**
         * Crash reporting defaults to on in release builds and off in debug builds until a value
         * is stored under KEY_ACRA_ENABLE.
         */
        private val DEFAULT_ACRA_ENABLE = !AppConstants.DEBUG

        private const val KEY_USER_LAST_EMAIL = "user.email"

        private const val KEY_MAP_SELECTED_TYPE = "map.selected.type"
        private const val KEY_MAP_LAST_PIN_SEARCH = "map.last.pin.search"

        private const val KEY_AD_TRACKING_ENABLED_LAST_UPDATE = "ad.tracking.check.timestamp"
        private const val KEY_AD_TRACKING_ENABLED = "ad.tracking.enabled"

        const val KEY_OFFER_LIST_BACKEND_REST = "offerlist.backend.rest"
        const val KEY_WEB_CONFIG_BACKEND = "webconfig.backend.base"
        const val KEY_PROFILE_VIEW_DEBUG_SCREEN = "profile.view"
        const val KEY_HOLIDAY_COUNTDOWN_WIDGET_VISIBLE = "holiday.countdown.widget.visible"
        const val KEY_OVERRIDE_OFFER_DATA = "debug.override.offer.data"
        const val KEY_USE_AESTHETIC_SORT = "useAestheticSort"
        const val KEY_USE_SANDBOX_PSD2 = "debug.sandbox.psd2"

        private const val KEY_DEBUG_USER_LOCALE = "debug.user.locale"
        private const val DEBUG_LOCALE_DEFAULT = "use-config"

        private const val KEY_OVERRIDE_AB_TEST_SOURCE = "abtest.source"
        /**
         * When BACKEND_DEFAULT is stored, or nothing is, getOfferListRestBackend returns the
         * caller's endpoint instead of an override.
         */
        const val BACKEND_DEFAULT = "use-config"
        private const val AB_TEST_USE_PRODUCTION = "use-production"
        private const val AB_TEST_USE_CONFIG = "use-config"
        const val BACKEND_WEBCONFIG_BASE_URL_DEFAULT = "https://appconfig.example/android/"

        private const val KEY_DEBUG_HOTEL_LIST_DEALS = "debug.hotel.list.deals"

        private const val BLACK_FRIDAY_DEAL_VALUE = "black_friday"
        private const val MOBILE_RATES_DEAL_VALUE = "mobile_rates"
        private const val SPECIAL_DEAL_VALUE = "special_deal"


    }

    /**
     * Takes the preferences manager from CommonAppComponentHolder and the device locale from the
     * context's current configuration.
     */
    constructor(context: Context) : this(CommonAppComponentHolder.get().sharedPreferencesManager, context.resources.configuration.locale)

    /**
     * These initializers run after the constructor properties are assigned, so both helpers see a
     * ready sharedPreferencesManager.
     */
    val reviewSettings = ReviewSettings(this)
    val historySettings = HistorySettings(this)

    var reviewSortKey: ReviewSortKey
        get() {
            return try {
                // The default name is applied twice, once by the store and once more in case
                // getString still returns null.
                val keyString = sharedPreferencesManager.getString(KEY_REVIEW_SORT_KEY, ReviewSortKey.RELEVANCE_HIGH.name)
                ReviewSortKey.valueOf(keyString ?: ReviewSortKey.RELEVANCE_HIGH.name)
            } catch (e: IllegalArgumentException) {
                // a stored name that no longer matches a ReviewSortKey falls back to the default
                ReviewSortKey.RELEVANCE_HIGH
            }
        }
        set(key) = setValue(KEY_REVIEW_SORT_KEY, key.name)

    /**
     * An unset filter yields a set built from the German language code, not from the device
     * locale.
     */
    val reviewFilterDefault get() = ReviewLanguageSet(Locale.GERMANY.language)
    /**
     * A stored string is wrapped in ReviewLanguageSet, and an absent value gives
     * reviewFilterDefault.
     */
    var reviewFilter: ReviewLanguageSet
        get() = sharedPreferencesManager.getString(KEY_REVIEW_FILTER, null)
                ?.let(::ReviewLanguageSet) ?: reviewFilterDefault
        set(filter) = setValue(KEY_REVIEW_FILTER, filter.value)

    var isShowArchivedReviews: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_REVIEW_ARCHIVED_FILTER, false)
        set(show) = setValue(KEY_REVIEW_ARCHIVED_FILTER, show)

    val isAcraEnabled: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_ACRA_ENABLE, DEFAULT_ACRA_ENABLE)

    var lastEmailUsed: String?
        get() = sharedPreferencesManager.getString(KEY_USER_LAST_EMAIL, null)
        set(emailUsed) = setValue(KEY_USER_LAST_EMAIL, emailUsed)

    fun setSelectedMapType(mapType: Int) = setValue(KEY_MAP_SELECTED_TYPE, mapType)
    fun getSelectedMapType(defaultType: Int): Int {
        return sharedPreferencesManager.getInt(KEY_MAP_SELECTED_TYPE, defaultType)
    }

    var mapLastPinSearch: String?
        get() = sharedPreferencesManager.getString(KEY_MAP_LAST_PIN_SEARCH, null)
        set(search) = setValue(KEY_MAP_LAST_PIN_SEARCH, search)

    /**
     * A value of -1L means no timestamp has been stored yet.
     */
    var adTrackingLastUpdate: Long
        get() = sharedPreferencesManager.getLong(KEY_AD_TRACKING_ENABLED_LAST_UPDATE, -1L)
        set(lastUpdateTimestamp) = setValue(KEY_AD_TRACKING_ENABLED_LAST_UPDATE, lastUpdateTimestamp)

    /**
     * Ad tracking counts as enabled until false is stored.
     */
    var isAdTrackingEnabled: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_AD_TRACKING_ENABLED, true)
        set(adTrackingEnabled) = setValue(KEY_AD_TRACKING_ENABLED, adTrackingEnabled)

    /**
     * For example, a stored "use-config" or an absent key returns defaultEndpoint, while any other
     * stored string is returned as is.
     */
    fun getOfferListRestBackend(defaultEndpoint: String): String {
        val debugEndpoint: String? = sharedPreferencesManager.getString(KEY_OFFER_LIST_BACKEND_REST, BACKEND_DEFAULT)
        return when (debugEndpoint) {
            BACKEND_DEFAULT -> defaultEndpoint
            else -> debugEndpoint ?: defaultEndpoint
        }
    }

    /**
     * Falls back to the built-in base URL both when the key is absent and when getString returns
     * null.
     */
    val webConfigBackend get(): String = sharedPreferencesManager.getString(KEY_WEB_CONFIG_BACKEND, BACKEND_WEBCONFIG_BASE_URL_DEFAULT) ?: BACKEND_WEBCONFIG_BASE_URL_DEFAULT

    fun getProfileView(): String? = sharedPreferencesManager.getString(KEY_PROFILE_VIEW_DEBUG_SCREEN, null)

    var isHolidayCountdownWidgetVisible: Boolean
        get() = sharedPreferencesManager.getBoolean(KEY_HOLIDAY_COUNTDOWN_WIDGET_VISIBLE, false)
        set(visible) = sharedPreferencesManager.edit().putBoolean(KEY_HOLIDAY_COUNTDOWN_WIDGET_VISIBLE, visible).apply()

    /**
     * In release builds this is always true. In debug builds it is true when the override equals
     * "use-production" ignoring case, and that is also the value read when no override is stored.
     */
    val isUseProductionAbTestSettings get(): Boolean = !AppConstants.DEBUG || AB_TEST_USE_PRODUCTION.equals(abTestOverride, ignoreCase = true)

    /**
     * True only in a debug build whose stored override is "use-config". If any other value is
     * stored, this and isUseProductionAbTestSettings are both false.
     */
    val isUseWebConfigAbTestSettings get(): Boolean = AppConstants.DEBUG && AB_TEST_USE_CONFIG.equals(abTestOverride, ignoreCase = true)

    /**
     * Release builds ignore any stored override.
     */
    private val abTestOverride get(): String? = if (!AppConstants.DEBUG) AB_TEST_USE_PRODUCTION else sharedPreferencesManager.getString(KEY_OVERRIDE_AB_TEST_SOURCE, AB_TEST_USE_PRODUCTION)

    fun getBooleanValue(key: String, defaultValue: Boolean) = sharedPreferencesManager.getBoolean(key, defaultValue)

    fun getStringValue(key: String, defaultValue: String?) = sharedPreferencesManager.getString(key, defaultValue)

    /**
     * For example, a stored "fr-CH" gives Locale.forLanguageTag("fr-CH") in a debug build, while a
     * release build returns deviceLocale whatever is stored.
     */
    val userLocale get(): Locale = (sharedPreferencesManager.getString(KEY_DEBUG_USER_LOCALE, DEBUG_LOCALE_DEFAULT) ?: DEBUG_LOCALE_DEFAULT)
            .let { localeCode ->
                when (localeCode) {
                    DEBUG_LOCALE_DEFAULT -> deviceLocale
                    else -> if (AppConstants.DEBUG) Locale.forLanguageTag(localeCode) else deviceLocale
                }
            }

    /**
     * All three flags read one stored string set, so any combination of deals can be on at once. A
     * missing key gives an empty set, so each flag is false.
     */
    val showBlackFridayDeal get() = sharedPreferencesManager.getStringSet(KEY_DEBUG_HOTEL_LIST_DEALS, setOf()).contains(BLACK_FRIDAY_DEAL_VALUE)
    val showMobileRatesDeal get() = sharedPreferencesManager.getStringSet(KEY_DEBUG_HOTEL_LIST_DEALS, setOf()).contains(MOBILE_RATES_DEAL_VALUE)
    val showSpecialDeal get() = sharedPreferencesManager.getStringSet(KEY_DEBUG_HOTEL_LIST_DEALS, setOf()).contains(SPECIAL_DEAL_VALUE)

    /**
     * Each overload makes a separate edit for one key, so writing several keys this way applies
     * them one at a time.
     */
    fun setValue(key: String, value: String?) = sharedPreferencesManager.edit().let {
        it.putString(key, value)
        it.apply()
    }

    fun setValue(key: String, value: Long) = sharedPreferencesManager.edit().let {
        it.putLong(key, value)
        it.apply()
    }

    fun setValue(key: String, value: Int) = sharedPreferencesManager.edit().let {
        it.putInt(key, value)
        it.apply()
    }

    fun setValue(key: String, value: Boolean) = sharedPreferencesManager.edit().let {
        it.putBoolean(key, value)
        it.apply()
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferencesManager.getInt(key, defaultValue)
    }
}
