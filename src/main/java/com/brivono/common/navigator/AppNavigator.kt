package com.brivono.common.navigator

import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.provider.Settings
import androidx.core.net.toUri
import com.brivono.common.R
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.offer.PromotionType
import com.brivono.common.weblink.WebLinkParsers

object AppNavigator {

    val privateProfileIntent: Intent
        get() = intentForPath("private-profile")

    /**
     * The two flags clear the existing task and start a new one, so home becomes the only
     * activity; NAVIGATION_TARGET picks the tab and defaults to the search tab id.
     */
    @JvmOverloads
    fun getHomeActivityIntent(tabId: Int = R.id.navigation_search) =
        intentForPath("home")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("NAVIGATION_TARGET", tabId)

    /**
     * This uses the same task clearing as the home intent, with the wallet tab preselected.
     * walletIntent returns a fresh Intent on each access, so addFlags never adds to flags set by
     * an earlier call.
     */
    @JvmOverloads
    fun getWalletActivityIntent(showBookingConfirmation: Boolean = false) =
        walletIntent
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("EXTRA_SHOW_BOOKING_CONFIRMATION_BOX", showBookingConfirmation)
            .putExtra("NAVIGATION_TARGET", R.id.navigation_wallet)

    val walletIntent: Intent
        get() = intentForPath("wallet")

    /**
     * entityType is always HOTEL, and entityId and timeframe are added only when non-null. For
     * example, entityId "42" with a null timeframe gives
     * "...webview?entityType=HOTEL&entityId=42". bookingId travels as an extra, not in the URL,
     * and a null bookingId is still stored as an extra.
     */
    @JvmOverloads
    fun getReviewFunnelWebViewIntent(
        entityId: String? = null,
        timeframe: String? = null,
        bookingId: String? = null
    ): Intent {
        val uri = "https://www.travel-reviews.example/wcf/travel/webview"
            .toUri()
            .buildUpon()
            .apply {
                appendQueryParameter("entityType", "HOTEL")
                entityId?.let { appendQueryParameter("entityId", it) }
                timeframe?.let { appendQueryParameter("timeframe", it) }
            }

        return intentForPath("reviewfunnelwebview").apply {
            putExtra("url", uri.build().toString())
            putExtra("bookingId", bookingId)
        }
    }

    fun getReviewListIntent(hotelUuid: String) = intentForPath("hr/$hotelUuid")

    fun getReviewDetailIntent(reviewUuid: String) = intentForPath("review-detail/$reviewUuid")

    fun getMyReviewDetailIntent(reviewUuid: String) = intentForPath("my-review-detail/$reviewUuid")

    /**
     * This targets a fixed component in package com.brivono instead of a deep link, and passes the
     * draft id as a Long extra.
     */
    fun getReviewFunnelDraftIntent(draftId: Long) = Intent().apply {
        component = ComponentName("com.brivono", "com.brivono.review.funnel.ReviewFunnelActivity")
        putExtra("com.brivono.EXTRA_REVIEW_ENTITY_ID", draftId)
    }

    /**
     * The draftId query is added only when entityId is 0 or more. For example, "abc" with 7 gives
     * "wcf/mediaupload/abc?draftId=7", while the defaults give just "wcf/mediaupload/".
     */
    @JvmOverloads
    fun getMediaUploadIntent(hotelUuid: String = "", entityId: Long = -1) =
        intentForPath("wcf/mediaupload/$hotelUuid${if (entityId >= 0) "?draftId=$entityId" else ""}")

    val topDestinationsIntent: Intent
        get() = intentForPath("topdestinations")

    val myReviewsIntent: Intent
        get() = intentForPath("myreviews")

    val myDraftsIntent: Intent
        get() = intentForPath("mydrafts")

    val myPicturesIntent: Intent
        get() = intentForPath("mypictures")

    /**
     * REORDER_TO_FRONT brings an existing uploads activity forward rather than stacking a new one.
     */
    val myUploadsIntent: Intent
        get() = intentForPath("myuploads")
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

    val premiumManagerIntent: Intent
        get() = intentForPath("mypremium")

    val clubDetailsIntent: Intent
        get() = intentForPath("club")

    val clubPointsIntent: Intent
        get() = intentForPath("clubpoints")

    fun getMwcManagerIntent(authorizedUrl: String) =
        intentForPath("mymwcbookings")
            .putExtra("authorizedUrl", authorizedUrl)

    @JvmOverloads
    fun getBookingManagerIntent(bookingId: String? = null) =
        intentForPath("mybookings").apply {
            bookingId?.let { putExtra("bookingId", it) }
        }

    fun getNewsletterManagerIntent() = intentForPath("mynewsletter")

    fun getRentalCarManagerAuthorizedWebViewIntent(authorizedUrl: String) =
        intentForPath("carrental")
            .putExtra("authorizedUrl", authorizedUrl)

    fun getMyTripsAuthorizedWebViewIntent(authorizedUrl: String) =
        intentForPath("mytrips")
            .putExtra("authorizedUrl", authorizedUrl)

    fun getBookingVouchersIntent() = intentForPath("myvouchers")

    fun getSettingsIntent() = intentForPath("settings")

    fun getContactIntent() = intentForPath("contact")

    /**
     * The safe cast means an offer that is null or not Parcelable is stored as a null "offer"
     * extra.
     */
    @JvmOverloads
    fun getHotelDetailsIntent(hotelId: String, bestOffer: Offer? = null) =
        WebLinkParsers.HOTEL_DETAILS_PARSER.buildHotelDeepLink(hotelId)
            .toIntent()
            .putExtra("offer", bestOffer as? Parcelable)

    fun getPromoHotelDetailsIntent(hotel: Hotel, promoSliderIndex: Int) =
        WebLinkParsers.HOTEL_DETAILS_PARSER.buildHotelDeepLink(hotel.uuid)
            .toIntent()
            .putExtra("com.brivono.EXTRA_PROMO_SLIDER_INDEX", promoSliderIndex)

    /**
     * This overload and the next differ only by searchId, which goes into the path's query rather
     * than into an extra.
     */
    @JvmOverloads
    fun getHotelSearchIntent(destinationId: String, isFromLastSearch: Boolean = false) =
        intentForPath("dh/$destinationId")
            .putExtra("IS_FROM_LAST_SEARCH", isFromLastSearch)

    @JvmOverloads
    fun getHotelSearchIntent(destinationId: String, searchId: Long, isFromLastSearch: Boolean = false) =
        intentForPath("dh/$destinationId?searchId=$searchId")
            .putExtra("IS_FROM_LAST_SEARCH", isFromLastSearch)

    /**
     * Offers are passed as id strings, not objects. clubPoints and the promotion name are put even
     * when null, but the base offer id is added only when present.
     */
    @JvmOverloads
    fun getBookingFormIntent(
        offer: com.brivono.mobile.mpgproxy.model.offer.Offer,
        promotionType: PromotionType? = null,
        baseOffer: com.brivono.mobile.mpgproxy.model.offer.Offer? = null,
        clubPoints: Int? = null
    ) = intentForPath("booking-native")
        .apply {
            putExtra("EXTRA_OFFER_ID_STRING", offer.offerId.toString())
            putExtra("EXTRA_CLUB_POINTS_INT", clubPoints)
            putExtra("EXTRA_OFFER_PROMOTION_TYPE_STRING", promotionType?.name)
            baseOffer?.let { putExtra("EXTRA_BASE_OFFER_ID_STRING", it.offerId.toString()) }
            putExtra("EXTRA_HOTEL_UUID_STRING", offer.hotelId.toString())
        }

    fun getOfferListIntent(hotelUuid: String): Intent =
        intentForPath("offer-list").putExtra("com.brivono.EXTRA_HOTEL_UUID", hotelUuid)

    fun getPromoOfferListIntent(hotelUuid: String, promoSliderIndex: Int): Intent =
        intentForPath("offer-list")
            .putExtra("com.brivono.EXTRA_HOTEL_UUID", hotelUuid)
            .putExtra("com.brivono.EXTRA_PROMO_SLIDER_INDEX", promoSliderIndex)

    fun getTrackingConsentIntent() = intentForPath("consents")

    /**
     * This opens the system notification settings for the given package, outside the app's own URI
     * scheme.
     */
    fun getAndroidSettingsIntent(packageName: String) =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)

    /**
     * Unlike the safe cast in getHotelDetailsIntent, this plain cast requires a non-null
     * destination to be Parcelable.
     */
    @JvmOverloads
    fun getSearchIntent(destination: Destination? = null) =
        intentForPath("search").apply {
            destination?.let { putExtra("DESTINATION", it as Parcelable) }
        }

}
