/*
 * Defines the string vocabulary for the tracking package: screen names, event names, keys for
 * device and app properties, keys for per-event dimensions, and label values. Every member is a
 * `const val` String on one stateless object, so there is no shared state, no setup and no call
 * order to respect. Kotlin inlines each constant's value into the code that references it, so a
 * changed value reaches callers only once they are recompiled. Groups are told apart only by name
 * prefix (SCREEN_NAME_, EVENT_, UBT_, DIM_, LABEL_). Because every member is a plain String, the
 * compiler will not stop a DIM_ key from being passed where a LABEL_ value is expected.
 */
package com.brivono.common.tracking

/**
 * The object holds only compile-time constants and no instance data. Reading `EventConstants.X`
 * compiles to the literal itself rather than a field read, so callers use the values without
 * touching the object at runtime.
 */
object EventConstants {
    /**
     * The value is the string that gets emitted, and the constant name is only a source-side
     * alias. This "undefined" is also the value of LABEL_UNDEFINED, so once emitted the two cannot
     * be told apart by value.
     */
    const val SCREEN_NAME_UNDEFINED = "undefined"
    const val SCREEN_NAME_HOME = "home"
    const val SCREEN_NAME_BOOKING = "booking"
    const val SCREEN_NAME_SEARCH = "search"
    /**
     * Screen values are slash-separated paths in which a child repeats its parent's path: "search"
     * here, then "search/result", and later "search/nearby". A prefix match on "search" catches
     * all three, while only an exact match keeps them apart.
     */
    const val SCREEN_NAME_SEARCH_SERP = "search/result"
    /**
     * The value does not echo the constant name ("destindex"), so a search over emitted data must
     * use the value. The same is true of others, such as "hotel/index" for the hotel detail
     * screen.
     */
    const val SCREEN_NAME_DESTINATION_PAGE = "destindex"
    const val SCREEN_NAME_HOTEL_DETAIL = "hotel/index"
    const val SCREEN_NAME_HOTEL_LIST = "hotellist"
    const val SCREEN_NAME_HOTEL_LIST_MAP = "hotellist/map"
    const val SCREEN_NAME_OFFER_LIST = "offerlist"
    const val SCREEN_NAME_FAVORITES = "favourites"
    const val SCREEN_NAME_LOGIN = "login"
    const val SCREEN_NAME_PROFILE = "profile"
    const val SCREEN_NAME_PRIVATE_PROFILE = "profile/private"
    const val SCREEN_NAME_PRIVATE_PROFILE_EDIT = "profile/private/edit"
    const val SCREEN_NAME_SETTINGS = "settings"
    const val SCREEN_NAME_SETTINGS_DEBUG = "settings/debug"
    const val SCREEN_NAME_WEBVIEW = "webview"
    /**
     * These are three levels of one path: "hotel/media", then "hotel/media/detail", then
     * "hotel/media/detail/video". The video screen therefore also starts with the picture screen's
     * full path, and a prefix match on the picture value includes the video.
     */
    const val SCREEN_NAME_MEDIA_LIST = "hotel/media"
    const val SCREEN_NAME_MEDIA_PICTURE = "hotel/media/detail"
    const val SCREEN_NAME_MEDIA_VIDEO = "hotel/media/detail/video"
    const val SCREEN_NAME_REVIEWS = "hotel/reviews"
    const val SCREEN_NAME_HOTEL_REVIEW_DETAIL = "hotel/review"
    const val SCREEN_NAME_HOTEL_MAP = "hotel/map"
    /**
     * The values from here through the drafts screen share the "mhc/" segment, even though their
     * constant names use MY_ instead. The wallet, trip and several web view screens further down
     * share that segment too.
     */
    const val SCREEN_NAME_MY_REVIEW_DETAIL = "mhc/review"
    const val SCREEN_NAME_MY_REVIEWS = "mhc/mycontent"
    const val SCREEN_NAME_MY_REVIEWS_LIST = "mhc/reviews"
    const val SCREEN_NAME_MY_PICTURES = "mhc/pictures"
    const val SCREEN_NAME_MY_UPLOADS = "mhc/uploads"
    const val SCREEN_NAME_MY_DRAFTS = "mhc/drafts"

    /**
     * Most dialog names are flat single words with no slash, for example "logoutdialog", unlike
     * the path-style screens above. A few dialogs further down do sit under a path, namely
     * "mhc/wallet/" and "picturefunnel/".
     */
    const val SCREEN_NAME_LOGOUT_DIALOG = "logoutdialog"

    const val SCREEN_NAME_BOOKING_FORM = "booking/form"
    const val SCREEN_NAME_BOOKING_CONFIRMATION = "booking/confirmation"
    const val SCREEN_NAME_BOOKING_OVERVIEW = "booking/summary"
    const val SCREEN_NAME_SIMPLE_CONFIRMATION_DIALOG = "simpleconfirmationdialog"
    const val SCREEN_NAME_RESERVATION_INFO_DIALOG = "reservationinfodialog"
    /**
     * From here on, several values end in "webview" even where the constant name omits it, such as
     * SCREEN_NAME_MY_VOUCHERS and SCREEN_NAME_MAGAZINE. A filter on names ending in WEBVIEW
     * therefore misses some web view screens.
     */
    const val SCREEN_NAME_MY_TRIPS = "mhc/wallet/mytrips"
    const val SCREEN_NAME_MY_TRIPS_WEBVIEW = "mhc/wallet/mytripswebview"
    const val SCREEN_NAME_MY_VOUCHERS = "mhc/myvoucherswebview"
    const val SCREEN_NAME_MY_CLUB_DETAILS_MANAGER = "myclubdetailsmanagerwebview"
    const val SCREEN_NAME_BOOKING_MANAGER = "mhc/bookingmanagerwebview"
    const val SCREEN_NAME_CAR_RENTAL_AUTHORIZED = "carrentalauthorizedwebview"
    const val SCREEN_NAME_MWC_MANAGER = "mhc/wallet/driveboowebview"
    const val SCREEN_NAME_PREMIUM_MANAGER = "mhc/premiummanagerwebview"
    const val SCREEN_NAME_MAGAZINE = "awaywebview"
    /**
     * "app" is a single word that shares no segment with any other screen value.
     */
    const val SCREEN_NAME_APP = "app"

    /**
     * The wallet screens all begin with "mhc/wallet/", the same prefix used by
     * SCREEN_NAME_MY_TRIPS, SCREEN_NAME_MY_TRIPS_WEBVIEW and SCREEN_NAME_MWC_MANAGER above.
     */
    const val SCREEN_NAME_WALLET_OVERVIEW = "mhc/wallet/overview"
    const val SCREEN_NAME_WALLET_RETURN_FLIGHTS = "mhc/wallet/returnflights"
    const val SCREEN_NAME_WALLET_DEPARTURE_FLIGHTS = "mhc/wallet/departureflights"
    const val SCREEN_NAME_WALLET_TRIP_DETAILS = "mhc/wallet/tripdetails"

    const val SCREEN_NAME_WALLET_MWC_DETAILS = "mhc/wallet/driveboodetails"

    /**
     * The four info dialogs keep the "mhc/wallet/" path and end in "dialog". A prefix match on
     * "mhc/wallet/" therefore groups them with the wallet screens rather than with the flat dialog
     * names.
     */
    const val SCREEN_NAME_WALLET_BAGGAGE_DIALOG = "mhc/wallet/baggageinfodialog"
    const val SCREEN_NAME_WALLET_TOUROPERATOR_DIALOG = "mhc/wallet/touroperatorinfodialog"
    const val SCREEN_NAME_WALLET_ROOMTYPE_DIALOG = "mhc/wallet/roomtypeinfodialog"
    const val SCREEN_NAME_WALLET_GUESTS_DIALOG = "mhc/wallet/guestsinfodialog"

    /**
     * The funnel steps are children of "reviewfunnel". SCREEN_NAME_REVIEW_FUNNEL_WEBVIEW below is
     * the single word "reviewfunnelwebview" with no slash. A match on "reviewfunnel/" skips it,
     * while a bare prefix match on "reviewfunnel" includes it.
     */
    const val SCREEN_NAME_REVIEW_FUNNEL = "reviewfunnel"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_PREFLIGHT = "reviewfunnel/preflight"

    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_LOGIN_INTRO = "reviewfunnel/identificationintro"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_DONE = "reviewfunnel/done"

    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_HOTEL_SELECTION = "reviewfunnel/hotelselection"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_USER_INFO = "reviewfunnel/userinfo"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_OVERALL_EXPERIENCE = "reviewfunnel/overallexperience"
    /**
     * The title-and-description step is emitted as "reviewfunnel/summary", which the constant name
     * does not suggest.
     */
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_TITLE_AND_DESCRIPTION = "reviewfunnel/summary"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_TRAVEL_INFO = "reviewfunnel/travelinfo"

    const val SCREEN_NAME_REVIEW_FUNNEL_WEBVIEW = "reviewfunnelwebview"

    const val SCREEN_NAME_HOTEL_SEARCH_DIALOG = "hotelsearchdialog"
    /**
     * This dialog's value sits under "reviewfunnel/" although its constant name has no
     * REVIEW_FUNNEL_STEP_ part. A path match on "reviewfunnel/" therefore counts it among the
     * funnel steps.
     */
    const val SCREEN_NAME_REVIEW_COMMENT_INPUT_DIALOG = "reviewfunnel/categorycomment"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_FIRST_CATEGORY_RATINGS = "reviewfunnel/firstcategoryratings"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_SECOND_CATEGORY_RATINGS = "reviewfunnel/secondcategoryratings"
    const val SCREEN_NAME_REVIEW_FUNNEL_STEP_TRY_AGAIN = "reviewfunnel/tryagain"

    const val SCREEN_NAME_SEARCH_NEARBY = "search/nearby"
    const val SCREEN_NAME_PRICE_RANGE_DIALOG = "pricerangedialog"

    const val SCREEN_NAME_REVIEW_MANIPULATION_DIALOG = "reviewmanipulationdialog"

    /**
     * The picture funnel screens use "picturefunnel" as their parent. The confirmation screen is
     * emitted as "picturefunnel/uploading", so its value and its constant name do not match.
     */
    const val SCREEN_NAME_PICTURE_CONFIRMATION = "picturefunnel/uploading"
    const val SCREEN_NAME_PICTURE_FUNNEL_GALLERY = "picturefunnel/gallery"
    const val SCREEN_NAME_PICTURE_FUNNEL = "picturefunnel"

    const val SCREEN_NAME_PICTURE_FUNNEL_ONBOARDING = "picturefunnel/onboarding"
    const val SCREEN_NAME_PICTURE_FUNNEL_USER_INPUT = "picturefunnel/identification"
    const val SCREEN_NAME_PICTURE_FUNNEL_CATEGORY_SELECTION = "picturefunnel/categorization"
    const val SCREEN_NAME_MULTI_CHOICE_DIALOG = "multichoicedialog"

    const val SCREEN_NAME_PICTURE_FUNNEL_CATEGORY_SELECT_DIALOG = "picturefunnel/categoryselectdialog"
    const val SCREEN_NAME_PICTURE_FUNNEL_CATEGORY_INFO_DIALOG = "picturefunnel/categoryinfodialog"
    const val SCREEN_NAME_FULL_SCREEN_MEDIA_FRAGMENT = "fullscreenmediafragmentdialog"

    const val SCREEN_NAME_PICTURE_FUNNEL_HOTEL_SELECT_DIALOG = "picturefunnel/hotelselectdialog"
    const val SCREEN_NAME_SINGLE_CHOICE_DIALOG = "singlechoicedialog"

    const val SCREEN_NAME_TOP_DESTINATIONS = "topdestinations"

    /**
     * Both values keep the "settings/" parent shared with SCREEN_NAME_SETTINGS_DEBUG, so a prefix
     * match on "settings/" covers all three, but not the plain "settings" screen.
     */
    const val SCREEN_NAME_NEWSLETTER = "settings/newsletter"
    const val SCREEN_NAME_SETTINGS_PERSONAL_DATA = "settings/personaldata"

    /**
     * This value starts with "favorites/", while SCREEN_NAME_FAVORITES is "favourites". A prefix
     * match on the favourites screen value therefore does not catch this intro screen.
     */
    const val SCREEN_NAME_FAVORITES_IDENTIFICATION_INTRO =
        "favorites/identificationintro"
    const val SCREEN_NAME_FAVORITES_NOT_SYNCED_WARNING_DIALOG =
        "favoritesnotsyncedwarningdialog"

    /**
     * "identificationintro" also ends SCREEN_NAME_REVIEW_FUNNEL_STEP_LOGIN_INTRO and
     * SCREEN_NAME_FAVORITES_IDENTIFICATION_INTRO. Only an exact match separates this top-level
     * value from those two.
     */
    const val SCREEN_NAME_AUTH_INTRO = "identificationintro"
    const val SCREEN_NAME_AUTH_LOGIN = "login"
    const val SCREEN_NAME_AUTH_LOGIN_VERIFICATION = "loginverificationscreen"
    const val SCREEN_NAME_CONSENTS = "consents"
    /**
     * "ota/popup" is a two-segment path whose parent "ota" appears in no other screen value.
     */
    const val SCREEN_NAME_OTA_POPUP = "ota/popup"

    const val SCREEN_NAME_SIGNUP_INTRO = "signupintro"
    /**
     * Event names start here. Most values are single camelCase words, but "coin-flip" and
     * "screen_view" further down are not.
     */
    const val EVENT_AIRPORT_DESELECTED = "airportDeselected"
    /**
     * This event is emitted as "quitApp", so logs show it under that value rather than anything
     * about the background.
     */
    const val EVENT_APP_MOVED_TO_BACKGROUND = "quitApp"
    const val EVENT_APP_SHORTCUT_CLICKED = "appShortcutClicked"
    const val EVENT_AIRPORT_OPEN = "airportOpen"
    const val EVENT_AIRPORT_SELECTED = "airportSelected"
    const val EVENT_AIRPORT_SELECTION_APPLIED = "airportSelectionApplied"
    const val EVENT_ALL_OFFERS_RESPONSE = "allOffersResponse"
    const val EVENT_BOOKING_ERROR = "bookingResponseError"
    const val EVENT_BOOKING_FORM_TIMEOUT = "bookingFormTimeout"
    const val EVENT_BOOKING_STATUS_CHANGE = "bookingStatusChange"
    /**
     * A successful booking is emitted as "purchase", the only event value here built on that word.
     */
    const val EVENT_BOOKING_SUCCESS = "purchase"
    const val EVENT_COUNTRY_DESELECTED = "countryDeselected"
    const val EVENT_COUNTRY_SELECTED = "countrySelected"
    const val EVENT_DESTINATION_PICKER_OPEN = "destinationPickerOpen"
    const val EVENT_DESTINATION_PICKER_SELECTION_APPLIED = "destinationPickerSelectionApplied"
    /**
     * The value "primaryC2AClicked" does not mention the destination page, which appears only in
     * the constant name.
     */
    const val EVENT_DESTINATION_PAGE_PRIMARY_C2A_CLICKED = "primaryC2AClicked"
    const val EVENT_DURATION_OPEN = "durationOpen"
    const val EVENT_DURATION_SELECTION_APPLIED = "durationSelectionApplied"
    const val EVENT_ERROR_MISSING_HOTEL = "errorMissingHotel"
    const val EVENT_ERROR_UNABLE_TO_INITIALIZE_BOOKING_SERVICE = "errorBookingServiceInit"
    /**
     * The edit-list values name no particular list, for example "deleteIconTapped" and
     * "editModeEntered". The string alone does not say which list was being edited.
     */
    const val EVENT_EDIT_LIST_DELETE = "deleteIconTapped"
    const val EVENT_EDIT_LIST_DELETE_ALL = "deleteAllIconTapped"
    const val EVENT_EDIT_LIST_ENTER = "editModeEntered"
    const val EVENT_EDIT_LIST_EXIT = "editModeLeft"
    const val EVENT_EDIT_LIST_ITEM_CLICKED = "editItemClicked"
    const val EVENT_EDIT_LIST_RESTORE_CLICKED = "restoreTapped"
    const val EVENT_FAVORITES_LOGIN_TAPPED = "favoritesLoginTapped"
    const val EVENT_FAVORITES_SHOWN = "favoritesShown"
    const val EVENT_FILTER_FOCUSED = "filterFocused"
    const val EVENT_CANCEL_BOOKING_CLICKED = "cancelBookingClick"
    const val EVENT_FILTER_LOST = "filterFocusLost"
    /**
     * The suffix constants start with a capital letter. Appended to a lower camelCase prefix they
     * form a camelCase event name: "price" + EVENT_FILTER_FOCUSED_SUFFIX gives
     * "priceFilterFocused". The full names EVENT_FILTER_FOCUSED ("filterFocused") and
     * EVENT_FILTER_LOST stand alone.
     */
    const val EVENT_FILTER_FOCUSED_SUFFIX = "FilterFocused"
    const val EVENT_FILTER_LOST_SUFFIX = "FilterFocusLost"
    const val EVENT_FIRST_LAUNCH = "firstLaunch"
    const val EVENT_FLIGHT_DETAILS_BUTTON_CLICKED = "flightDetailButtonClicked"
    /**
     * The toggle and reset suffixes follow the same scheme: "price" + EVENT_FILTER_RESET_SUFFIX
     * gives "priceFilterReset".
     */
    const val EVENT_FILTER_TOGGLED_SUFFIX = "FilterToggled"
    const val EVENT_FILTER_RESET_SUFFIX = "FilterReset"
    const val EVENT_GALLERY_CLICKED = "galleryClicked"
    const val EVENT_GALLERY_PHOTO_CLICKED = "galleryPhotoClicked"
    const val EVENT_HOTEL_CLICKED = "hotellistItemClick"
    const val EVENT_HOTEL_FACETS_CLICKED = "hotelFacetsClicked"
    /**
     * EVENT_AUTO_VACANCY ("autoVacancyCheck") and EVENT_VACANCY_CHECK_AUTO ("vacancyAuto") further
     * down hold different values, so they count as two separate events wherever values are
     * compared.
     */
    const val EVENT_AUTO_VACANCY = "autoVacancyCheck"
    const val EVENT_AWAY_ITEM_CLICKED = "awayTeaserClicked"
    const val EVENT_AWAY_LOGO_CLICKED = "awayLogoClicked"
    const val EVENT_C2A_PRICE_CLICKED = "priceClicked"
    const val EVENT_CAR_RENTAL_PICKUP_PICKER_OPEN = "pickupPickerOpen"
    const val EVENT_CAR_RENTAL_DROP_OFF_PICKER_OPEN = "dropoffPickerOpen"
    const val EVENT_CLUB_BANNER_IN_OFFER_LIST_CLICKED = "clubBannerClick"
    const val EVENT_CLUB_BANNER_IN_OFFER_LIST_IN_VIEW = "clubBannerInView"
    const val EVENT_OTA_BANNER_C2A_CLICKED = "otaBannerClick"
    const val EVENT_HOTELS_WITH_OFFER_RESPONSE_SUCCESS = "hotelsWithOfferResponse"
    const val EVENT_HOTEL_FAVORITED = "hotelFavorited"
    const val EVENT_HOTEL_INFO_COLLAPSED = "hotelInfoCollapsed"
    const val EVENT_HOTEL_INFO_EXPANDED = "hotelInfoExpanded"
    const val EVENT_HOTEL_IN_VIEW = "hotelInView"
    const val EVENT_HOTEL_SHARE_CLICKED = "shareIconClicked"
    const val EVENT_HOTEL_SHOWN = "hotelShown"
    const val EVENT_HOTEL_UNFAVORITED = "hotelUnfavorited"
    const val EVENT_LAST_SEARCHED_DESTINATION_CLICKED = "recentDestinationClicked"
    const val EVENT_LAST_SEEN_HOTELS_RESPONSE_ERROR = "lastSeenHotelsResponseError"
    const val EVENT_LAST_SEEN_HOTELS_RESPONSE_SUCCESS = "lastSeenHotelsResponse"
    const val EVENT_LAST_SEEN_HOTEL_CLICKED = "lastSeenHotelClicked"
    const val EVENT_LOGGED_OUT_WITH_UNSYNCED_FAVORITES = "loggedOutWithUnsyncedFavorites"
    const val EVENT_LOGIN_ERROR = "loginError"
    const val EVENT_LOGIN_SUCCESS = "loginSuccess"
    const val EVENT_LOGOUT_SUCCESS = "logoutSuccess"
    const val EVENT_LOGOUT_WITH_UNSYNCED_FAVORITES_CANCELLED =
        "logoutWithUnsyncedFavoritesCancelled"
    const val EVENT_LOGOUT_WITH_UNSYNCED_FAVORITES_WARNING_SHOWN =
        "logoutWithUnsyncedFavoritesWarningShown"
    const val EVENT_MAP_CLICKED_WITHOUT_ADDRESS = "mapClickedWithoutAddress"
    const val EVENT_MAP_CLICKED_WITH_ADDRESS = "mapClickedWithAddress"
    const val EVENT_MARKET_REVIEW_FLOW_COMPLETED = "inAppMarketReviewFlowCompleted"
    const val EVENT_MARKET_REVIEW_FLOW_ERROR = "inAppMarketReviewFlowError"
    const val EVENT_MEDIA_CLICKED = "mediaClicked"
    const val EVENT_MEDIA_GALLERY_ENTERED = "hotelGalleryEntered"
    /**
     * The value ending in "Time" is a separate event from EVENT_MEDIA_GALLERY_FULL_SCREEN_IMAGE,
     * whose value is the same string without "Time". EVENT_MEDIA_GALLERY_VIEWED_TIME is likewise
     * separate from EVENT_MEDIA_GALLERY_ENTERED.
     */
    const val EVENT_MEDIA_GALLERY_FULL_SCREEN_IMAGE_TIME =
        "hotelGalleryFullscreenImageViewedTime"
    const val EVENT_MEDIA_GALLERY_FULL_SCREEN_IMAGE = "hotelGalleryFullscreenImageViewed"
    const val EVENT_MEDIA_GALLERY_SIDEBAR_TAPPED = "hotelGallerySidebarTapped"
    const val EVENT_MEDIA_GALLERY_VIEWED_TIME = "hotelGalleryViewedTime"
    const val EVENT_NATIVE_BOOKING_BOOK_NOW_CLICKED = "bookNowPrimaryButtonClicked"
    const val EVENT_NATIVE_BOOKING_CONTINUE_BUTTON_CLICKED = "continueBookingPrimaryButtonClicked"
    /**
     * The group from here through EVENT_NATIVE_BOOKING_DATATRANS_STATUS_ERROR shares no single
     * value prefix. Casing differs between values, and "goingBackFromWebview" and "wrongCCData"
     * carry no common stem at all, so a prefix search on the values misses part of the group.
     */
    const val EVENT_NATIVE_BOOKING_DATATRANS_BACK_BUTTON = "goingBackFromWebview"
    const val EVENT_NATIVE_BOOKING_DATATRANS_CANCEL_URL = "datatransCancelUrlTriggered"
    const val EVENT_NATIVE_BOOKING_DATATRANS_CC_ERROR = "wrongCCData"
    const val EVENT_NATIVE_BOOKING_DATATRANS_ERROR_URL = "datatransErrorUrlTriggered"
    const val EVENT_NATIVE_BOOKING_DATATRANS_INITCALL_ERROR = "datatransInitCallFailed"
    const val EVENT_NATIVE_BOOKING_DATATRANS_PAYMENT_SUCCESS = "dataTransStatusSuccess"
    const val EVENT_NATIVE_BOOKING_DATATRANS_STATUS_ERROR = "datatransStatusCallError"
    const val EVENT_NATIVE_BOOKING_EMPTY_OFFER_TERMS = "emptyOfferTerms"
    const val EVENT_NATIVE_BOOKING_FORM_FIELD_COMPLETED = "formFieldCompleted"
    const val EVENT_NATIVE_BOOKING_FORM_FIELD_ERROR = "formFieldError"
    const val EVENT_NATIVE_BOOKING_INSURANCE_CHOSEN = "insuranceChosen"
    const val EVENT_NATIVE_BOOKING_INSURANCE_DETAIL_TOGGLED = "insuranceDetailToggled"
    const val EVENT_NATIVE_BOOKING_PAYMENT_TYPE_UPDATED = "paymentTypeUpdated"
    /**
     * The PCI token outcomes are four distinct values: success plus internal, external and
     * validation errors. Each must be matched separately.
     */
    const val EVENT_NATIVE_BOOKING_PCI_TOKEN_EXTERNAL_ERROR = "pciTokenExternalError"
    const val EVENT_NATIVE_BOOKING_PCI_TOKEN_INTERNAL_ERROR = "pciTokenInternalError"
    const val EVENT_NATIVE_BOOKING_PCI_TOKEN_SUCCESS = "pciTokenSuccess"
    const val EVENT_NATIVE_BOOKING_PCI_TOKEN_VALIDATION_ERROR = "pciTokenValidationError"
    const val EVENT_NATIVE_BOOKING_PRIMARY_BUTTON_CLICKED = "primaryButtonClicked"
    const val EVENT_NATIVE_BOOKING_USER_HINT_CLICKED = "userHintsClicked"
    const val EVENT_NATIVE_BOOKING_VISA_HINT_CLICKED = "bookingFormVisaClicked"
    const val EVENT_NATIVE_BOOKING_VOUCHER_DETAILS_CLICKED = "voucherDetailsClicked"
    const val EVENT_NATIVE_RANKING_AD_CLICKED = "rankingAdClick"
    const val EVENT_NATIVE_RANKING_AD_DISPLAYED = "rankingAdDisplay"
    const val EVENT_NAVIGATION_CLICKED = "navigationClicked"
    const val EVENT_NEARBY_TONIGHT_CLICK = "nearbyTonightClick"
    const val EVENT_NOTIFICATION_POP_UP_ACCEPT_CLICKED = "pushNotificationAccepted"
    const val EVENT_NOTIFICATION_POP_UP_DISMISSED = "pushNotificationDeclined"
    const val EVENT_NO_FAVORITES_SHOWN = "noFavoritesShown"
    const val EVENT_OFFER_DETAILS_BUTTON_CLICKED = "offerDetailButtonClicked"
    const val EVENT_OFFER_IN_VIEW = "offerInView"
    const val EVENT_OFFER_LABEL_CLICKED = "offerLabelClicked"
    const val EVENT_OFFER_LIST_TIMEOUT = "offerlistTimeout"
    const val EVENT_OFFER_MENU_SETTINGS_CLICKED = "filterIconClicked2Open"
    const val EVENT_OFFER_PRIMARY_BUTTON_CLICKED = "offerPrimaryButtonClicked"
    const val EVENT_OFFER_SHARE_CLICKED = "offerShareClick"
    const val EVENT_OFFER_SUMMARY_CLICKED = "filterSummaryClicked2Open"
    const val EVENT_OFFER_TRANSFER_UPGRADE_LAYER_OPENED = "transferUpgradeLayerOpened"
    const val EVENT_OFFER_WIDGET_BUTTON_CLICKED = "widgetBookingStarted"
    const val EVENT_OPEN_FILTERS_ON_EMPTY = "openFilterOnNoResults"
    const val EVENT_RESET_FILTERS_ON_EMPTY = "resetFilterOnNoResults"
    const val EVENT_MILES_AND_MORE_C2A_CLICKED = "milesAndMoreC2aClicked"
    const val EVENT_OTA_POPUP_CALL_BUTTON_CLICKED = "telephoneNumberButtonClick"
    const val EVENT_OTA_POPUP_CONTACT_BUTTON_CLICKED = "contactButtonClick"
    const val EVENT_OTA_BANNER_MENU_ITEM_CLICKED = "telephoneIconClick"
    const val EVENT_FAKE_STAMP_INFO_CLICKED = "fakeStampInfoClicked"
    const val EVENT_FAKE_STAMP_INFO_SHOWN = "fakeStampInfoShown"
    /**
     * These values begin with "oldPictureFunnel" even though the constant names do not, so
     * searches on emitted data must include that prefix. Several review funnel values further down
     * begin with "oldReviewFunnel". EVENT_REVIEW_FUNNEL_CLOSED, _FINISHED and _STARTED emit values
     * without it.
     */
    const val EVENT_PICTURE_FUNNEL_CATEGORY_CHANGED =
        "oldPictureFunnelCategoryPickerCategoryChanged"
    const val EVENT_PICTURE_FUNNEL_CATEGORY_CLOSE = "oldPictureFunnelCategoryPickerCloseTapped"
    const val EVENT_PICTURE_FUNNEL_CATEGORY_NEXT = "oldPictureFunnelCategoryPickerNextTapped"
    /**
     * The three image categorizer outcomes have no "old" prefix, unlike the picture funnel values
     * around them.
     */
    const val EVENT_PICTURE_FUNNEL_IMAGE_CATEGORIZER_CATEGORY_DISABLED =
        "imageCategorizerCategoryDisabled"
    const val EVENT_PICTURE_FUNNEL_IMAGE_CATEGORIZER_SUCCESS = "imageCategorizerSuccess"
    const val EVENT_PICTURE_FUNNEL_IMAGE_CATEGORIZER_NOT_CONFIDENT =
        "imageCategorizerNotConfident"
    const val EVENT_PICTURE_FUNNEL_MEDIA_SELECTION_STARTED =
        "oldPictureFunnelMediaSelectionStarted"

    /**
     * "coin-flip" is hyphenated, unlike the camelCase event values around it. The related
     * DIM_COIN_FLIP_ keys further down are camelCase.
     */
    const val EVENT_PROMO_STAR_PERSONAL_VOUCHER_COIN_FLIP = "coin-flip"
    const val EVENT_PICTURE_FUNNEL_PICTURES_PICKED = "oldPictureFunnelPicturesPicked"
    const val EVENT_PICTURE_UPLOAD_ALREADY_STARTED_ERROR = "pictureUploadAlreadyStartedError"
    const val EVENT_PICTURE_UPLOAD_CANCELLED_ERROR = "pictureUploadCancelledError"
    const val EVENT_PICTURE_UPLOAD_CLOUDINARY_ERROR = "pictureUploadCloudinaryError"
    const val EVENT_PICTURE_UPLOAD_MISSING_INFO_ERROR = "pictureUploadMissingInfoError"
    const val EVENT_PICTURE_UPLOAD_NETWORK_ERROR = "pictureUploadNetworkError"
    const val EVENT_PICTURE_UPLOAD_SUCCESS = "pictureUploadSuccess"
    const val EVENT_POI_ITEM_CLICKED = "poiItemClicked"
    const val EVENT_PRIVATE_PROFILE_EDIT_ABORTED = "profileEditAborted"
    const val EVENT_PRIVATE_PROFILE_EDIT_DONE = "profileEditDone"
    const val EVENT_PRIVATE_PROFILE_EDIT_STARTED = "profileEditStarted"
    const val EVENT_PRIVATE_PROFILE_PICTURE_EDIT_ABORTED = "profilePictureEditAborted"
    const val EVENT_PRIVATE_PROFILE_PICTURE_EDIT_STARTED = "profilePictureEditStarted"
    const val EVENT_PRIVATE_PROFILE_PICTURE_EDIT_SUCCESS = "profilePictureEditSuccess"
    const val EVENT_PROMO_BANNER_CLICKED = "promoDealsBannerClicked"
    const val EVENT_PROMO_HOTELS_RESPONSE_ERROR = "promoDealHotelsResponseError"
    const val EVENT_PROMO_HOTELS_RESPONSE_SUCCESS = "promoDealHotelsResponse"
    const val EVENT_PROMO_HOTEL_CLICKED = "promoHotelClicked"
    const val EVENT_RECOMENDATIONS_LOAD_ERROR = "recommendationsLoadError"
    const val EVENT_RECOMMENDATIONS_LOADED = "recommendationsLoaded"
    const val EVENT_RECOMMENDATION_CLICKED = "recommendedHotelClicked"
    const val EVENT_REVIEW_DELETION_ERROR = "reviewDeletionError"
    const val EVENT_REVIEW_DELETION_SUBMITTED = "reviewDeletionSubmitted"
    const val EVENT_REVIEW_DETAIL_HOTEL_C2A_CLICKED = "hotelDetailIconClicked"
    const val EVENT_REVIEW_FUNNEL_CAMERA_CLICKED = "oldReviewFunnelCameraIconClicked"
    const val EVENT_REVIEW_FUNNEL_CLOSED = "reviewFunnelClosed"
    const val EVENT_REVIEW_FUNNEL_CONTRIBUTION_MEDIA_SUCCESS =
        "oldReviewFunnelContributionMediaSuccess"
    const val EVENT_REVIEW_FUNNEL_CONTRIBUTION_REVIEW_SUCCESS =
        "oldReviewFunnelContributionReviewSuccess"

    const val EVENT_REVIEW_FUNNEL_FINISHED = "reviewFunnelFinished"
    const val EVENT_NON_RECOMMENDED_REVIEW_ITEM_CLICKED = "nonRecommendedReviewItemClicked"
    const val EVENT_RECOMMENDED_REVIEW_ITEM_CLICKED = "recommendedReviewItemClicked"
    const val EVENT_REVIEW_SUBMITTED = "reviewSubmitted"
    const val EVENT_TOP_DESTINATION_CLICKED = "topDestinationClicked"
    const val EVENT_SETTINGS_DELETE_USER_PRIVATE_DATA = "deletePersonalDataClicked"
    const val EVENT_SIGNUP_INTRO_X_TAPPED = "signupIntroSkipped"
    const val EVENT_SIGNUP_INTRO_LOGIN_TAPPED = "signupIntroContinue"
    const val EVENT_SIGNUP_INTRO_PROCEED_TAPPED = "signupIntroSkipped"
    const val EVENT_REVIEW_FUNNEL_HOTEL_SEARCH_ERROR = "oldReviewFunnelHotelSearchErrorOccurred"
    const val EVENT_REVIEW_FUNNEL_QUIT_DRAFT_NOT_SAVED = "oldReviewFunnelQuitDraftNotSaved"

    const val EVENT_REVIEW_FUNNEL_QUIT_DRAFT_SAVED = "oldReviewFunnelQuitDraftSaved"
    /**
     * The value "oldReviewFunnelDraftUpdated" leaves out the "Quit" found in the constant name.
     */
    const val EVENT_REVIEW_FUNNEL_QUIT_DRAFT_UPDATED = "oldReviewFunnelDraftUpdated"
    const val EVENT_REVIEW_FUNNEL_STARTED = "reviewFunnelStarted"
    const val EVENT_SEARCH_APPLY = "searchApply"
    const val EVENT_SEARCH_CLOSE = "searchClose"
    const val EVENT_SEARCH_ICON_CLICK = "searchIconClick"
    const val EVENT_SEARCH_OPEN = "searchOpen"
    const val EVENT_SEARCH_TAB_SELECTED = "searchTabSelected"
    const val EVENT_SEARCH_TRAVEL_TYPE_CHANGED = "searchTravelTypeChanged"
    const val EVENT_C2A_WRITE_REVIEW_SECONDARY = "writeReviewButtonSecondaryClicked"
    const val EVENT_DESTINATION_PAGE_READ_MORE_CLICKED = "readmoreDescriptionClicked"
    const val EVENT_DESTINATION_PAGE_TRAVEL_WARNING_CLICKED = "travelWarningClicked"
    const val EVENT_ALL_REVIEWS_CLICKED = "allReviewsButtonClicked"
    const val EVENT_DESTINATION_PAGE_SIMILAR_DESTINATION_CLICKED = "similarDestinationClicked"
    const val EVENT_DESTINATION_PAGE_SUB_DESTINATION_CLICKED = "subDestinationClicked"
    const val EVENT_TRANSFER_UPGRADE_SELECTED = "transferUpgradeSelected"
    const val EVENT_TRAVELERS_SELECTION_APPLIED = "travellersSelectionApplied"
    const val EVENT_TRAVELLERS_OPEN = "travellersOpen"
    const val EVENT_TRAVEL_DATES_OPEN = "travelDatesOpen"
    const val EVENT_TRAVEL_DATES_SELECTION_APPLIED = "travelDatesSelectionApplied"
    const val EVENT_UBT_ID_CHANGED = "ubtIdChanged"
    const val EVENT_UPLOAD_NETWORK_ERROR = "reviewUploadNetworkError"
    const val EVENT_UPLOAD_SERVER_ERROR = "reviewUploadServerError"
    const val EVENT_VACANCY_BUTTON_CLICKED = "vacancyButtonClicked"
    /**
     * The automatic and manual vacancy checks are two distinct values, "vacancyAuto" and
     * "vacancyManual".
     */
    const val EVENT_VACANCY_CHECK_AUTO = "vacancyAuto"
    const val EVENT_VACANCY_CHECK_MANUAL = "vacancyManual"
    const val EVENT_VIEW_TOGGLED = "serpViewToggled"
    const val EVENT_EXPERIENCES_SELECT_UPLOAD_FUNNEL = "selectUploadFunnel"
    const val EVENT_EXPERIENCES_CLOSE_UPLOAD_FUNNEL_PICKER = "closeUploadFunnelPicker"
    const val EVENT_EXPERIENCES_ADD_EXPERIENCE_BUTTON_CLICKED = "addExperienceButtonClicked"
    const val EVENT_COUNTDOWN_ACTIVATED = "countdownActivated"
    const val EVENT_COUNTDOWN_DEACTIVATED = "countdownDeactivated"
    const val EVENT_COUNTDOWN_NOTIFICATION_CLICKED = "countdownNotificationClicked"
    const val EVENT_CONSENTS_ALLOWED_ALL = "consentsAllowedAll"
    /**
     * "screen_view" is the only event value here with an underscore, and it is snake_case rather
     * than camelCase.
     */
    const val EVENT_SCREEN_VIEW = "screen_view"

    /**
     * Going by their values, the UBT_ keys describe the device, OS, app build, site and login
     * state rather than a single action.
     */
    const val UBT_OS = "os"
    const val UBT_OS_VERSION = "osVersion"
    const val UBT_DEVICE_CATEGORY = "deviceCategory"
    const val UBT_DEVICE_NAME = "deviceName"
    const val UBT_DEVICE_COUNTRY = "deviceCountry"
    const val UBT_APP_VERSION = "appVersion"
    const val UBT_IS_DEVELOPMENT = "isDevelopment"
    const val UBT_SITE_ID = "siteId"
    const val UBT_LOGIN_CONNECTION = "loginConnection"
    const val UBT_LOGIN_USER_ID_HASH = "loginUserIdHash"
    const val UBT_NOTIFICATIONS_ENABLED = "notificationsEnabled"

    /**
     * DIM_ constants are key names. Some share a value with a LABEL_ constant: "boardType" with
     * LABEL_BOARD_TYPE and "travelType" with LABEL_TRAVEL_TYPE. The same string can therefore
     * appear as a key and as a label value.
     */
    const val DIM_ROOM_TYPE = "roomType"
    const val DIM_BOARD_TYPE = "boardType"
    const val DIM_CURRENCY = "currency"
    const val DIM_HOTEL_NAME = "hotelName"
    const val DIM_HOTEL_ID = "hotelId"
    const val DIM_COUNTRY_ID = "countryId"
    const val DIM_COUNTRY_NAME = "countryName"
    const val DIM_REGION_ID = "regionId"
    const val DIM_REGION_NAME = "regionName"
    const val DIM_CITY_ID = "cityId"
    const val DIM_CITY_NAME = "cityName"
    const val DIM_DESTINATION_ID = "destinationId"
    const val DIM_DESTINATION_NAME = "destinationName"
    const val DIM_DEPARTURE_DATE = "departureDate"
    const val DIM_RETURN_DATE = "returnDate"
    const val DIM_SEARCH_FILTERS = "searchFilters"
    /**
     * "rentalcar" is all lowercase, unlike the camelCase of the other DIM_ keys.
     */
    const val DIM_CAR_RENTAL = "rentalcar"
    /**
     * The key names milliseconds as its unit. For example, 2.5 seconds belongs here as 2500, and a
     * value in seconds would read 1000 times too small.
     */
    const val DIM_TIME_IN_MS = "timeInMilliseconds"
    const val DIM_COUPON_CODE = "couponCode"
    const val DIM_TOUR_OPERATOR_CODE = "tourOperatorCode"
    const val DIM_TOUR_OPERATOR_ID = "tourOperatorId"
    const val DIM_SEARCH_TERM = "searchTerm"
    const val DIM_PAYMENT_TYPE = "paymentType"
    const val DIM_INSURANCE_PRICE = "insurancePrice"
    const val DIM_EVENT_DETAILS = "eventDetails"
    /**
     * The key is the short form "nResults", which the constant name does not reveal.
     */
    const val DIM_NUM_RESULTS = "nResults"
    const val DIM_CLIENT_TIMESTAMP = "clientTimestamp"
    const val DIM_LOGIN_TYPE = "loginType"
    const val DIM_CANCELLATION_OPTION = "cancellationOption"
    const val DIM_PROMO_LABELS = "promoLabel"
    const val DIM_IS_PROMOTED = "isPromoted"
    const val DIM_IS_SPONSORED = "isSponsored"
    /**
     * The key is the short "isPVC". DIM_PERSONAL_VOUCHER_AMOUNT ("pvcAmount") and DIM_PVC_CODE
     * ("pvcCode") use the same short stem, while DIM_PERSONAL_VOUCHER uses the long
     * "personalVoucher".
     */
    const val DIM_IS_PERSONAL_VOUCHER = "isPVC"
    const val DIM_HAS_MOBILE_RATE = "hasMobileRate"
    const val DIM_ITEM_POSITION = "itemPosition"
    const val DIM_SLIDER_POSITION = "sliderPosition"
    const val DIM_HAS_DISCOUNT = "hasDiscount"
    const val DIM_HAS_MEMBER_RATES = "hasMemberRate"
    /**
     * Despite the DIM_ prefix, these four read as two pairs of opposite states:
     * "available"/"not-available" and "empty"/"not-empty". They are hyphenated, whereas the keys
     * around them are camelCase.
     */
    const val DIM_AVAILABLE = "available"
    const val DIM_NOT_AVAILABLE = "not-available"
    const val DIM_EMPTY = "empty"
    const val DIM_NOT_EMPTY = "not-empty"
    const val DIM_GROUP = "group"
    /**
     * The three coin flip keys share the "coinFlip" stem, unlike the hyphenated "coin-flip" event
     * value.
     */
    const val DIM_COIN_FLIP_QUALIFIED = "coinFlipQualified"
    const val DIM_COIN_FLIP_PROMO_NAME = "coinFlipPromoName"
    const val DIM_COIN_FLIP_SCORE = "coinFlipScore"
    const val DIM_PERSONAL_VOUCHER = "personalVoucher"
    const val DIM_DEPARTURE_AIRPORT = "departureAirport"
    const val DIM_UNCHECKED_PRICE = "uncheckedPrice"
    const val DIM_INSTALL_VERSION = "installVersion"
    const val DIM_INSTALL_URL = "installUrl"
    const val DIM_INSURANCE_NAME = "insuranceName"
    const val DIM_INSTALL_CLICK_TIME = "installClickTime"
    const val DIM_INSTALL_TIME = "installTime"
    const val DIM_INSURANCE_ID = "insuranceId"
    const val DIM_TRANSFER_TYPE = "transferType"
    const val DIM_OFFER_ID = "offerId"
    const val DIM_OFFER_PRICE = "offerPrice"
    const val DIM_PERSONAL_VOUCHER_AMOUNT = "pvcAmount"
    const val DIM_PVC_CODE = "pvcCode"
    const val DIM_MOBILE_DISCOUNT = "mobileDiscount"
    const val DIM_TRAVEL_TYPE = "travelType"
    const val DIM_SCREEN_TIME = "screenTime"

    /**
     * These two are event names placed among the dimension keys. Their values name only a
     * direction and carry no gallery or media stem.
     */
    const val EVENT_MEDIA_SWIPE_LEFT = "swipedLeft"
    const val EVENT_MEDIA_SWIPE_RIGHT = "swipedRight"

    /**
     * LABEL_ constants are label values. "undefined" here equals SCREEN_NAME_UNDEFINED.
     */
    const val LABEL_UNDEFINED = "undefined"
    /**
     * This is a format template with two %d placeholders: String.format(LABEL_DAYS_TEMPLATE, 7,
     * 14) yields "7-14". A non-integer argument makes String.format throw
     * IllegalFormatConversionException, and fewer than two arguments throw
     * MissingFormatArgumentException.
     */
    const val LABEL_DAYS_TEMPLATE = "%d-%d"
    /**
     * "all" and "any" are different strings, so any comparison treats them as separate labels.
     */
    const val LABEL_ALL = "all"
    const val LABEL_ANY = "any"
    /**
     * The three sort values follow: "popularity", "price" and "bestSeller".
     */
    const val LABEL_SORT = "sort"
    const val LABEL_SORT_POPULARITY = "popularity"
    const val LABEL_SORT_PRICE = "price"
    const val LABEL_SORT_BESTSELLER = "bestSeller"
    /**
     * LABEL_HOTEL_ONLY emits "hotel", not a string with "only" in it. The pair with "package" is
     * the only thing that sets it apart.
     */
    const val LABEL_PACKAGE = "package"
    const val LABEL_HOTEL_ONLY = "hotel"
    /**
     * Four distinct precision values: "exact", "precise", "unprecise" and "range".
     */
    const val LABEL_EXACT = "exact"
    const val LABEL_PRECISE = "precise"
    const val LABEL_UNPRECISE = "unprecise"
    const val LABEL_RANGE = "range"
    /**
     * "true" is a String, not a Boolean. A Boolean must be converted before comparing:
     * true.toString() == LABEL_TRUE holds, but the Boolean true itself is never equal to this
     * string.
     */
    const val LABEL_TRUE = "true"
    const val LABEL_ONLY_WITH_PRICES = "onlyWithPrices"
    const val LABEL_ONLY_AVAILABLE = "onlyAvailable"
    const val LABEL_ONLY_CRITERIA = "onlyCriteria"
    const val LABEL_PROMO_SLIDER = "promoslider"
    const val LABEL_MEDIA_PHOTO = "photo"
    const val LABEL_MEDIA_VIDEO = "video"
    const val LABEL_PRICE_RANGE = "priceRange"
    /**
     * The three cancellation labels are "cheap", "free" and the umbrella word "cancellation".
     */
    const val LABEL_CHEAP_CANCELLATION = "cheap"
    const val LABEL_FREE_CANCELLATION = "free"
    const val LABEL_CANCELLATION = "cancellation"
    /**
     * These are input error labels. Each value is a camelCase phrase describing the failed rule.
     */
    const val LABEL_ERR_NO_INPUT = "noInput"
    const val LABEL_ERR_MALFORMED = "malformedInput"
    const val LABEL_ERR_TOO_SHORT_INPUT = "tooShortInput"
    const val LABEL_ERR_TOO_LONG_INPUT = "tooLongInput"
    const val LABEL_ERR_SHOULD_CONTAIN_LOWER_CASE_CHARACTER = "shouldContainLowerCaseCharacter"
    const val LABEL_ERR_SHOULD_CONTAIN_UPPER_CASE_CHARACTER = "shouldContainUpperCaseCharacter"
    const val LABEL_ERR_SHOULD_CONTAIN_NUMBER = "shouldContainerNumber"
    /**
     * These are filter category labels. LABEL_BOARD_TYPE shares its value with DIM_BOARD_TYPE, so
     * the same string serves as a key and a label.
     */
    const val LABEL_AIRPORTS = "airports"
    const val LABEL_DIRECT_FLIGHT = "directFlight"
    const val LABEL_BOARD_TYPE = "boardType"
    const val LABEL_ROOM_TYPES = "roomTypes"
    const val LABEL_TOUR_OPERATORS = "tourOperators"
    const val LABEL_TRANSFER = "transfer"
    const val LABEL_TRAVELLER_ASSIGNMENT = "travelerAssignment"
    const val LABEL_FIRST_CONTRIBUTION = "firstContribution"
    const val LABEL_DURATION = "duration"
    const val LABEL_END_DATE = "endDate"
    const val LABEL_START_DATE = "startDate"
    /**
     * There are two time labels, outbound and inbound, and four time range values below.
     */
    const val LABEL_OUTBOUND_TIME = "outboundTime"
    const val LABEL_INBOUND_TIME = "inboundTime"
    /**
     * The four ranges split a day into six-hour blocks from "00:00" to "24:00". Each inner
     * boundary appears in two labels: "06:00-12:00" begins where "00:00-06:00" ends. A time of
     * exactly 06:00 therefore lies on the edge of both strings, and which one to use is decided
     * outside these constants.
     */
    const val LABEL_0_00_TO_6_00 = "00:00-06:00"
    const val LABEL_6_00_TO_12_00 = "06:00-12:00"
    const val LABEL_12_00_TO_18_00 = "12:00-18:00"
    const val LABEL_18_00_TO_24_00 = "18:00-24:00"
    /**
     * LABEL_TRAVEL_TYPE equals DIM_TRAVEL_TYPE. LABEL_TRAVEL_DATE_TYPE and
     * LABEL_JOURNEY_ATTRIBUTES are distinct camelCase values.
     */
    const val LABEL_TRAVEL_TYPE = "travelType"
    const val LABEL_TRAVEL_DATE_TYPE = "travelDateType"
    const val LABEL_JOURNEY_ATTRIBUTES = "journeyAttributes"
}
