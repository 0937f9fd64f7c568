/*
 * Holds app-wide constants: service base URLs and the paths built on them, intent extra keys, job
 * and channel IDs, and header strings. It also holds a few device-derived values and one check for
 * map support. A const val is inlined into its callers at compile time, so reading one never
 * initializes the object. The plain vals run in declaration order on the first access to any
 * non-const member or to supportsMaps.
 */
package com.brivono.common.app

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.os.Build
import java.util.Currency
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Non-const vals here are computed once, on first access to this object; DEBUG and
 * MAINTENANCE_TIMEOUT need BrivoNoBuildConfig.CONFIG assigned before that, or the lateinit
 * read throws.
 */
object AppConstants {

    /**
     * If the lateinit is unset, the object fails to initialize, and every later access to a
     * non-const member or to supportsMaps fails too.
     */
    val DEBUG = BrivoNoBuildConfig.CONFIG.debug

    /**
     * Ends with a slash, so the templates below append paths directly. They are folded at compile
     * time, so a change here reaches them on rebuild.
     */
    const val BASE_URL_SERVICES = "https://www.travelportal.example/svc/"
    const val BASE_URL_BOOKING_PROXY = "${BASE_URL_SERVICES}app-booking-api/v1/"

    const val BASE_URL_MWC_BOOKINGS = "https://www.travelportal.example/mhc/mein-mietwagen/buchungen"

    /**
     * Staging base. Each derived staging URL repeats the production path after it.
     */
    const val BASE_URL_STAGING = "http://proxy.staging.travelportal.example/svc/"
    const val BASE_URL_BOOKING_PROXY_STAGING = "${BASE_URL_STAGING}app-booking-api/v1/"

    const val BASE_URL_CLOUDINARY = "https://api.cloudinary.com/"

    const val BASE_URL_MEDIA_CDN = "https://media-cdn.travelportal.example/"

    const val BASE_URL_MEDIA_REDIRECT = "https://www.travelportal.example/main-photo-redirect/"

    const val OPERATING_SYSTEM = "Android"

    /**
     * Captured once; for example, manufacturer Acme and model X1 give "Acme X1".
     */
    val DEVICE_NAME = Build.MANUFACTURER + " " + Build.MODEL
    /**
     * SDK_INT 34 yields "SDK 34".
     */
    val DEVICE_VERSION_SDK = "SDK " + Build.VERSION.SDK_INT

    const val DEFAULT_MILES_NUMBER_LENGTH = 15

    const val DEFAULT_ENCODING = "UTF-8"

    const val WEBVIEW_URL_FILE_SCHEME_PREFIX = "file://"

    const val WEBVIEW_URL_PREFIX = "brivono://wv/"

    /**
     * FRONTEND_ID_HEADER and FRONTEND_VERSION_HEADER write this value and SERVICE_FRONTEND_VERSION
     * as literals, so a change here does not reach them.
     */
    const val SERVICE_FRONTEND_ID = "Android-App"

    const val SERVICE_FRONTEND_VERSION = "4.47.0"

    const val CAR_RENTAL_BASE_URL = "https://www.travelportal.example/mietwagen/api/"

    // Web-Config version
    const val WEB_CONFIG_VERSION = 10

    const val CAR_RENTAL_SHORTCUT_ID = "search_car_rental"

    const val PACKAGE_SHORTCUT_ID = "search_package"

    const val HOTEL_ONLY_SHORTCUT_ID = "search_hotel_only"

    const val CAR_RENTAL_AUTHORIZED_URL_KEY = "authorizedUrl"

    /**
     * Case-insensitive and anchored at both ends. The last domain label needs two or more letters,
     * so a domain ending in a one-letter label fails.
     */
    val EMAIL_REGEX: Pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}$", Pattern.CASE_INSENSITIVE)

    const val LOCATION_REFRESH_DISTANCE = 1000f

    const val AUTH0_AUTHORIZATION_COOKIE_NAME = "AUTH_JWT"

    const val AUTH0_DATABASE_CONNECTION = "urlaubers-auth0-adapter"

    /**
     * Five consecutive IDs, each distinct. A new one needs a number none of these use.
     */
    const val JOB_ID_APP_UPDATE = 1337
    const val JOB_ID_ACCOUNT_CLEANUP = 1338
    const val JOB_ID_COUNTDOWN_NOTIFICATION_SERVICE = 1339
    const val JOB_ID_BOOK_OFFER = 1340
    const val JOB_ID_NOTIFICATION_SERVICE = 1341

    const val COUNTDOWN_WIDGET_CHANNEL_ID = "countdownWidgetImportanceLow"

    const val BOOKING_NOTIFICATION_CHANNEL_ID = "bookingImportanceLow"

    const val CONTRIBUTION_UPLOAD_CHANNEL_ID = "contributionsUploadImportanceLow"

    const val D360_NOTIFICATIONS_CHANNEL_ID = "d360Notifications"

    const val EXTRA_DESTINATION = "DESTINATION"

    const val EXTRA_SEARCH_CATEGORY = "SEARCH_CATEGORY"

    const val EXTRA_IS_FROM_LAST_SEARCH = "IS_FROM_LAST_SEARCH"

    /**
     * Both tracking endpoints hang off BASE_URL_SERVICES and have no staging variant.
     */
    const val KEVEL_IMPRESSION_TRACKING_BASE_URL = "${BASE_URL_SERVICES}native-ads/track/impression"
    const val KEVEL_CLICK_TRACKING_BASE_URL = "${BASE_URL_SERVICES}native-ads/track/click"

    /**
     * These keys carry the com.brivono. prefix, unlike EXTRA_DESTINATION, EXTRA_SEARCH_CATEGORY,
     * EXTRA_IS_FROM_LAST_SEARCH and EXTRA_FORCE_REFRESH.
     */
    const val EXTRA_HOTEL_UUID = "com.brivono.EXTRA_HOTEL_UUID"

    const val EXTRA_HOTEL_ENTITY_ID = "com.brivono.EXTRA_HOTEL_ENTITY_ID"

    const val EXTRA_REVIEW_ENTITY_ID = "com.brivono.EXTRA_REVIEW_ENTITY_ID"

    const val EXTRA_MEDIA_ENTITY_ID = "com.brivono.EXTRA_MEDIA_ENTITY_ID"

    const val EXTRA_PROMO_SLIDER_INDEX = "com.brivono.EXTRA_PROMO_SLIDER_INDEX"

    const val EXTRA_FORCE_REFRESH = "EXTRA_FORCE_REFRESH"

    const val RESULT_FORCE_REFRESH_REQUEST = 10001

    const val CLEVER_PUSH_TRACKING_INTENT_ARG = "notificationId"

    /**
     * Source text only, never compiled here. It matches lowercase hex only and has no anchors, so
     * a caller gets substring matches unless it adds its own.
     */
    const val UUID_PATTERN = "[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"

    const val SUGGESTION_MINIMUM_LENGTH = 3

    const val DUMMY_FACEBOOK_EMAIL = "facebook-connected-account"

    const val DUMMY_GOOGLE_EMAIL = "google-connected-account"

    const val PARAM_UTM_SOURCE = "utm_source"

    const val PARAM_UTM_MEDIUM = "utm_medium"

    const val PARAM_UTM_CAMPAIGN = "utm_campaign"

    const val PARAM_UTM_TERM = "utm_term"

    const val SEARCH_TENANT_VALUE = "mobile_android"

    const val DE_CUSTOMER_SUPPORT_PHONE_NUMBER = "089 555 01 001"

    const val AT_CUSTOMER_SUPPORT_PHONE_NUMBER = "0720 555 001"

    const val CH_CUSTOMER_SUPPORT_PHONE_NUMBER = "071 555 00 01"

    const val DE_CUSTOMER_SUPPORT_DEEPLINK = "brivono://tel/00498955501001"

    const val AT_CUSTOMER_SUPPORT_DEEPLINK = "brivono://tel/0043720555001"

    const val CH_CUSTOMER_SUPPORT_DEEPLINK = "brivono://tel/0041715550001"

    const val DE_CUSTOMER_SUPPORT_WORKING_HOURS = "Ortstarif, Mobilfunk abweichend, Täglich: 08:00 - 22:00 Uhr."

    const val AT_CUSTOMER_SUPPORT_WORKING_HOURS = "Ortstarif, Mobilfunk abweichend, Täglich: 08:00 - 22:00 Uhr."

    const val CH_CUSTOMER_SUPPORT_WORKING_HOURS = "Ortstarif, Mobilfunk abweichend, Täglich: 08:00 - 22:00 Uhr."

    /**
     * Looked up once by currency code at initialization; an unknown code would throw there and
     * fail the whole object.
     */
    val DEFAULT_CURRENCY: Currency = Currency.getInstance("EUR")

    /**
     * Parsed at initialization; a malformed string here would make every non-const member
     * unusable.
     */
    val HCT_TOUR_OPERATOR_UUID: UUID = UUID.fromString("ea63bac1-0777-3216-9af1-ad020279db34")

    const val TOUR_OPERATORS_CACHE_FILE = "tourOperators.json"

    const val WIDGET_CTX = "app-android"

    /**
     * REST and staging REST share the path after their bases. The socket URL is written out in
     * full, so it does not follow BASE_URL_SERVICES.
     */
    const val OFFERLIST_SERVICE_REST = "${BASE_URL_SERVICES}mobile-mpgproxy/v1/"
    const val OFFERLIST_SERVICE_REST_STAGING = "${BASE_URL_STAGING}mobile-mpgproxy/v1/"
    const val OFFERLIST_SERVICE_SOCKET = "wss://wssc.travelportal.example/svc/mobile-mpgproxy/v1/"

    /**
     * 30 * 60 is the Int 1800, and times 1000L gives the Long 1_800_000 ms, which is 30 minutes.
     */
    const val OFFER_TIMEOUT_IN_MILLISECONDS = 30 * 60 * 1000L

    // default promo deals banner
    const val PROMO_DEALS_BANNER_SMARTPHONE_FALLBACK_URI =
        "https://media-cdn.travelportal.example/image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/promoDeals/promoDealsBannerSmartphone"

    const val PROMO_DEALS_BANNER_TABLET_FALLBACK_URI =
        "https://media-cdn.travelportal.example/image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/promoDeals/promoDealsBannerTablet"

    /**
     * Initializers run top to bottom, so DEBUG must stay declared above this line; placed earlier,
     * this would read DEBUG as false. The result is 60_000 ms in debug and 300_000 ms otherwise.
     */
    val MAINTENANCE_TIMEOUT = if (DEBUG) {
        TimeUnit.MINUTES.toMillis(1L)
    } else {
        TimeUnit.MINUTES.toMillis(5L)
    }

    const val MEDIA_SERVER_URL = "https://media.travelportal.example/images/"

    const val SORTING_DOCUMENT_URL = "https://www.travelportal.example/assets/documents/sorting.pdf"

    const val NEWSLETTER_URL = "https://www.travelportal.example/einstellungen/meine-kommunikation?utm_source=crm&utm_medium=app&utm_campaign=profileinstellungen_app"

    const val HC_PREMIUM_MEMBERSHIP_URL = "https://www.travelportal.example/premium/mitglied-werden?utm_source=crm&utm_medium=app&utm_campaign=Banner_Buchungen"

    const val AWAY_MAGAZINE_URL = "https://www.travelportal.example/magazin/"

    const val ACCESSIBILITY_URL = "https://www.travelportal.example/barrierefreiheitserklaerung"

    const val DATA_PRIVACY_URL = "https://www.travelportal.example/datenschutz"

    const val TERMS_AND_CONDITIONS_URL = "https://www.travelportal.example/nutzungsbedingungen"

    const val CONTACT_URL = "https://www.travelportal.example/kontakt?utm_source=hc-android&utm_medium=app"

    const val IMPRINT_URL = "https://www.travelportal.example/impressum"

    const val DEFAULT_CLUB_WEBVIEW_URL = "https://www.travelportal.example/mhc/meine-club-punkte"

    const val BOOKING_MANAGER_FALLBACK_URL = "https://www.travelportal.example/mhc/meine-buchungen"

    /**
     * Format string with one %s placeholder, for String.format.
     */
    const val MWC_BOOKING_DETAIL_URL = "https://www.travelportal.example/mhc/mein-mietwagen/buchungen/%s?utm_source=hc_app&utm_medium=wallet"

    const val MWC_GENERIC_BANNER_URL = "https://www.travelportal.example/mietwagen?b2bPartnerSource=hc_app_de&utm_source=hc_app&utm_medium=generic_banner&utm_campaign=driveboo_promo"

    /**
     * Format string with three %s placeholders, filled in order.
     */
    const val MWC_IMAGE_URL = "https://media-cdn.travelportal.example/%s/apps/driveboo/countries/%s_%s"

    const val WIDGET_BOOKING_UUID = "330a1de5-8e3d-4ae9-80bc-0891d1160a69"

    const val REVIEW_FUNNEL_WEBVIEW_URL = "https://www.travelportal.example/wcf/travel/webview"

    /**
     * Built from BASE_URL_MEDIA_CDN with the same transformation segment as the promo banner
     * fallbacks.
     */
    const val HERO_IMAGE_SMARTPHONE_URL = "${BASE_URL_MEDIA_CDN}image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/hero_smartphone"
    const val HERO_IMAGE_TABLET_URL = "${BASE_URL_MEDIA_CDN}image/upload/w_1920,h_1080,c_fit,q_auto,f_webp/apps/Android/home/hero_tablet"

    const val HERO_IMAGE_SMARTPHONE_FILENAME = "hero-smartphone.webp"
    const val HERO_IMAGE_TABLET_FILENAME = "hero-tablet.webp"

    const val AGB_FILE_NAME = "OFFER_TERMS_AGB.html"

    const val USER_FEEDBACK_EMAIL = "mobile@travelportal.example"

    const val MILES_AND_MORE_URL = "https://www.miles-and-more.com/de/de/earn/brivono/partner/travel/holiday-check/earn/basic-offer/brivono_earn_basic_01_45906.html"

    const val OFFER_SHARE_BASE_URL_DE = "https://www.travelportal.example/wbf"
    const val OFFER_SHARE_BASE_URL_AT = "https://at.travelportal.example/wbf"
    const val OFFER_SHARE_BASE_URL_CH = "https://ch.travelportal.example/wbf"

    /**
     * Each header string joins name and value with a colon and no space. Being const, it can be
     * used inside annotation arguments.
     */
    const val X_FRONTEND_ID_HEADER = "x-frontend-id:Android-App"

    const val X_FRONTEND_VERSION_HEADER = "x-frontend-version:Android-App"

    const val X_APP_NAME_HEADER = "X-AppName:Android-App"

    const val FRONTEND_ID_HEADER = "frontendId:Android-App"

    const val FRONTEND_VERSION_HEADER = "frontendVersion:4.47.0"

    /**
     * reqGlEsVersion holds the major version in its upper 16 bits and the minor in its lower 16,
     * so 0x30000 (3.0) passes and 0x10001 (1.1) does not.
     */
    @Suppress("DEPRECATION")
    fun supportsMaps(context: Context): Boolean {
        // getSystemService may return null, hence the nullable cast. A missing service or
        // configuration yields false instead of an exception.
        val activityManager: ActivityManager? =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val deviceConfigurationInfo: ConfigurationInfo? = activityManager?.deviceConfigurationInfo
        // OpenGL ES 2.0 or newer
        return deviceConfigurationInfo != null && (deviceConfigurationInfo.reqGlEsVersion >= 0x20000)
    }
}
