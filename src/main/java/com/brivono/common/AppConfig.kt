/*
 * Serves app-wide configuration by reading the current WebConfig from CommonAppComponentHolder
 * inside getters, combined with the user locale held by AppSettings. Most country-dependent values
 * go through userLocale, which keeps DE, AT and CH users on a German-language locale for their
 * country and maps everyone else to Locale.GERMANY, so map lookups use DACH keys. Inspirational
 * content is turned into category segments by party size and into time-based segments by travel
 * date. Boolean experiment flags are built lazily from BooleanFlagSourceSelector, and colour
 * strings from the web config become Android colour ints, or null when they cannot be parsed.
 */
package com.brivono.common

import android.graphics.Color
import android.util.Log
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.app.AppConstants
import com.brivono.common.data.config.WebConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.experiment.BooleanFlagSourceSelector
import com.brivono.common.experiment.ExperimentFlag
import com.brivono.common.setting.AppSettings
import com.brivono.common.tools.LocaleTools
import com.brivono.common.util.TAG
import com.brivono.common.util.isBetweenInclusive
import com.brivono.common.util.isBetweenInclusiveWithoutYears
import com.brivono.common.util.isNotNullOrEmpty
import java.util.Currency
import java.util.Locale
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

private const val GERMANY_COUNTRY_CODE = "DE"
private const val SWITZERLAND_COUNTRY_CODE = "CH"

/**
 * Keeps no copies of config values; each getter reads appSettings or the web config when called,
 * so results follow whatever those hold at that moment.
 */
class AppConfig(val appSettings: AppSettings) {

    /**
     * Slug lists copied from a web config segment's include and exclude fields.
     */
    data class CategorySegment(
        val includeArticleSlug: List<String>,
        val excludeTopicSlug: List<String>
    )

    /**
     * Domain form of a web config time-based segment: the map key becomes the name and both date
     * strings are already parsed.
     */
    data class TimeBasedSegment(
        val name: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val categorySegment: CategorySegment
    )

    /**
     * Maps party size to a category, then looks it up in the web config. With children: 2 adults
     * and 1 child gives FAMILY, 3 adults and 1 child gives OTHERS. Without children: 2 adults
     * gives COUPLE, 4 gives FRIENDS, and 0, 1 or a negative count gives OTHERS. Returns null when
     * there is no inspirational content or no entry for the category.
     */
    fun getContentCategorySegment(adults: Int, children: Int): CategorySegment? {
        val contentCategory = if (children > 0) {
            if (adults < 3) {
                ContentCategory.FAMILY
            } else {
                ContentCategory.OTHERS
            }
        } else {
            when {
                adults == 2 -> ContentCategory.COUPLE
                adults > 2 -> ContentCategory.FRIENDS
                else -> ContentCategory.OTHERS
            }
        }

        /**
         * The key is the lowercased enum name, for example "couple", so the web config map must
         * use lowercase keys.
         */
        return inspirationalContent?.categorySegments?.get(contentCategory.name.lowercase())
            ?.let { CategorySegment(it.include, it.exclude) }
    }

    /**
     * Constant names double as lookup keys once lowercased, so renaming a constant changes which
     * web config entry it matches.
     */
    enum class ContentCategory {
        FAMILY,
        COUPLE,
        FRIENDS,
        OTHERS
    }

    /**
     * Matches segments by day and month only, inclusive at both ends. A named segment beats
     * "summer" or "winter" in any letter case; within each group the first in list order wins.
     * Example: a summer segment and a shorter named segment inside it both cover the start date,
     * so the named one is returned.
     */
    fun getTimeBasedSegment(startDate: LocalDate): TimeBasedSegment? {
        if (timeBasedSegments.isEmpty()) return null
        val segments = timeBasedSegments.filter {
            startDate.isBetweenInclusiveWithoutYears(it.startDate, it.endDate)
        }
        // Segments other than the general seasons take precedence
        val specificSegments = segments.filter {
            it.name.lowercase() != "summer" &&
                it.name.lowercase() != "winter"
        }
        val seasonalSegments = segments.filter {
            it.name.lowercase() == "summer" ||
                it.name.lowercase() == "winter"
        }
        return when {
            specificSegments.isNotEmpty() -> specificSegments.first()
            seasonalSegments.isNotEmpty() -> seasonalSegments.first()
            else -> null
        }
    }

    // ###### Config From WebConfig ######

    // Links

    val mietwagencheckUrl: String?
        get() {
            // Checks the adjusted userLocale, not originalLocale, against the DACH set.
            return if (userLocale.isInRegions(OFFER_LIST_REGIONS)) {
                webConfig.bookingFunnel.mietwagencheckBannerEndpoint
            } else {
                null
            }
        }

    /**
     * Compares the date with the promo banner window; missing bounds are handled by
     * isBetweenInclusive.
     */
    fun shouldShowHomeMarketingBanner(currentDate: LocalDate) =
        currentDate.isBetweenInclusive(
            start = promoDealsData?.bannerStartDate,
            end = promoDealsData?.bannerEndDate
        )

    // Booking

    /**
     * Mietwagencheck is a DACH only customer feature
     */

    val mwcSupportNumber: String?
        get() = webConfig.mietwagencheck.contactDetails[userLocale.country]

    val mwcSupportEmail
        get() = webConfig.mietwagencheck.email

    // Contribution

    val customerCommentOptions: List<String>?
        get() = webConfig.bookingFunnel?.customerCommentOptions

    // Default Config

    val packageTravelDefaultStartDate: LocalDate?
        get() = webConfig.defaultConfig?.searchParams?.packageTravel?.startDate

    val packageTravelDefaultEndDate: LocalDate?
        get() = webConfig.defaultConfig?.searchParams?.packageTravel?.endDate

    /**
     * Today plus the configured offset, for example 14 gives a date two weeks from now; it moves
     * forward each day because LocalDate.now() is read on every call.
     */
    val accommodationTravelDefaultStartDate: LocalDate?
        get() = webConfig.defaultConfig?.searchParams?.hotelOnly?.numberOfFutureDays?.let {
            LocalDate.now().plusDays(it)
        }

    /**
     * Today plus offset plus nights, for example 14 and 7 give 21 days ahead. Either value missing
     * returns null from the getter, because run is inline and the return leaves the getter.
     */
    val accommodationTravelDefaultEndDate: LocalDate?
        get() = webConfig.defaultConfig?.searchParams?.hotelOnly?.run {
            val futureDay = numberOfFutureDays ?: return null
            val nights = numberOfNights ?: return null
            LocalDate.now().plusDays(futureDay + nights)
        }

    // Report Content

    val reportContentUrl: String
        get() = webConfig.reportContentUrl?.takeIf { it.isNotBlank() }
            ?: DEFAULT_REPORT_CONTENT_URL

    // Search

    val promoDealsData: WebConfig.PromoDealsData?
        get() = webConfig.promoDealsData

    /**
     * Only CH keeps its own key; every other country, AT included, uses the DE deeplink.
     */
    val bannerDeeplink: String?
        get() {
            val currentCountry = if (userLocale.country == "CH") "CH" else "DE"
            return promoDealsData?.bannerDeeplink?.get(currentCountry)
        }

    /**
     * Same key choice as bannerDeeplink: CH or DE.
     */
    val heroArea: WebConfig.HeroArea?
        get() = when (userLocale.country) {
            "CH" -> webConfig.heroArea["CH"]
            else -> webConfig.heroArea["DE"]
        }

    // Toggles

    val isShowSignupIntro: Boolean
        get() = signupIntro.value

    /**
     * A missing toggle counts as off.
     */
    val isShowBlackWeekSignupIntro: Boolean
        get() = webConfig.toggles["isShowBlackWeekSignupIntro"] ?: false

    /**
     * True only while today lies inside the configured pre-sale window, both ends included.
     */
    val isBlackWeekPreSaleDay: Boolean
        get() = LocalDate.now().isBetweenInclusive(
            start = webConfig.blackWeek.preSale.startDate,
            end = webConfig.blackWeek.preSale.endDate
        )

    /**
     * Same inclusive check against the main sale window.
     */
    val isBlackWeekMainSaleDay: Boolean
        get() = LocalDate.now().isBetweenInclusive(
            start = webConfig.blackWeek.mainSale.startDate,
            end = webConfig.blackWeek.mainSale.endDate
        )

    // Customer support

    val customerSupportData: WebConfig.CustomerSupport.Data
        get() {
            // AT and CH keep their own key and all other countries use DE. A web config entry for
            // that key wins over the built-in data, which is rebuilt on every call.
            val customerSupport = webConfig.customerSupport
            val country = when (userLocale.country) {
                "AT" -> userLocale.country
                "CH" -> userLocale.country
                else -> "DE"
            }
            // Built-in contact data used when the web config has no entry for the country
            val fallbackData = WebConfig.CustomerSupport.Data().apply {
                when (country) {
                    "AT" -> {
                        phoneNumber = "0720 555 555"
                        workingHours = "Ortstarif, Mobilfunk abweichend, Täglich: 08:00 - 22:00 Uhr."
                        ctaDeepLink = "travelapp://tel/0043720555555"
                    }
                    "CH" -> {
                        phoneNumber = "071 555 55 55"
                        workingHours = "Ortstarif, Mobilfunk abweichend, Täglich: 08:00 - 22:00 Uhr."
                        ctaDeepLink = "travelapp://tel/0041715555555"
                    }
                    else -> {
                        phoneNumber = "089 555 55 555"
                        workingHours = "Ortstarif, Mobilfunk abweichend, Täglich: 08:00 - 22:00 Uhr."
                        ctaDeepLink = "travelapp://tel/00498955555555"
                    }
                }
            }
            return customerSupport[country] ?: fallbackData
        }

    /**
     * Shown only when the adjusted userLocale resolves to a DACH country.
     */
    val isShowAwayMagazine: Boolean
        get() = userLocale.isInRegions(DACH_REGIONS)

    /**
     * Hidden only for CH, the one entry in NON_UE_REGIONS.
     */
    val isShowUeLegalTexts: Boolean
        get() = !userLocale.isInRegions(NON_UE_REGIONS)

    // Locale

    val userLocale: Locale
        get() = if (originalLocale.isInRegions(DACH_REGIONS))
            /**
             * Keeps the country resolved by LocaleTools but forces German: a locale resolving to
             * CH becomes German for CH, while one outside DACH becomes Locale.GERMANY.
             */
            appSettings.userLocale.userLocaleWithGermanLanguage()
        else
            FALLBACK_LOCALE

    val originalLocale: Locale
        get() = appSettings.userLocale

    // Currency

    val userCurrency: Currency
        get() = try {
            // Currency.getInstance throws IllegalArgumentException when the locale has no
            // supported ISO country, so the app default is used instead.
            Currency.getInstance(userLocale)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Could not get currency for current locale: $e", e)
            AppConstants.DEFAULT_CURRENCY
        }

    // Reviews

    val defaultReviewLanguageCode: String
        get() = DEFAULT_REVIEW_LANGUAGE_CODE

    /**
     * Only German counts as a valid review language.
     */
    fun isValidReviewLanguage(locale: Locale): Boolean {
        return locale.language in VALID_REVIEW_LANGUAGES
    }

    /**
     * Lowercasing with Locale.US keeps the key the same on devices whose default locale changes
     * letter case, for example Turkish. Missing config parts give false.
     */
    fun shouldRecognizeCategory(category: MediaCategory) =
        webConfig.contributionFunnel?.imageRecognitionCategories?.contains(category.name.lowercase(Locale.US))
            ?: false

    // OfferPage
    val promoDealsCampaignName: String?
        get() = promoDealsData?.campaign

    // Inspirational content
    val inspirationalContent: WebConfig.InspirationalContent?
        get() = webConfig.inspirationalContent

    /**
     * Rebuilt from the web config on every access, in map iteration order; entries whose dates
     * cannot be parsed are left out.
     */
    private val timeBasedSegments: List<TimeBasedSegment>
        get() {
            val timeBasedSegments = mutableListOf<TimeBasedSegment>()
            inspirationalContent?.timeBasedSegments?.forEach {
                formatToDomainTimeBasedSegment(it.key, it.value)?.let {
                    timeBasedSegments.add(it)
                }
            }
            return timeBasedSegments.toList()
        }

    private fun formatToDomainTimeBasedSegment(
        key: String,
        value: WebConfig.TimeBasedSegment
    ): TimeBasedSegment? {
        // Expects day-month-year separated by dashes.
        val dateFormatter = DateTimeFormat.forPattern("dd-MM-YYYY")
        var startDate: LocalDate? = null
        // Any exception, such as a missing or malformed string, leaves the date null, and the
        // segment is then dropped.
        try {
            startDate = LocalDate.parse(value.startDate, dateFormatter)
        } catch (e: Exception) {}
        var endDate: LocalDate? = null
        try {
            endDate = LocalDate.parse(value.endDate, dateFormatter)
        } catch (e: Exception) {}
        return if (startDate != null && endDate != null) {
            TimeBasedSegment(
                key,
                startDate,
                endDate,
                CategorySegment(value.include, value.exclude)
            )
        } else {
            null
        }
    }

    // ###### Experiment Flags ######

    val useAestheticSortFlag: ExperimentFlag<Boolean> by lazy {
        // Built on first access from the named sources with default false, and it keeps the
        // webConfig passed in at that moment.
        val source = BooleanFlagSourceSelector("UseAestheticSort", defaultValue = false)
            .withWebConfig("useAestheticSort")
            .withDebug("useAestheticSort")
            .build(appSettings, webConfig)
        ExperimentFlag(source)
    }

    // ###### Experiments ######

    private val useSandboxPsd2Service: ExperimentFlag<Boolean> by lazy {
        val source = BooleanFlagSourceSelector("useSandboxPsd2Service", defaultValue = false)
            .withDebug("debug.sandbox.psd2")
            .build(appSettings, webConfig)
        ExperimentFlag(source)
    }

    private val overrideOfferData: ExperimentFlag<Boolean> by lazy {
        val source = BooleanFlagSourceSelector("isOverrideOfferData", defaultValue = false)
            .withDebug("debug.override.offer.data")
            .build(appSettings, webConfig)
        ExperimentFlag(source)
    }

    /**
     * Defaults to true both overall and for the web config key; isShowSignupIntro reads it.
     */
    private val signupIntro: ExperimentFlag<Boolean> by lazy {
        val source = BooleanFlagSourceSelector("loginExperiment", defaultValue = true)
            .withWebConfig("loginExperiment", true)
            .build(appSettings, webConfig)
        ExperimentFlag(source)
    }

    private val mietwagencheck: WebConfig.MietwagenCheck?
        get() = webConfig.mietwagencheck

    val mwcImageCountryCode: List<String>
        get() = mietwagencheck?.heroImageCountryCodes ?: emptyList()

    /**
     * Uses the CH or DE entry. The built-in URL applies when the config, the country entry or its
     * URL is missing.
     */
    val mwcGenericBannerUrl
        get() = mietwagencheck?.genericBannerConfig?.get(
            if (userLocale.country == "CH") "CH" else "DE")?.webViewUrl
                ?: "https://www.travelportal.example/mietwagen?b2bPartnerSource=app_de&utm_source=app&utm_medium=generic_banner&utm_campaign=carrental_promo"

    /**
     * Same key choice, but null when nothing is configured.
     */
    val mwcGenericBannerText
        get() = mietwagencheck?.genericBannerConfig?.get(
            if (userLocale.country == "CH") "CH" else "DE")?.bannerText

    val mwcGenericBannerImage
        get() = mietwagencheck?.bannerImageUrl

    // Banner
    val mwcSpecificBannerTitleColor: Int?
        get() = mietwagencheck?.specificBannerConfig?.let { parseStringToColor((it.bannerTitleColor)) }
    /**
     * The colour getters nearby go through parseStringToColor, so a bad colour string yields null
     * rather than an exception.
     */
    val mwcSpecificBannerDescriptionText: String?
        get() = mietwagencheck?.specificBannerConfig?.bannerDescriptionText
    val mwcSpecificBannerDescriptionColor: Int?
        get() = mietwagencheck?.specificBannerConfig?.let { parseStringToColor((it.bannerDescriptionColor)) }
    val mwcSpecificBannerC2aText: String?
        get() = mietwagencheck?.specificBannerConfig?.bannerC2aText
    val mwcSpecificBannerC2aColor: Int?
        get() = mietwagencheck?.specificBannerConfig?.let { parseStringToColor((it.bannerC2aColor)) }
    val mwcSpecificBannerBackgroundColor: Int?
        get() = mietwagencheck?.specificBannerConfig?.let { parseStringToColor((it.bannerBackgroundColor)) }
    val mwcSpecificBannerImage: String?
        get() = mietwagencheck?.specificBannerConfig?.bannerImageUrl

    // Admin
    val hiddenSettings: WebConfig.HiddenSettings?
        get() = webConfig.hiddenSettings

    /**
     * Empty when hidden settings or their hash list are missing.
     */
    val adminUserHashes: List<String>
        get() = hiddenSettings?.adminUserHashes ?: emptyList()

    val myReviewClubBannerText: String
        get() = webConfig.myReviewClubBannerText ?: ""

    val awardSwitchTimestamp: String?
        get() = webConfig.awardSwitchTimestamp

    /**
     * Debug builds always pass. Otherwise both the production A/B setting and the web config
     * toggle must hold, and a missing toggle counts as true, so only an explicit false blocks it.
     */
    fun isExperimentEnabled(): Boolean {
        val shouldShowExpFromWebConfig = webConfig.toggles["overrideExperiment"] ?: true
        return AppConstants.DEBUG || (appSettings.isUseProductionAbTestSettings && shouldShowExpFromWebConfig)
    }

    /**
     * Picks the configured endpoint or the built-in one, then lets appSettings decide the final
     * backend.
     */
    val offerListRestBackend: String
        get() {
            val webEndpoint = webConfig.endpointUrls["offerListRest"]
                ?: "https://www.travelportal.example/svc/mobile-mpgproxy/v1/"
            return appSettings.getOfferListRestBackend(webEndpoint)
        }

    val isUseSandboxPsd2: Boolean
        get() = false

    val isOverrideOfferData: Boolean
        get() = false

    /**
     * Only an explicit true enables the banner; a missing toggle disables it.
     */
    fun isHctBannerEnabled(): Boolean {
        return webConfig.toggles["hctBannerEnabled"] == true
    }

    fun isMilesAndMoreEnabled(): Boolean {
        return webConfig.reviewPartner.isEnabled
    }

    /**
     * Falls back to a fixed built-in end date when the web config gives none.
     */
    fun milesAndMoreEndDate(): LocalDate {
        return webConfig.reviewPartner.endDate ?: LocalDate(2025, 12, 31)
    }

    fun milesAndMoreResumeDate(): LocalDate? {
        return webConfig.reviewPartner.resumeDate
    }

    /**
     * True if any slider names a destination UUID or hotel UUIDs; no sliders gives false.
     */
    fun isDuringPromoCampaign(): Boolean {
        return hotelSliders.any {
            it.sliderDestinationUuid.isNotNullOrEmpty() || it.sliderHotelUuids.isNotNullOrEmpty()
        }
    }

    /**
     * Empty when there are no promo deals or sliders.
     */
    val hotelSliders: List<WebConfig.PromoDealsData.HotelSlider>
        get() = when {
            else -> promoDealsData?.hotelSliders ?: emptyList()
        }

    /**
     * Each colour is parsed on its own, so one bad string nulls only that field. The whole pack is
     * null when the colour pack is missing.
     */
    val promoColorPack: PromoColorPack?
        get() = promoDealsData?.colorPack?.let { colorPack ->
            PromoColorPack(
                promoDealsSearchColor = parseStringToColor(colorPack.searchColor),
                promoDealsHeroAreaMainTextColor = parseStringToColor(colorPack.heroAreaMainTextColor),
                promoDealsSliderPriceColor = parseStringToColor(colorPack.sliderPriceColor),
                promoDealsC2APriceColor = parseStringToColor(colorPack.hotelIndexC2APriceColor),
                promoDealsC2ATextColor = parseStringToColor(colorPack.hotelIndexC2ATextColor),
                promoDealsC2ABackgroundColor = parseStringToColor(colorPack.hotelIndexC2ABackgroundColor),
                promoDealsOfferLabelColor = parseStringToColor(colorPack.offerLabelColor),
                promoDealsOfferLabelTextColor = parseStringToColor(colorPack.offerLabelTextColor),
                promoDealsOfferLabelSubtitleColor = parseStringToColor(colorPack.offerLabelSubtitleColor),
                promoDealsOfferPriceColor = parseStringToColor(colorPack.offerPriceColor)
            )
        }

    /**
     * Uses the configured club URL or the built-in one.
     */
    val clubWebViewUrl: String
        get() = webConfig.webViewUrls["club"] ?: "https://www.travelportal.example/mhc/meine-club-punkte"

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything else. The
     * error is logged and null is returned; a null input returns null without logging.
     */
    private fun parseStringToColor(promoDealsColor: String?): Int? {
        promoDealsColor?.let {
            try {
                return Color.parseColor(it)
            } catch (e: Exception) {
                Log.e(TAG, "getPromoColor: ${e.message}")
            }
        }
        return null
    }

    /**
     * Every field is null when its colour is missing or unparsable, so callers need their own
     * default colours.
     */
    data class PromoColorPack(
        var promoDealsSearchColor: Int? = null,
        var promoDealsHeroAreaMainTextColor: Int? = null,
        var promoDealsSliderPriceColor: Int? = null,
        var promoDealsC2APriceColor: Int? = null,
        var promoDealsC2ATextColor: Int? = null,
        var promoDealsC2ABackgroundColor: Int? = null,
        var promoDealsOfferLabelColor: Int? = null,
        var promoDealsOfferLabelTextColor: Int? = null,
        var promoDealsOfferLabelSubtitleColor: Int? = null,
        var promoDealsOfferPriceColor: Int? = null
    )

    // ###### Internal ######

    private val webConfig: WebConfig
        get() = CommonAppComponentHolder.get().webConfigManager.webConfig

    /**
     * Region sets and locale helpers shared by the locale getters.
     */
    companion object {
        private const val DEFAULT_REPORT_CONTENT_URL =
            "https://www.travelportal.example/report?webview=true"
        /**
         * Locale used for every user outside DACH.
         */
        private val FALLBACK_LOCALE = Locale.GERMANY
        private val DEFAULT_REVIEW_LANGUAGE_CODE = Locale.GERMAN.language
        /**
         * Country codes that keep their own country in userLocale.
         */
        private val DACH_REGIONS = setOf("DE", "AT", "CH")
        private val NON_UE_REGIONS = setOf("CH")
        private val OFFER_LIST_REGIONS = DACH_REGIONS
        private val VALID_REVIEW_LANGUAGES = setOf("de")

        /**
         * Forces German as the language and keeps the country or language chosen by LocaleTools.
         */
        private fun Locale.userLocaleWithGermanLanguage(): Locale =
            Locale("de", LocaleTools.getCountryOrLanguage(this))

        /**
         * Checks the code from LocaleTools against the set; a null set gives false.
         */
        private fun Locale.isInRegions(regions: Set<String>?): Boolean =
            regions?.contains(LocaleTools.getCountryOrLanguage(this)) ?: false
    }
}
