/*
 * Builds the content of a hotel booking overview screen and handles its taps. prepareData launches
 * one coroutine that loads the trip into selectedTrip and tripType. It then turns the trip's hotel
 * details, travellers, documents, operator, payment and partner data into preparedData, and from
 * that derives the overviewItems rows posted to LiveData. The order matters because the row
 * builders and their string helpers read preparedData. The click handlers push web view navigation
 * events or open activities only when a network check passes. openDocument serves a stored
 * document or downloads it.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivono.common.cache.TourOperatorsCache
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.BrivoNoApp
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.openActivityIfConnectedToNetwork
import com.brivono.common.util.PriceFormatter
import com.brivono.common.util.convertToUuidOrNull
import com.brivono.common.util.formatDate
import com.brivono.common.util.getLocalDateOrNull
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.common.util.toNullIfEmpty
import com.brivono.wallet.R
import com.brivono.wallet.common.domain.trips.Address
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.FileCategory
import com.brivono.wallet.common.domain.trips.Salutation
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.Status
import com.brivono.wallet.common.domain.trips.TransferServiceType
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.Traveller
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.DownloadFileUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.common.util.WalletUtil
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * Navigation is delegated to WithNavigationBase, so pushNavigationEvent and
 * openActivityIfConnectedToNetwork used by the click handlers work through that delegate.
 */
class HotelOverviewViewModel(
    private val getBookingDetailsUseCase: GetBookingDetailsUseCase,
    internal val downloadFileUseCase: DownloadFileUseCase,
    application: Application,
) : AndroidViewModel(application), WithNavigation by WithNavigationBase() {

    /**
     * Stays null until the coroutine in prepareData has loaded the booking. While it is null,
     * prepareOverviewUIData falls back to OverviewUiData(bookingId), getTimeRangeVisibility
     * returns GONE and the booking manager intent gets a null id.
     */
    private var selectedTrip: TripDetail? = null
    /**
     * Stays UNKNOWN until the load coroutine has run, so isCancelledOrPastTrip reports false
     * before then.
     */
    private var tripType: TripType = TripType.UNKNOWN

    /**
     * The three steps run in sequence inside one coroutine. The trip is stored before building,
     * and preparedData is built before the rows that read it. Calling this again starts a new load
     * that overwrites all of this state.
     */
    fun prepareData(bookingId: String, type: TripType) {
        viewModelScope.launch {
            tripType = type
            // The use case is called like a function. When it yields null, the fallback in
            // prepareOverviewUIData is used.
            selectedTrip = getBookingDetailsUseCase(type, bookingId)
            prepareOverviewUIData(bookingId)
            prepareOverviewItems()
        }
    }

    /**
     * Assigned only inside prepareOverviewUIData. It must not be read before prepareData's
     * coroutine reaches that step, because a lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preparedData: OverviewUiData

    /**
     * Both branches assign preparedData. With a loaded trip every field is derived from it; with
     * no trip only the booking id is set through OverviewUiData(bookingId).
     */
    private fun prepareOverviewUIData(bookingId: String): OverviewUiData {
        return selectedTrip?.let { trip ->
            val mainService = trip.serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.get(0)?.let {
                it as Detail.Hotel
            }
            // Keeps every HOTEL detail whose id equals the main hotel's id. Several room entries
            // of the same hotel are then summed by getRoomInfo, while details of other hotels are
            // left out.
            val roomsForServiceDetails =
                trip.serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.map {
                    it as Detail.Hotel
                }?.filter { it.id == mainService?.id }

            preparedData = OverviewUiData(
                bookingId = bookingId,
                travelKind = trip.travelKind,
                hotelId = mainService?.id,
                hotelName = mainService?.name ?: "-",
                location = mainService?.let { getLocationString(it) } ?: "-",
                travellerInfo = getTravellerDetails(trip.travellers),
                stayDays = getStayDays(trip),
                stayNights = getStayNights(mainService),
                roomType = getRoomInfo(roomsForServiceDetails),
                mealType = getCateringInformation(mainService),
                railAndFly = getRailAndFly(trip),
                transferToHotel = getTransferToHotel(trip),
                bookingNumber = getBookingNumber(trip),
                tourOperatorInfo = getTourOperatorInfo(trip),
                documents = getMappedDocuments(trip),
                paymentInfo = getPaymentInfo(trip),
                contractPartner = getContractualPartnerInfo(trip),
                externalSelfserviceUrl = trip.cancellationUri,
                cancellationUrl = getCancellationWebViewUri(trip),
                timeRangeInfo = getTimeRangeInfo(mainService)
            )
            // Set after construction because both values read fields of preparedData itself:
            // childCount counts the traveller flags, and the logo lookup needs travelKind and the
            // operator id.
            preparedData.childCount = getChildCount(preparedData.travellerInfo)
            preparedData.tourOperatorInfo?.tourOperatorLogo =
                getTourOperatorLogo(getApplication(), preparedData)
            preparedData
        } ?: OverviewUiData(bookingId).also { preparedData = it }
    }

    /**
     * Formats the operator price with two decimals. A missing price is formatted as 0.0 with a
     * null currency code, and a missing instruction becomes "".
     */
    private fun getPaymentInfo(selectedTrip: TripDetail) = PaymentInfo(
        price = PriceFormatter.format(
            selectedTrip.tourOperatorPrice?.amount ?: 0.0,
            selectedTrip.tourOperatorPrice?.currencyCode,
            2
        ),
        checkStatusUri = "",
        instruction = selectedTrip.payment?.instruction ?: ""
    )

    /**
     * A missing operator id or self-service URL stays null, a missing booking id or name shows
     * "-", and a missing description becomes "".
     */
    private fun getTourOperatorInfo(selectedTrip: TripDetail): TourOperatorInfo {
        return TourOperatorInfo(
            tourOperatorId = selectedTrip.tourOperator?.id,
            tourOperatorBookingId = selectedTrip.tourOperatorBookingId ?: "-",
            tourOperatorName = selectedTrip.tourOperator?.name ?: "-",
            selfServiceUri = selectedTrip.tourOperator?.selfServicePortal?.url,
            selfServiceDescription = selectedTrip.tourOperator?.selfServicePortal?.description
                ?: ""
        )
    }

    // Looks up the logo of the booking's tour operator in the cached operator lists.
    private fun getTourOperatorLogo(
        context: Context,
        overviewUiData: OverviewUiData,
    ): String? {
        // Returns null when the cache yields nothing. An operator matches when its UUID equals the
        // booking's operator id converted to UUID; an absent or unconvertible id counts as no
        // match. Hotel trips search hotelOnlyOperators and package or flight trips search
        // packageOperators. The logo is the source of the first picture, and any other travel kind
        // gets "".
        return TourOperatorsCache.getInstance().getInfo(context, null)?.let { cacheDtoV2 ->
            when (overviewUiData.travelKind) {
                TravelKind.HOTEL -> cacheDtoV2.hotelOnlyOperators.find { operator ->
                    overviewUiData.tourOperatorInfo?.tourOperatorId?.let { id ->
                        operator.id == id.convertToUuidOrNull()
                    } ?: false
                }?.pictures?.firstOrNull()?.source
                TravelKind.PACKAGE, TravelKind.FLIGHT -> cacheDtoV2.packageOperators.find { operator ->
                    overviewUiData.tourOperatorInfo?.tourOperatorId?.let { id ->
                        operator.id == id.convertToUuidOrNull()
                    } ?: false
                }?.pictures?.firstOrNull()?.source
                else -> ""
            }
        }
    }

    /**
     * Returns null when the trip has no contractual partner. The name joins first and last name
     * with one space, and only the first phone number is used.
     */
    private fun getContractualPartnerInfo(selectedTrip: TripDetail): ContractualPartnerInfo? {
        return selectedTrip.contractualPartner?.let { contractualPartner ->
            ContractualPartnerInfo(
                name = "${contractualPartner.firstName} ${contractualPartner.lastName}",
                salutation = mapSalutationToString(contractualPartner.salutation),
                phoneNumber = contractualPartner.phoneNumbers.firstOrNull()?.value ?: "",
                email = contractualPartner.email ?: "",
                address = mapAddressToStreet(contractualPartner.address),
                cityCode = mapAddressToCityCode(contractualPartner.address)
            )
        }
    }

    /**
     * A null address gives "" instead of null.
     */
    private fun mapAddressToStreet(address: Address?): String = address?.street.orEmpty()
    /**
     * For example, zip 12345, city Town and country DE give "12345 Town, DE". A null address gives
     * "".
     */
    private fun mapAddressToCityCode(address: Address?): String =
        address?.let { "${it.zipCode} ${it.city}, ${it.countryCode}" }.orEmpty()

    /**
     * German salutation labels. UNDEFINED, CHILD and null all end as "" through orEmpty, so
     * callers never receive null.
     */
    private fun mapSalutationToString(salutation: Salutation?) = when (salutation) {
        Salutation.MR -> "Herr"
        Salutation.MS -> "Frau"
        Salutation.UNDEFINED, Salutation.CHILD -> ""
        null -> null
    }.orEmpty()

    /**
     * Prefers the full address string, with its line breaks turned into commas. Otherwise it joins
     * city, region and country, skipping null or empty parts. For example, no city, region Crete
     * and country Greece give "Crete, Greece". If all three are missing the result is "".
     */
    private fun getLocationString(hotelDetail: Detail.Hotel): String {
        return if (hotelDetail.address != null && hotelDetail.address.isNotEmpty()) {
            formatHotelAddress(hotelDetail.address)
        } else {
            val builder = StringBuilder()
            if (hotelDetail.cityName.isNotNullOrEmpty()) {
                builder.append(hotelDetail.cityName)
            }
            if (hotelDetail.regionName.isNotNullOrEmpty()) {
                // The separator is added only after earlier text, so the result never starts with
                // a comma.
                if (builder.isNotBlank()) {
                    builder.append(", ")
                }
                builder.append(hotelDetail.regionName)
            }
            if (hotelDetail.countryName.isNotNullOrEmpty()) {
                if (builder.isNotBlank()) {
                    builder.append(", ")
                }
                builder.append(hotelDetail.countryName)
            }
            builder.toString()
        }
    }

    /**
     * Sums room counts per room description and writes one line per description, such as "3x
     * Double". The "-" returned for no usable entries is what prepareOverviewItems checks to hide
     * the room row.
     */
    private fun getRoomInfo(
        hotelDetailList: List<Detail.Hotel>?,
    ): String {

        // mutableMapOf keeps insertion order, so lines appear in the order the descriptions first
        // occur.
        val rooms = mutableMapOf<String, Int>()
        hotelDetailList?.forEach {
            val description = it.roomDescription
            var count = it.roomCount
            // Entries without a description or a count are skipped. Two entries "Double" with
            // counts 1 and 2 add up to 3 under one key.
            if (description != null && count != null) {
                val previousCount = rooms.getOrDefault(description, 0)
                count = previousCount + count
                rooms[description] = count
            }
        }
        val info = SpannableStringBuilder()

        if (rooms.isNotEmpty()) {

            for ((k, v) in rooms) {
                // Descriptions whose summed count is zero or negative are left out, so a non-empty
                // map can still produce "".
                if (v > 0) {
                    if (info.isEmpty()) {
                        info.append("${v}x $k")
                    } else {
                        info.append("\n${v}x $k")
                    }
                }
            }
        } else {
            return "-"
        }
        return info.toString()
    }

    private fun formatHotelAddress(address: String): String {
        // A run of consecutive \r and \n characters becomes one separator, so "Main St 1\r\nTown"
        // becomes "Main St 1, Town".
        return address.replace("[\\r\\n]+".toRegex(), ", ")
    }

    /**
     * Produces one TravellerInfo per traveller in input order, with the birthdate formatted as
     * dd.MM.yyyy.
     */
    private fun getTravellerDetails(travellers: List<Traveller>): List<TravellerInfo> {
        val travellerInfos = ArrayList<TravellerInfo>()
        for (traveller in travellers) {
            val travellerInfo = TravellerInfo(
                name = "${traveller.firstName} ${traveller.lastName}",
                salutation = mapSalutationToString(traveller.salutation),
                birthdate = traveller.dateOfBirth.formatDate("dd.MM.yyyy"),
                nationality = getNationalityMapping(traveller.nationality),
                isChild = isChild(traveller)
            )
            travellerInfos.add(travellerInfo)
        }
        return travellerInfos
    }

    /**
     * Uses the nationality code as the region of a German locale, so displayCountry gives the
     * German country name, for example "FR" gives "Frankreich". A null nationality gives "".
     */
    private fun getNationalityMapping(nationality: String?): String =
        nationality?.let { Locale("de", it).displayCountry }.orEmpty()

    /**
     * Appends the trip id as a query parameter. The result becomes cancellationUrl, which the
     * screen passes to onCancellationClicked.
     */
    private fun getCancellationWebViewUri(selectedTrip: TripDetail): String {
        return "https://www.travel-portal.example/meinReisenavigator.html?action=cancellation&bookingUuId=${selectedTrip.id}"
    }

    /**
     * Written only by prepareOverviewItems, which posts a complete new list each time.
     */
    private val _overviewItems = MutableLiveData<List<OverviewItem>>()
    val overviewItems: LiveData<List<OverviewItem>> = _overviewItems

    /**
     * Created when check-in or check-out formats to a non-empty date. A missing side then shows
     * "-". Returns null when both are missing.
     */
    private fun getTimeRangeInfo(hotel: Detail.Hotel?): TimeRangeInfo? {
        return if (!getCheckInDate(hotel).isNullOrEmpty() || !getCheckOutDate(hotel).isNullOrEmpty()) {
            TimeRangeInfo(
                titleLeft = getApplication<BrivoNoApp>().getString(R.string.overview_checkin_title),
                titleRight = getApplication<BrivoNoApp>().getString(R.string.overview_checkout_title),
                startDate = getCheckInDate(hotel) ?: "-",
                endDate = getCheckOutDate(hotel) ?: "-",
                startDayOfWeek = WalletUtil.getDayOfWeekOrEmpty(
                    hotel?.checkInDate?.getLocalDateOrNull(), false
                ),
                endDayOfWeek = WalletUtil.getDayOfWeekOrEmpty(
                    hotel?.checkOutDate?.getLocalDateOrNull(), false
                ),
                visibility = getTimeRangeVisibility()
            )
        } else {
            null
        }
    }

    /**
     * Shown only for HOTEL and PACKAGE trips. Other kinds, or no loaded trip, give GONE.
     */
    private fun getTimeRangeVisibility(): Int {
        return selectedTrip?.let {
            when (it.travelKind) {
                TravelKind.HOTEL, TravelKind.PACKAGE -> View.VISIBLE
                else -> View.GONE
            }
        } ?: View.GONE
    }

    /**
     * Rows are added in a fixed order: stay, travellers, room, meal, transfer, rail and fly. A row
     * is skipped when its source holds the "-" placeholder, zero stay days or no travellers. Only
     * the traveller row gets the INFO action.
     */
    private fun prepareOverviewItems() {
        val itemList = ArrayList<OverviewItem>()
        // The stay row depends only on the day count, not on the nights.
        if (preparedData.stayDays != 0) {
            itemList.add(
                OverviewItem(
                    type = OverviewItemType.STAY,
                    information = getStay(),
                    icon = R.drawable.ic_checkmark_calendar,
                    action = OverviewItemAction.NONE
                )
            )
        }
        if (preparedData.travellerInfo.isNotEmpty()) {
            itemList.add(
                OverviewItem(
                    type = OverviewItemType.TRAVELLERS,
                    information = getTravellers(),
                    icon = com.brivono.common.ui.R.drawable.ic_person,
                    action = OverviewItemAction.INFO
                )
            )
        }
        // getRoomInfo returns "-" only when no room entry had both a description and a count.
        if (preparedData.roomType != "-") {
            itemList.add(
                OverviewItem(
                    type = OverviewItemType.ROOM,
                    information = preparedData.roomType,
                    icon = R.drawable.ic_bed,
                    action = OverviewItemAction.NONE
                )
            )
        }
        if (preparedData.mealType != "-") {
            itemList.add(
                OverviewItem(
                    type = OverviewItemType.MEAL,
                    information = preparedData.mealType,
                    icon = R.drawable.ic_cutlery,
                    action = OverviewItemAction.NONE
                )
            )
        }
        // getTransferToHotel returns "-" for a missing transfer or an UNDEFINED type.
        if (preparedData.transferToHotel != "-") {
            itemList.add(
                OverviewItem(
                    type = OverviewItemType.TRANSFER,
                    information = "Transfer: " + preparedData.transferToHotel,
                    icon = R.drawable.ic_bus,
                    action = OverviewItemAction.NONE
                )
            )
        }
        // A rail and fly service with a status other than included still shows, with the
        // not-included label.
        if (preparedData.railAndFly != "-") {
            itemList.add(
                OverviewItem(
                    type = OverviewItemType.RAIL_AND_FLY,
                    information = "Zug zum Flug: " + preparedData.railAndFly,
                    icon = R.drawable.ic_train,
                    action = OverviewItemAction.NONE
                )
            )
        }
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        _overviewItems.postValue(itemList)
    }

    /**
     * Joins the day text, its " / " separator and the night text. For example, 8 days and 7 nights
     * give the day plural, then " / ", then the night plural.
     */
    private fun getStay(): String {
        val info = getDayString() + getNightString()
        return if (info.isBlank()) {
            "-"
        } else {
            info
        }
    }

    /**
     * Adults are all travellers minus the children. For example, 3 travellers with 1 child give "2
     * " plus the adult plural, a comma, then "1 " plus the child plural. The comma appears only
     * when both parts are present.
     */
    private fun getTravellers(): String {
        val stringBuilder = StringBuilder()
        val adultCount = preparedData.travellerInfo.size - preparedData.childCount
        if (adultCount > 0) {
            stringBuilder.append(
                "$adultCount " + getApplication<BrivoNoApp>().resources.getQuantityString(
                    com.brivono.common.R.plurals.adult,
                    adultCount
                )
            )
        }
        if (preparedData.childCount > 0) {
            if (adultCount > 0) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(
                "${preparedData.childCount} " + getApplication<BrivoNoApp>().resources.getQuantityString(
                    com.brivono.common.R.plurals.child,
                    preparedData.childCount
                )
            )
        }
        return stringBuilder.toString()
    }

    /**
     * The count selects the plural form and is also passed as the format argument, so the resource
     * string holds the number. Zero nights give "-".
     */
    private fun getNightString(): String {
        return if (preparedData.stayNights > 0) {
            getApplication<BrivoNoApp>().resources.getQuantityString(
                R.plurals.night,
                preparedData.stayNights,
                preparedData.stayNights
            )
        } else {
            "-"
        }
    }

    /**
     * The trailing " / " separates the day text from the night text that getStay appends.
     */
    private fun getDayString(): String {
        return if (preparedData.stayDays > 0) {
            getApplication<BrivoNoApp>().resources.getQuantityString(
                R.plurals.day,
                preparedData.stayDays,
                preparedData.stayDays
            ) + " / "
        } else {
            ""
        }
    }

    /**
     * Only the first PACKAGE_TRANSFER detail is read, cast to Detail.PackageTransfer. A missing or
     * empty list gives "-".
     */
    private fun getTransferToHotel(selectedTrip: TripDetail): String {
        return selectedTrip.serviceDetailsToServiceTypeMap[ServiceType.PACKAGE_TRANSFER]?.let { details ->
            if (details.isNotEmpty()) {
                mapPackageTransferToGerman((details[0] as Detail.PackageTransfer).type)
            } else "-"
        } ?: "-"
    }

    /**
     * Reads the status of the first RAIL_AND_FLY detail's additional services. Null services or
     * status give "-".
     */
    private fun getRailAndFly(selectedTrip: TripDetail): String {
        return selectedTrip.serviceDetailsToServiceTypeMap[ServiceType.RAIL_AND_FLY]?.let { details ->
            if (details.isNotEmpty()) {
                mapRailAndFlyToGerman((details[0] as Detail.RailAndFly).additionalServices?.status)
            } else "-"
        } ?: "-"
    }

    /**
     * German transfer labels. UNDEFINED maps to "-", so the transfer row is hidden just as for a
     * missing transfer. The when is exhaustive, so a new enum value needs a branch here.
     */
    private fun mapPackageTransferToGerman(type: TransferServiceType) =
        when (type) {
            TransferServiceType.RENTAL_CAR -> "Mietwagen"
            TransferServiceType.SPEED_TRANSFER -> "Schnelltransfer"
            TransferServiceType.GROUP_TRANSFER -> "Gruppentransfer"
            TransferServiceType.PRIVATE_TRANSFER -> "Privattransfer"
            TransferServiceType.NOT_INCLUDED -> "Nicht beinhaltet"
            TransferServiceType.UNDEFINED -> "-"
        }

    /**
     * Only INCLUDED counts as included; every other status gets the not-included label.
     */
    private fun mapRailAndFlyToGerman(status: Status?) = status?.let {
        when (it) {
            Status.ServiceStatus.INCLUDED -> "Inklusive"
            else -> "Nicht beinhaltet"
        }
    } ?: "-"

    /**
     * Produces one DocumentInfo per file in order, holding the German category label, the name or
     * "", and the URL. A trip without a document gives an empty list.
     */
    private fun getMappedDocuments(selectedTrip: TripDetail): MutableList<DocumentInfo> {
        val list = mutableListOf<DocumentInfo>()
        selectedTrip.document?.files?.forEach {
            list.add(
                DocumentInfo(mapFileCategoryToGerman(it.category.value), it.name.orEmpty(), it.url)
            )
        }
        return list
    }

    /**
     * Matches the raw category value string. Unknown values fall back to the generic label.
     */
    private fun mapFileCategoryToGerman(value: String) = when (value) {
        "ADDITIONAL_SERVICES_REQUEST" -> "Sonderleistungen"
        "BOOKING_CONFIRMATION" -> "Reisebestätigung"
        "CERTIFICATE_OF_INSURANCE" -> "Versicherungsunterlagen"
        "HOTEL_VOUCHER" -> "Hotelgutschein"
        "RESERVATION_CONFIRMATION" -> "Reservierungsbestätigung"
        "TRAVEL_DOCUMENT" -> "Reiseunterlagen"
        "VISA_APPLICATION" -> "Visaantrag"
        "CANCELLATION_CONFIRMATION" -> "Stornierungsbestätigung"
        "TOUR_OPERATOR_INFORMATION" -> "Veranstalterinfomationen"
        else -> "Sonstige"
    }

    /**
     * A size of 1 gives the enum name. Larger sizes append size minus one in brackets, so size 3
     * gives "NAME (2)".
     */
    private fun getDocumentName(key: FileCategory, size: Int) =
        if (size == 1) key.name else key.name + " (${size - 1})"

    private fun getCheckInDate(hotelDetail: Detail.Hotel?): String? {
        // An empty formatted date becomes null, which getTimeRangeInfo treats as a missing date.
        return hotelDetail?.let { it.checkInDate.formatDate("dd.MM.yyyy")?.toNullIfEmpty() }
    }

    private fun getCheckOutDate(hotelDetail: Detail.Hotel?): String? {
        return hotelDetail?.let { it.checkOutDate.formatDate("dd.MM.yyyy")?.toNullIfEmpty() }
    }

    /**
     * Prefixes the mid-office id, so 4711 becomes "ID4711". A missing id gives "-".
     */
    private fun getBookingNumber(selectedTrip: TripDetail) =
        selectedTrip.midofficeId?.let { "ID$it" } ?: "-"

    private fun getCateringInformation(hotelDetail: Detail.Hotel?) =
        hotelDetail?.mealDescription ?: "-"

    private fun getStayDays(selectedTrip: TripDetail): Int {
        return selectedTrip.travelDurationDays
    }

    /**
     * A missing hotel or overnight count gives 0, which getNightString turns into "-".
     */
    private fun getStayNights(hotelDetail: Detail.Hotel?): Int {
        return hotelDetail?.overnightStays ?: 0
    }

    private fun getChildCount(travellerInfo: List<TravellerInfo>): Int {
        return travellerInfo.filter { it.isChild }.size
    }

    /**
     * A traveller counts as a child when the age converted to Int is under 18, or when the
     * salutation is CHILD whatever the age. For example, age 17 counts as a child.
     */
    private fun isChild(traveller: Traveller) =
        (traveller.age != null && traveller.age.toInt() < 18) || traveller.salutation == Salutation.CHILD

    /**
     * One row of the overview list. icon holds a drawable resource id.
     */
    data class OverviewItem(
        val type: OverviewItemType,
        val information: String,
        @DrawableRes val icon: Int,
        val action: OverviewItemAction,
    )

    enum class OverviewItemType {
        STAY,
        TRAVELLERS,
        ROOM,
        MEAL,
        TRANSFER,
        RAIL_AND_FLY,
    }

    enum class OverviewItemAction {
        EDIT,
        INFO,
        NONE
    }

    /**
     * Returns true only when an event was created and pushed. When
     * getWebViewEventIfNetworkAvailable yields null, nothing is pushed and the result is false.
     */
    fun onTourOperatorC2aSectionClicked(url: String): Boolean {
        return NavigationEvents.getWebViewEventIfNetworkAvailable(url, "")?.let(::pushNavigationEvent) != null
    }

    /**
     * The intent is built in the lambda from the loaded trip's id, which is null before
     * prepareData has finished.
     */
    fun openBookingInWebViewIfConnected() =
        openActivityIfConnectedToNetwork {
            AppNavigator.getBookingManagerIntent(selectedTrip?.id)
        }

    /**
     * Same pattern as onTourOperatorC2aSectionClicked, used for the external self-service URI.
     */
    fun onExternalCancellationClicked(externalSelfServiceUri: String): Boolean {
        return NavigationEvents.getWebViewEventIfNetworkAvailable(externalSelfServiceUri, "")
            ?.let { pushNavigationEvent(it) } != null
    }

    /**
     * Opens the given URL in the authorized web view activity when the network check passes.
     */
    fun onCancellationClicked(cancellationUrl: String) =
        openActivityIfConnectedToNetwork {
            AppNavigator.getMyTripsAuthorizedWebViewIntent(cancellationUrl)
        }

    /**
     * Returns LiveData that receives one value: a content URI for the document, or null when the
     * download fails. Files are kept per booking under filesDir/documents/<bookingId>/<filename>.
     */
    fun openDocument(
        url: String,
        context: Context,
        filename: String,
        bookingId: String,
    ): LiveData<Uri?> {
        val result = MutableLiveData<Uri?>()
        viewModelScope.launch {
            val dir =
                File(context.filesDir.toString() + File.separator + "documents" + File.separator + bookingId)
            // The booking directory is created before the stored file is checked, so a later
            // download into it has a parent folder.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val localFile =
                File(context.filesDir.toString() + File.separator + "documents" + File.separator + bookingId + File.separator + filename)
            // A non-empty copy downloaded earlier is reused instead of downloading again
            if (localFile.exists() && localFile.length() > 0) {
                // getUriForFile throws IllegalArgumentException unless the authority and this path
                // match a configured FileProvider.
                result.postValue(
                    FileProvider.getUriForFile(
                        context, "com.brivono.provider", localFile
                    )
                )
            } else {
                // Ready posts the URI and Error posts null. Loading posts nothing, so an observer
                // then gets no value.
                when (val downloadResult: LoadingState<Uri> =
                    downloadFileUseCase.download(url, filename, bookingId)) {
                    is LoadingState.Ready -> {
                        result.postValue(downloadResult.data)
                    }
                    is LoadingState.Error -> {
                        result.postValue(null)
                    }
                    is LoadingState.Loading -> Unit
                }
            }
        }
        return result
    }

    /**
     * True only for cancelled or past trips. Before the booking is loaded, tripType is UNKNOWN and
     * this returns false.
     */
    fun isCancelledOrPastTrip() = tripType == TripType.CANCELLED || tripType == TripType.PAST
}
