/*
 * Holds a tree of configuration values as plain mutable objects. One root object has a field for
 * each nested settings class, plus string-keyed maps for toggles, endpoint URLs, web view URLs,
 * hero areas and customer support data. No code here computes or validates anything. Every nested
 * class only carries defaults (null, empty collections, false, zero or a fixed image URL) until
 * other code sets the values, so readers must handle each default.
 */
package com.brivono.common.data.config

import java.io.Serializable
import org.joda.time.LocalDate

class WebConfig {

    /**
     * String keys for the maps below. The KDoc on webViewUrls ties CLUB_WEBVIEW_URL_KEY to that
     * map. Looking up any key that is absent from a Map returns null rather than a default.
     */
    companion object {
        const val TOGGLE_LOGIN_EXPLANATION: String = "loginExperiment"
        const val TOGGLE_HCT_BANNER_ENABLED: String = "hctBannerEnabled"
        const val TOGGLE_SHOW_BLACK_WEEK_SIGNUP_INTRO: String = "isShowBlackWeekSignupIntro"
        const val TOGGLE_OVERRIDE_EXPERIMENT: String = "overrideExperiment"
        const val TOGGLE_USE_AESTHETIC_SORT: String = "useAestheticSort"

        const val ENDPOINT_URL_OFFER_LIST_REST: String = "offerListRest"

        const val CLUB_WEBVIEW_URL_KEY = "club"
    }

    /**
     * The setters are private and nothing in this class assigns these three, so through the code
     * shown they read as null and callers must allow for that.
     */
    var reportContentUrl: String? = null
        private set
    var awardSwitchTimestamp: String? = null
        private set
    var myReviewClubBannerText: String? = null
        private set

    val app: App = App()
    /**
     * Starts empty. As a val of read-only Map type it gives callers no way to add entries, and get
     * on an unknown key returns null.
     */
    val heroArea: Map<String, HeroArea> = HashMap()
    val bookingFunnel: BookingFunnel = BookingFunnel()
    val defaultConfig: DefaultConfig = DefaultConfig()
    val blackWeek: BlackWeek = BlackWeek()
    val ota: Ota = Ota()
    val customerSupport: Map<String, CustomerSupport.Data> = HashMap()
    val bookingManager: BookingManager = BookingManager()
    val contributionFunnel = ContributionFunnel()

    /**
     * A missing toggle reads as null, not false. For example, toggles[TOGGLE_USE_AESTHETIC_SORT]
     * == true is false both when the value is false and when the key is absent.
     */
    val toggles: Map<String, Boolean> = HashMap()
    /**
     * Values are typed Any, so each reader has to check or cast the type it expects for a given
     * key.
     */
    val multiTypeToggles: Map<String, Any> = HashMap()
    val endpointUrls: Map<String, String> = HashMap()
    val promoDealsData: PromoDealsData = PromoDealsData()
    val inspirationalContent: InspirationalContent = InspirationalContent()
    val mietwagencheck: MietwagenCheck = MietwagenCheck()
    val hiddenSettings: HiddenSettings = HiddenSettings()
    val reviewPartner: ReviewPartner = ReviewPartner()

    /**
     * For webviews that need to be integrated into the app, e.g. for the club ([CLUB_WEBVIEW_URL_KEY])
     */
    val webViewUrls: Map<String, String> = HashMap()

    /**
     * parameters related to the app itself, such as links
     */
    class App {
        // Empty by default, unlike the two image URLs below, which carry fixed fallbacks.
        var minimumAppVersion: String = ""
        var heroImageSmartphoneUrl: String = "https://media-cdn.example/image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/hero_smartphone"
        var heroImageTabletUrl: String = "https://media-cdn.example/image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/hero_tablet"
    }

    /** Texts and badge shown in the hero area **/
    class HeroArea {
        var mainText: String? = null
        var subText: String? = null
        var badgeUrl: String? = null
    }

    /**
     * parameters related to the booking funnel
     */
    class BookingFunnel {
        /**
         * Null and an empty list are two distinct "no options" states that readers may need to
         * treat alike.
         */
        var customerCommentOptions: List<String>? = null
        var mietwagencheckBannerEndpoint: String? = null
    }

    class ContributionFunnel {
        /**
         * Being a Set, duplicate category names collapse into one entry.
         */
        var imageRecognitionCategories: Set<String>? = null
    }

    /**
     * parameters for the default configuration of some functionalities
     */
    class DefaultConfig {
        /**
         * Each level is created eagerly, so searchParams.packageTravel.startDate can be reached
         * without null checks on the containers.
         */
        var searchParams: SearchParams = SearchParams()

        class SearchParams {
            var packageTravel: PackageTravel = PackageTravel()
            var hotelOnly: HotelOnly = HotelOnly()

            class PackageTravel : Serializable {
                // Nothing enforces startDate <= endDate, and either one may be null on its own.
                var startDate: LocalDate? = null
                var endDate: LocalDate? = null
            }

            class HotelOnly : Serializable {
                /**
                 * No range check: zero, negative or null values pass through unchanged.
                 */
                var numberOfNights: Int? = null
                var numberOfFutureDays: Int? = null
            }
        }
    }

    /** Settings related to the black week campaign, which is split into a preSale and a mainSale */
    class BlackWeek {
        /**
         * Each sale gets its own instance, so setting preSale dates never changes mainSale.
         */
        var preSale: BlackWeedCampaignDates = BlackWeedCampaignDates()
        var mainSale: BlackWeedCampaignDates = BlackWeedCampaignDates()

        class BlackWeedCampaignDates {
            var startDate: LocalDate? = null
            var endDate: LocalDate? = null
        }
    }

    /**
     * OTA specific settings and config: nested maps of banners and the per-screen banner configuration
     */
    class Ota {
        /**
         * Outer key, then inner key, selects a Banner. Both lookups can return null, for example
         * when the outer key exists but its inner map lacks the key.
         */
        var banners: Map<String, Map<String, Banner>> = HashMap()
        var screenConfigs: Array<ScreenConfig> = arrayOf()

        class ScreenConfig {
            var screenName: String? = null
            var enabled: Boolean = false
            var position: Int = 0
            // lateinit: reading it on a ScreenConfig whose bannerType was never set throws
            // UninitializedPropertyAccessException, unlike the defaulted fields above.
            lateinit var bannerType: String
        }

        /**
         * All fields are Strings, which keeps the class Serializable. The four lateinit fields
         * throw on read until they are assigned.
         */
        class Banner : Serializable {
            lateinit var textHighlight: String
            lateinit var textTitle: String
            lateinit var textSubtitle: String
            var imageUri: String? = null
            var deeplink: String? = null
            lateinit var type: String
        }
    }

    /** Settings related to the booking manager,
     *  like a url
     *  **/
    class BookingManager {
        var visible = false
        var url: String? = null
        var myVouchersUrl: String? = null
        var myPremiumUrl: String? = null
        /**
         * Defaults to an empty map rather than null, so it can be iterated without a check.
         */
        var interceptedResources: Map<String, String> = emptyMap()
    }

    class CustomerSupport {
        /** parameters related to the customer support, such as the phone number **/
        class Data : Serializable {
            /**
             * lateinit: each Data instance must have all three fields set before they are read, or
             * the read throws.
             */
            lateinit var phoneNumber: String
            lateinit var workingHours: String
            lateinit var ctaDeepLink: String
        }
    }

    /** Settings related to the promo-deal search, slider hotels and banner image **/
    class PromoDealsData {
        var bannerStartDate: LocalDate? = null
        var bannerEndDate: LocalDate? = null
        var phoneBannerUrl: String = "https://media-cdn.example/image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/promoDeals/promoDealsBannerSmartphone"
        var tabletBannerUrl: String = "https://media-cdn.example/image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/promoDeals/promoDealsBannerTablet"
        /**
         * A read-only view of an empty HashMap, like the root-level maps.
         */
        val bannerDeeplink: Map<String, String> = HashMap()
        var hotelSliders: List<HotelSlider>? = null
        var offerLabelCodes: List<String>? = null
        var colorPack: ColorPack? = null
        var campaign: String? = null

        /**
         * HotelSlider holds one of these, and this holds Travellers. All three implement
         * Serializable, and Joda LocalDate is Serializable too, so a slider can be serialized as a
         * whole. Adding a field of a non-serializable type here would break that chain.
         */
        class PromoDealSearchFilters : Serializable {
            var startDate: LocalDate? = null
            var endDate: LocalDate? = null
            var travelDuration: Int? = null
            var travellers: List<Travellers> = emptyList()
            var travelTypeKey: String? = null
            var hotelOnlyTourOperatorIds: List<String>? = null
            var packageTourOperatorIds: List<String>? = null
        }

        class Travellers : Serializable {
            var adults: Int? = null
            /**
             * Nullable yet defaulting to an empty list, so "no children" can appear as either null
             * or empty.
             */
            var children: List<Int>? = emptyList()
        }

        class HotelSlider : Serializable {
            var sliderTitle: String? = null
            var sliderDestinationUuid: String? = null
            /**
             * Set semantics: repeated hotel UUIDs are kept once.
             */
            var sliderHotelUuids: Set<String>? = null
            var sliderBadgeUrl: String? = null
            var sliderSearchFilters: PromoDealSearchFilters? = null
        }

        class ColorPack : Serializable {
            /**
             * Colors are kept as raw strings. No format is parsed or checked here.
             */
            var searchColor: String? = null
            var heroAreaMainTextColor: String? = null
            var sliderPriceColor: String? = null
            var hotelIndexC2APriceColor: String? = null
            var hotelIndexC2ATextColor: String? = null
            var hotelIndexC2ABackgroundColor: String? = null
            var offerLabelColor: String? = null
            var offerLabelTextColor: String? = null
            var offerLabelSubtitleColor: String? = null
            var offerPriceColor: String? = null
        }
    }

    class InspirationalContent {
        /**
         * Null here is distinct from an empty map. Each SegmentSlug or TimeBasedSegment then
         * carries its own include and exclude lists.
         */
        var categorySegments: Map<String, SegmentSlug>? = null
        var timeBasedSegments: Map<String, TimeBasedSegment>? = null
    }

    class MietwagenCheck {
        var email: String? = null
        var heroImageCountryCodes: List<String>? = null
        var bannerImageUrl: String? = null
        var genericBannerConfig: Map<String, GenericBanner>? = null
        var specificBannerConfig: SpecificBanner? = null
        /**
         * Defaults to an empty map, while the other MietwagenCheck fields default to null.
         */
        var contactDetails: Map<String, String> = HashMap()
    }

    class HiddenSettings {
        /**
         * Null when unset. No hashing or comparison happens in this class.
         */
        var adminUserHashes: List<String>? = null
    }

    class ReviewPartner {
        /**
         * The setters are private and never called in this class, so through the code shown
         * isEnabled stays false and both dates stay null.
         */
        var isEnabled: Boolean = false
            private set
        var resumeDate: LocalDate? = null
            private set
        var endDate: LocalDate? = null
            private set
    }

    class SegmentSlug {
        /**
         * Both lists default to empty, and nothing here stops one value from appearing in both
         * include and exclude.
         */
        var include: List<String> = emptyList()
        var exclude: List<String> = emptyList()
    }

    class TimeBasedSegment {
        /**
         * Dates are kept as Strings, unlike the LocalDate fields elsewhere, so any parsing and
         * ordering check is left to the reader.
         */
        var startDate: String? = null
        var endDate: String? = null
        var include: List<String> = emptyList()
        var exclude: List<String> = emptyList()
    }

    class GenericBanner {
        var webViewUrl: String? = null
        var bannerText: String? = null
    }

    class SpecificBanner {
        /**
         * Every field is a nullable String with no default, so a freshly created SpecificBanner
         * has all of them null.
         */
        var bannerImageUrl: String? = null
        var bannerDescriptionText: String? = null

        var bannerDescriptionColor: String? = null
        var bannerTitleColor: String? = null
        var bannerC2aText: String? = null

        var bannerC2aColor: String? = null
        var bannerBackgroundColor: String? = null
    }
}
