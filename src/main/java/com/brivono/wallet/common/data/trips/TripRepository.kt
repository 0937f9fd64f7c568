/*
 * Fetches the user's bookings, turns each API response into a TripDetail grouped by TripType,
 * keeps the latest result in a mutex-guarded cache and publishes it as a StateFlow. It also
 * downloads booking documents into app storage and reuses a stored copy when one exists. Putting a
 * Loading value into refreshTrigger starts a fetch inside bookingsFlow. A Ready response goes
 * through mapItemsToTripDetail, which maps each booking with the private extension mappers, groups
 * its services and files, and writes each category into the cache. When the fetch returns an error
 * or throws, the cached map is emitted instead if it has any entry. Document requests look for the
 * stored file first and call the network only when that file is missing or empty.
 */
package com.brivono.wallet.common.data.trips

import android.net.Uri
import android.util.Log

import androidx.core.content.FileProvider

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.tools.EnumTools
import com.brivono.common.tools.IoTools
import com.brivono.common.util.TAG
import com.brivono.common.util.getLocalDateOrNull
import com.brivono.common.util.getLocalDateTimeOrNull
import com.brivono.wallet.common.data.trips.network.TripRemoteRepository
import com.brivono.wallet.common.data.trips.network.api.Address as AddressResponse
import com.brivono.wallet.common.data.trips.network.api.AirlineInformation as AirlineInformationResponse
import com.brivono.wallet.common.data.trips.network.api.BaggageAllowance as BaggageAllowanceResponse
import com.brivono.wallet.common.data.trips.network.api.Booking as BookingResponse
import com.brivono.wallet.common.data.trips.network.api.BookingFile as BookingFileResponse
import com.brivono.wallet.common.data.trips.network.api.Bookings
import com.brivono.wallet.common.data.trips.network.api.CancellationConditions as CancellationConditionsResponse
import com.brivono.wallet.common.data.trips.network.api.ContractualPartner as ContractualPartnerResponse
import com.brivono.wallet.common.data.trips.network.api.Detail as DetailResponse
import com.brivono.wallet.common.data.trips.network.api.Document as DocumentResponse
import com.brivono.wallet.common.data.trips.network.api.FlightLeg as FlightLegResponse
import com.brivono.wallet.common.data.trips.network.api.FlightLegItem as FlightLegItemResponse
import com.brivono.wallet.common.data.trips.network.api.Key as KeyResponse
import com.brivono.wallet.common.data.trips.network.api.Payment as PaymentResponse
import com.brivono.wallet.common.data.trips.network.api.PaymentDetail as PaymentDetailResponse
import com.brivono.wallet.common.data.trips.network.api.PhoneNumber as PhoneNumberResponse
import com.brivono.wallet.common.data.trips.network.api.Service as ServiceResponse
import com.brivono.wallet.common.data.trips.network.api.TourOperator as TourOperatorResponse
import com.brivono.wallet.common.data.trips.network.api.TourOperatorPrice as TourOperatorPriceResponse
import com.brivono.wallet.common.data.trips.network.api.Traveller as TravellerResponse
import com.brivono.wallet.common.data.trips.network.api.TravellerPrice as TravellerPriceResponse
import com.brivono.wallet.common.domain.trips.AdditionalServices
import com.brivono.wallet.common.domain.trips.Address
import com.brivono.wallet.common.domain.trips.AirlineInformation
import com.brivono.wallet.common.domain.trips.AirportCheckIn
import com.brivono.wallet.common.domain.trips.BaggageAllowance
import com.brivono.wallet.common.domain.trips.BookingFile
import com.brivono.wallet.common.domain.trips.BookingType
import com.brivono.wallet.common.domain.trips.CancellationConditions
import com.brivono.wallet.common.domain.trips.ContractualPartner
import com.brivono.wallet.common.domain.trips.CustomerPrice
import com.brivono.wallet.common.domain.trips.Deposit
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.Document
import com.brivono.wallet.common.domain.trips.ExpiryDate
import com.brivono.wallet.common.domain.trips.Feature
import com.brivono.wallet.common.domain.trips.Fee
import com.brivono.wallet.common.domain.trips.FileCategory
import com.brivono.wallet.common.domain.trips.FlightLeg
import com.brivono.wallet.common.domain.trips.FlightLegItem
import com.brivono.wallet.common.domain.trips.FreeBaggage
import com.brivono.wallet.common.domain.trips.HandBaggage
import com.brivono.wallet.common.domain.trips.Key
import com.brivono.wallet.common.domain.trips.OnlineCheckIn
import com.brivono.wallet.common.domain.trips.Payment
import com.brivono.wallet.common.domain.trips.PaymentDetail
import com.brivono.wallet.common.domain.trips.PaymentType
import com.brivono.wallet.common.domain.trips.PhoneNumber
import com.brivono.wallet.common.domain.trips.Salutation
import com.brivono.wallet.common.domain.trips.SecureAuthentication
import com.brivono.wallet.common.domain.trips.SelfServicePortal
import com.brivono.wallet.common.domain.trips.Service
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.Status
import com.brivono.wallet.common.domain.trips.TourOperator
import com.brivono.wallet.common.domain.trips.TourOperatorPrice
import com.brivono.wallet.common.domain.trips.TransferServiceType
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.Traveller
import com.brivono.wallet.common.domain.trips.TravellerPrice
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType

import java.io.File
import java.util.EnumMap
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.ResponseBody

import org.joda.time.DateTime

/**
 * Base path for per-file download URLs. mapDocumentsToCategory appends the booking id, "/files/"
 * and the file id to it.
 */
private const val BASE_URL_PROD = "https://www.travel-bookings.example/svc/app-booking-api/bookings/"

/**
 * Combines the network source, the connectivity check and the hotel lookup with an in-memory
 * cache. All background work runs in repositoryScope: the bookings StateFlow, the first refresh in
 * init and document deletion.
 */
class TripRepository(
    internal val networkMonitor: NetworkMonitor,
    internal val networkRepository: TripRemoteRepository,
    private val repositoryScope: CoroutineScope,
    internal val ioDispatcher: CoroutineDispatcher,
    private val hotelSource: HotelSource
) : TripRepositoryContract {

    /**
     * Only Loading values pass the bookingsFlow filter, so this acts as a refresh signal and not
     * as data. Because its initial value is already Loading, the first subscriber to bookingsFlow
     * starts a fetch without any explicit refresh call.
     */
    internal val refreshTrigger = MutableStateFlow<LoadingState<Unit>>(LoadingState.Loading())

    /**
     * Keyed by TripType. In the shown code it only ever holds ACTIVE, CANCELLED and PAST entries,
     * written by mapItemsToTripDetail. Every read and write goes through cacheMutex.
     */
    private var cachedTripToBookingIdMap: MutableMap<TripType, Map<String, TripDetail>> = EnumMap(TripType::class.java)

    /**
     * A coroutine Mutex, so waiting for the cache suspends the caller instead of blocking its
     * thread. It is not reentrant: code that already holds it must not call getCachedBookingMap or
     * updateCachedBookingMap.
     */
    private val cacheMutex = Mutex()

    /**
     * The pipeline is filter, distinctUntilChanged, flatMapLatest and stateIn. A new trigger
     * cancels any fetch still running and starts a fresh one. The shared upstream stops 5000 ms
     * after the last subscriber leaves. A later subscriber restarts it, refreshTrigger replays its
     * current Loading value, and so each restart fetches again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val bookingsFlow: StateFlow<LoadingState<Map<TripType, Map<String, TripDetail>>>> = refreshTrigger
        .filter { trigger -> trigger is LoadingState.Loading }
        .distinctUntilChanged()
        .flatMapLatest {
            // Emits Loading first, so a collector sees Loading during every refresh, even when
            // stateIn already holds an older Ready value.
            flow {
                emit(LoadingState.Loading())
                // When there is no connection, no request is made and the cache is not consulted.
                // The flow ends with a NoInternet error, even if cached bookings exist.
                if (!networkMonitor.isNetworkConnected()) {
                    emit(noInternetState())
                    return@flow
                }
                // Folds every outcome into one state that is emitted once at the end. A Loading
                // response from the network stays Loading and is the last value emitted for that
                // trigger.
                val state: LoadingState<Map<TripType, Map<String, TripDetail>>> = try {
                    // fetchBookings reports failure in two ways: as a returned Error state, or as
                    // a thrown exception. Both paths below apply the same cache fallback.
                    when (val response: LoadingState<Bookings> = networkRepository.fetchBookings()) {
                        is LoadingState.Loading -> LoadingState.Loading()
                        is LoadingState.Ready -> LoadingState.Ready(data = mapItemsToTripDetail(response.data))
                        is LoadingState.Error -> {
                            // The fallback counts as available when any TripType key exists, even
                            // if its inner map is empty. After one successful fetch with no
                            // bookings at all, a later failure still yields Ready with three empty
                            // maps instead of Error.
                            val cachedMap = getCachedBookingMap()
                            if (cachedMap.isEmpty()) {
                                LoadingState.Error(reason = response.reason)
                            } else {
                                LoadingState.Ready(data = cachedMap)
                            }
                        }
                    }
                } catch (exception: Throwable) {
                    // Rethrown so that cancellation by flatMapLatest or by the scope stops the
                    // flow. Without this it would be caught as a failure and turned into a cached
                    // Ready or Error value.
                    if (exception is CancellationException) throw exception
                    val cachedMap = getCachedBookingMap()
                    if (cachedMap.isEmpty()) {
                        LoadingState.Error(reason = exception.asErrorReason())
                    } else {
                        LoadingState.Ready(data = cachedMap)
                    }
                }
                // Runs on ioDispatcher because of the flowOn below, so the network call, the
                // mapping and the hotel lookups stay off the collector's thread.
                emit(state)
            }.flowOn(ioDispatcher)
        }
        .stateIn(
            scope = repositoryScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = LoadingState.Loading()
        )

    /**
     * Emits into refreshTrigger on construction. MutableStateFlow drops a value equal to its
     * current one, so whether this adds a second fetch depends on how LoadingState.Loading defines
     * equals.
     */
    init {
        repositoryScope.launch {
            refreshBookings()
        }
    }

    /**
     * Returns a content URI for the booking file, taken from local storage when possible and
     * otherwise downloaded. Errors other than cancellation become an Error state, so callers do
     * not need their own try/catch.
     */
    override suspend fun downloadFile(url: String, bookingId: String, filename: String): LoadingState<Uri> = try {
            // A null result from the cache lookup means "not usable locally", whatever the cause.
            // That includes a missing folder, a missing or empty file, or an exception while
            // looking. Each of these falls through to the network.
            val documentFromCache = getDocumentFromCache(bookingId = bookingId, filename = filename)
            if (documentFromCache != null) {
                documentFromCache
            } else {
                getDocumentFromNetwork(bookingId = bookingId, filename = filename, url = url)
            }
        } catch (exception: Throwable) {
            // Cancellation of the caller's coroutine must propagate and must not be reported as a
            // download error.
            if (exception is CancellationException) throw exception
            LoadingState.Error(exception.asErrorReason())
        }

    /**
     * The copy is taken under the mutex. Callers get a snapshot of the cache map, which later
     * updates and clear() do not change.
     */
    override suspend fun getCachedBookingMap(): Map<TripType, Map<String, TripDetail>> {
        // toMap copies only the outer map. The inner maps and TripDetail objects are shared with
        // the cache, so later field writes such as imageUrl show through a snapshot.
        return cacheMutex.withLock {
            cachedTripToBookingIdMap.toMap()
        }
    }

    /**
     * Writes the image URL into the cached TripDetail in place. An unknown type, a type with no
     * cache entry or an unknown id is a silent no-op.
     */
    override suspend fun updateHotelImageUrlInCachedData(type: TripType, id: String, hotelImageUrl: String) {
        // UNKNOWN is never a cache key in the shown code, so the lookup could not succeed.
        // Returning early also skips taking the lock.
        if (type == TripType.UNKNOWN) return
        cacheMutex.withLock {
            // The TripDetail changed here is the same object held by earlier snapshots and by
            // values already emitted from bookingsFlow. Those holders see the new URL, but no new
            // value is emitted.
            cachedTripToBookingIdMap[type]?.get(id)?.imageUrl = hotelImageUrl
        }
    }

    /**
     * Emits into the trigger and returns at once. The fetch itself runs in bookingsFlow, and only
     * while it has a subscriber.
     */
    override suspend fun refreshBookings() {
        refreshTrigger.emit(LoadingState.Loading())
    }

    /**
     * Replaces the whole inner map for one type. Bookings that are absent from the newest response
     * therefore disappear from that category.
     */
    private suspend fun updateCachedBookingMap(type: TripType, tripMap: Map<String, TripDetail>) {
        cacheMutex.withLock {
            cachedTripToBookingIdMap[type] = tripMap
        }
    }

    /**
     * Empties the map in place under the lock. Snapshots taken earlier keep their own outer map
     * and are not affected.
     */
    override suspend fun clear() {
        cacheMutex.withLock { cachedTripToBookingIdMap.clear() }
    }

    /**
     * Each category is built into a fresh map and then replaces that category's cache entry. A
     * null list from the response therefore stores an empty map for that type. For example,
     * current with 2 bookings and cancelled null gives ACTIVE with 2 entries and CANCELLED empty.
     * The returned value is a snapshot copy of the cache.
     */
    internal suspend fun mapItemsToTripDetail(bookings: Bookings): Map<TripType, Map<String, TripDetail>> {

        // Each category is written to the cache under its own lock acquisition. A
        // getCachedBookingMap call that runs between them can see new ACTIVE data next to the
        // previous CANCELLED and PAST entries.
        val activeTripMap: MutableMap<String, TripDetail> = HashMap()
        bookings.current.mapBookingsToTripDetail(dataMap = activeTripMap)
        updateCachedBookingMap(type = TripType.ACTIVE, tripMap = activeTripMap)

        val cancelledTripMap: MutableMap<String, TripDetail> = HashMap()
        bookings.cancelled.mapBookingsToTripDetail(dataMap = cancelledTripMap)
        updateCachedBookingMap(type = TripType.CANCELLED, tripMap = cancelledTripMap)

        val previousTripMap: MutableMap<String, TripDetail> = HashMap()
        bookings.previous.mapBookingsToTripDetail(dataMap = previousTripMap)
        updateCachedBookingMap(type = TripType.PAST, tripMap = previousTripMap)

        // Reads back through the cache instead of combining the three local maps, so the caller
        // gets the same snapshot form as every other reader.
        return getCachedBookingMap()
    }

    /**
     * Fills dataMap keyed by booking id. A second booking with the same id replaces the first. A
     * null list leaves the map untouched.
     */
    private suspend fun List<BookingResponse>?.mapBookingsToTripDetail(dataMap: MutableMap<String, TripDetail>) {
        // A null list is not an error: the caller then stores an empty map for that category.
        if (this == null) return
        for (booking in this) {
            // Must run first, because the two groupings below read the services and document
            // fields that mapFromBooking fills in.
            val tripDetail = booking.mapFromBooking()
            // The grouping is stored next to the flat services list. Flight legs inside it are
            // reordered in place, and the flat list holds the same Detail objects, so it shows the
            // same order.
            tripDetail.serviceDetailsToServiceTypeMap = tripDetail.services.mapServiceDetailsToServiceType()
            tripDetail.documentCategoryToFileMap = tripDetail.document.mapDocumentsToCategory(bookingId = booking.id)
            // Keyed by booking.id, the same value that mapFromBooking wrote into TripDetail.id.
            dataMap[booking.id] = tripDetail
        }
    }

    /**
     * Groups details by service type, in the order each type first appears. For example, [FLIGHT
     * a, HOTEL b, FLIGHT c] gives {FLIGHT: [a, c], HOTEL: [b]}. Null details are kept in the
     * lists.
     */
    private fun List<Service>?.mapServiceDetailsToServiceType(): Map<ServiceType, ArrayList<Detail?>> {
        val serviceTypeMap: MutableMap<ServiceType, ArrayList<Detail?>> = LinkedHashMap()
        // ArrayList.add returns true, so the elvis branch runs only when the type has no list yet.
        // In that case it creates the list with this first detail.
        this?.forEach { service ->
            serviceTypeMap[service.type]?.add(service.detail) ?: serviceTypeMap.putIfAbsent(service.type, arrayListOf(service.detail))
        }
        // only the flight legs are sorted, every service type is returned
        serviceTypeMap.filter { entry -> entry.key == ServiceType.FLIGHT }
            .forEach { entry -> sortFlightService(entry.value) }
        return serviceTypeMap
    }

    /**
     * Returns the same list it was given. The real effect is that each Detail.Flight gets new,
     * sorted inBound and outBound lists. Entries that are not flights, and null entries, are left
     * alone.
     */
    private fun sortFlightService(list: ArrayList<Detail?>): ArrayList<Detail?> = list.apply {
        for (detail in list) {
            if (detail is Detail.Flight) {
                detail.inBound = sortFlightLeg(detail.inBound)
                detail.outBound = sortFlightLeg(detail.outBound)
            }
        }
    }

    /**
     * Sorts twice. First by parsed departure time, where a missing or unparseable date sorts as
     * null, before any dated leg. The result then becomes the input to a stable route sort with
     * FlightComparator, which decides the final order. A null list stays null.
     */
    private fun sortFlightLeg(flightLeg: List<FlightLeg>?): List<FlightLeg>? {
        // A parse failure is logged and treated as "no date" instead of aborting the sort.
        fun parseDate(date: String): DateTime? = try {
            DateTime.parse(date)
        } catch (e: Exception) {
            Log.e(TAG, "sortFlightLet: exception - ${e.message}")
            null
        }

        // compareValues orders null before non-null values. This keeps legs without a usable date
        // together at the front after the first pass.
        return flightLeg?.sortedWith { flightLeg1: FlightLeg, flightLeg2: FlightLeg ->
            compareValues(
                flightLeg1.departure?.date?.let { date -> parseDate(date) },
                flightLeg2.departure?.date?.let { date -> parseDate(date) }
            )
        }?.sortedWith(FlightComparator)
    }

    /**
     * The Comparator is the companion object, so the plain name FlightComparator passed to
     * sortedWith refers to it.
     */
    class FlightComparator {
        // puts a leg first when its arrival airport is the departure airport of the other leg
        companion object : Comparator<FlightLeg> {
            /**
             * Returns -1 when a's arrival airport is b's departure airport and not the reverse, 1
             * for the mirrored case, and 0 otherwise. For example, a FRA→IST and b IST→AYT gives
             * -1. A round trip FRA→IST and IST→FRA matches both ways and gives 0, so the earlier
             * order is kept.
             */
            override fun compare(a: FlightLeg, b: FlightLeg): Int {
                // The null check stops two legs with missing airport codes from counting as
                // connected.
                val aBeforeB = a.arrival?.airportCode != null && a.arrival?.airportCode == b.departure?.airportCode
                val bBeforeA = b.arrival?.airportCode != null && b.arrival?.airportCode == a.departure?.airportCode
                return when {
                    aBeforeB && !bBeforeA -> -1
                    bBeforeA && !aBeforeB -> 1
                    else -> 0
                }
            }
        }
    }

    /**
     * Gives every file its download URL and groups the files by category, in the order each
     * category first appears. A null document or null file list gives an empty map.
     */
    private fun Document?.mapDocumentsToCategory(bookingId: String?): Map<FileCategory, ArrayList<BookingFile>> {
        val categoryMap: MutableMap<FileCategory, ArrayList<BookingFile>> = LinkedHashMap()
        // These are the same BookingFile objects held in TripDetail.document, so setting url here
        // also updates that list.
        this?.files?.forEach { file ->

            val url = if (!bookingId.isNullOrEmpty() && !file.id.isNullOrEmpty()) {
                "$BASE_URL_PROD$bookingId/files/${file.id}"
            } else {
                null
            }
            // Replaces any existing url, setting null when the booking id or the file id is null
            // or empty. A file with no id therefore cannot be downloaded through its url.
            file.url = url
            // Same add-or-create pattern as for services: add returns true, so a list is created
            // only for a category that has not been seen yet.
            categoryMap[file.category]?.add(file) ?: categoryMap.putIfAbsent(file.category, arrayListOf(file))
        }
        return categoryMap
    }

    /**
     * Checks connectivity before the request and returns NoInternet when offline. A Ready body is
     * written to disk, and Error and Loading states are passed through with their own type.
     */
    private suspend fun getDocumentFromNetwork(bookingId: String, filename: String, url: String): LoadingState<Uri> {
        return if (networkMonitor.isNetworkConnected()) {
            // The url comes from the caller as is, while bookingId and filename only decide where
            // the file is saved.
            when (val responseState: LoadingState<ResponseBody> = networkRepository.downloadFile(url)) {
                is LoadingState.Ready -> updateDocumentCacheAndGet(responseBody = responseState.data, filename = filename, bookingId = bookingId)
                is LoadingState.Error -> LoadingState.Error(reason = responseState.reason)
                is LoadingState.Loading -> LoadingState.Loading()
            }
        } else {
            noInternetState()
        }
    }

    /**
     * Saves the body under filesDir/documents/<bookingId>/<filename> and returns a content URI for
     * it. Any exception becomes an Error state. getDocumentFromCache builds the same path, so the
     * file is found there next time.
     */
    private fun updateDocumentCacheAndGet(responseBody: ResponseBody, filename: String, bookingId: String): LoadingState<Uri> {
        return try {
            val commonComponent = CommonAppComponentHolder.get()
            val context = commonComponent.context

            // mkdirs creates any missing parent directories, including documents itself, on the
            // first download.
            val bookingIdFolder = File("${context.filesDir}${File.separator}documents${File.separator}$bookingId")
            if (!bookingIdFolder.exists()) {
                bookingIdFolder.mkdirs()
            }

            val newFileName = "${context.filesDir}${File.separator}documents${File.separator}$bookingId${File.separator}$filename"
            val newFile = File(newFileName)

            val data = responseBody.byteStream()

            // Writes the stream to the same path that getDocumentFromCache later checks.
            IoTools.saveFile(newFileName, data)

            // The file must sit inside a directory that the provider with this authority is
            // configured to share. Otherwise getUriForFile throws, and the catch turns that into
            // an Error.
            val uri = FileProvider.getUriForFile(
                context,
                "com.brivono.provider",
                newFile
            )
            uri.mapToReadyState()
        } catch (e: Exception) {
            LoadingState.Error(e.asErrorReason())
        }
    }

    /**
     * Returns a Ready URI only for an existing file that is not empty. In every other case,
     * including exceptions, it returns null so that downloadFile goes to the network.
     */
    private fun getDocumentFromCache(bookingId: String, filename: String): LoadingState<Uri>? {
        return try {
            val commonComponent = CommonAppComponentHolder.get()
            val context = commonComponent.context

            val bookingIdFolder = File("${context.filesDir}${File.separator}documents${File.separator}$bookingId")
            // The early return happens inside try, so it returns null from the function, the same
            // as a missing file.
            if (!bookingIdFolder.exists()) {
                return null
            }

            val newFileName = "${context.filesDir}${File.separator}documents${File.separator}$bookingId${File.separator}$filename"
            val file = File(newFileName)
            // A zero-length file, for example one left by a failed earlier save, counts as
            // missing, which makes the next request download it again.
            if (file.exists() && file.length() > 0) {
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.brivono.provider",
                    file
                )
                uri.mapToReadyState()
            } else {
                null
            }
        } catch (e: Exception) {
            // Exceptions are swallowed on purpose: a failed local lookup only means "download it",
            // never an error shown to the caller.
            null
        }
    }

    /**
     * Generic in T, so the same NoInternet error serves both the bookings flow and document
     * downloads.
     */
    internal fun <T> noInternetState(): LoadingState.Error<T> =
        LoadingState.Error(reason = ErrorReason.ConnectionError.NoInternet)

    /**
     * Starts the recursive delete in repositoryScope and returns before it finishes. A download
     * started right after this call may still find the old files. It uses application.filesDir,
     * while the save and lookup paths use context.filesDir.
     */
    override fun deleteDocuments() {
        val commonComponent = CommonAppComponentHolder.get()
        val application = commonComponent.application

        // deleteRecursively reports failure as a Boolean, which is ignored here, so a partial
        // delete passes without notice.
        repositoryScope.launch {
            File("${application.filesDir}${File.separator}documents").deleteRecursively()
        }
    }

    /**
     * Suspends because mapToService may look up hotel addresses. Inside apply, the plain names
     * refer to TripDetail, so the response fields must be read through this@mapFromBooking.
     */
    private suspend fun BookingResponse.mapFromBooking(): TripDetail = TripDetail(id = id).apply {
        // Without the label, bookingType would resolve to TripDetail's own property, which is the
        // innermost receiver, and not to the response field.
        bookingType = this@mapFromBooking.bookingType.mapToBookingType()
        contractualPartner = this@mapFromBooking.contractualPartner.mapToContractualPartner()
        document = this@mapFromBooking.document.mapToDocument()
        endDate = this@mapFromBooking.endDate?.getLocalDateOrNull()
        // Rewrites the id passed to the constructor with the same value.
        id = this@mapFromBooking.id
        midofficeId = this@mapFromBooking.midofficeId
        payment = this@mapFromBooking.payment.mapToPayment()
        // The services list holds the resolved Detail objects. mapBookingsToTripDetail later
        // groups these same objects by type.
        services = mapToService(this@mapFromBooking.services)
        startDate = this@mapFromBooking.startDate?.getLocalDateOrNull()
        tourOperatorBookingId = this@mapFromBooking.tourOperatorBookingId
        tourOperator = this@mapFromBooking.tourOperator.mapToTourOperator()
        tourOperatorPrice = this@mapFromBooking.tourOperatorPrice.mapToTourOperatorPrice()
        travelKind = this@mapFromBooking.travelkind.mapToTravelKind()
        travelDurationDays = this@mapFromBooking.travelDurationDays
        travellers = this@mapFromBooking.travellers.mapToTravellers()
        cancellationConditions = this@mapFromBooking.cancellationConditions.mapToCancellationConditions()
        cancellationUri = this@mapFromBooking.mapToCancellationUri()
        creationDate = this@mapFromBooking.creationDate?.getLocalDateTimeOrNull()
    }

    /**
     * Uses EnumTools with BookingType.UNDEFINED as the default, so a null or unknown value gives a
     * usable enum.
     */
    private fun String?.mapToBookingType(): BookingType =
        EnumTools.findEnumKey(BookingType::class.java, this, BookingType.UNDEFINED)

    /**
     * The payment type is resolved once and used to choose which PaymentDetail variant to build. A
     * null payment gives null.
     */
    private fun PaymentResponse?.mapToPayment(): Payment? {
        return if (this != null) {
            val type = this.type.mapToPaymentTypeEnum()
            Payment(
                type = type,
                detail = this.detail.mapToPaymentDetail(paymentType = type),
                instruction = this.instruction
            )
        } else null
    }

    /**
     * Returns null when the response detail is null, whatever the type, and also for UNDEFINED.
     * Transfer, agency cashing, phone and in-hotel map to singletons that ignore the response
     * fields.
     */
    private fun PaymentDetailResponse?.mapToPaymentDetail(paymentType: PaymentType): PaymentDetail? {
        // Starts as null so that the UNDEFINED branch and a missing detail both return null
        // without extra code.
        var paymentDetail: PaymentDetail? = null
        if (this != null) {
            // An exhaustive when over PaymentType. Adding a constant to that enum leaves it
            // compiling, because the branches are statements, but the new type silently returns
            // null.
            when (paymentType) {
                PaymentType.TRANSFER -> {
                    paymentDetail = PaymentDetail.Transfer
                }
                // Only owner and iban are carried over for this variant.
                PaymentType.DIRECT_DEBIT_SEPA -> {
                    paymentDetail = PaymentDetail.DirectDebitSepa(
                        owner = this.owner,
                        iban = this.iban
                    )
                }
                // ExpiryDate and SecureAuthentication are always created, holding null fields when
                // the response has no expiry or authentication block.
                PaymentType.CREDIT_CARD -> {
                    paymentDetail = PaymentDetail.CreditCard(
                        owner = this.owner,
                        number = this.number,
                        verificationCode = this.verificationCode,
                        expiryDate = ExpiryDate(month = this.expiry?.month, year = this.expiry?.year),
                        authentication = SecureAuthentication(
                            threeDSVersion = this.authentication?.threeDSVersion,
                            cavv = this.authentication?.cavv,
                            xid = this.authentication?.xid,
                            eci = this.authentication?.eci,
                            directoryResponse = this.authentication?.directoryResponse,
                            authenticationResponse = this.authentication?.authenticationResponse
                        )
                    )
                }
                PaymentType.TRAVEL_AGENCY_CASHING -> {
                    paymentDetail = PaymentDetail.TravelAgencyCashing
                }
                PaymentType.CLARIFY_BY_PHONE -> {
                    paymentDetail = PaymentDetail.ClarifyByPhone
                }
                PaymentType.IN_HOTEL -> {
                    paymentDetail = PaymentDetail.InHotel
                }
                // An empty block keeps paymentDetail null for an unrecognised payment type.
                PaymentType.UNDEFINED -> {}
            }
        }
        return paymentDetail
    }

    private fun String?.mapToPaymentTypeEnum(): PaymentType =
        EnumTools.findEnumKey(PaymentType::class.java, this, PaymentType.UNDEFINED)

    /**
     * Files are copied without url. mapDocumentsToCategory sets url later, once the booking id is
     * known.
     */
    private fun DocumentResponse?.mapToDocument(): Document? =
        if (this != null) Document(this.files.mapToDocumentFile(), this.instruction) else null

    /**
     * A null list gives an empty mutable list, never null.
     */
    private fun List<BookingFileResponse>?.mapToDocumentFile() =
        mutableListOf<BookingFile>().apply {
            this@mapToDocumentFile?.forEach { fileResponse ->
                add(BookingFile(
                    id = fileResponse.id,
                    name = fileResponse.name,
                    category = fileResponse.category.mapToFileCategoryEnum(),
                    internalUseOnly = fileResponse.internalUseOnly
                ))
            }
        }

    private fun String?.mapToFileCategoryEnum() =
        EnumTools.findEnumKey(FileCategory::class.java, this, FileCategory.UNDEFINED)

    /**
     * Null in, null out. The phone list inside is never null, only possibly empty.
     */
    private fun ContractualPartnerResponse?.mapToContractualPartner(): ContractualPartner? =
        if (this != null) {
            ContractualPartner(
                address = this.address.mapToContractualAddress(),
                dateOfBirth = this.dateOfBirth,
                email = this.email,
                firstName = this.firstName,
                lastName = this.lastName,
                phoneNumbers = this.phoneNumbers.mapToContractualPhoneAddress(),
                salutation = this.salutation.mapToSalutation(),
                specialRequest = this.specialRequest
            )
        } else null

    private fun String?.mapToSalutation() =
        EnumTools.findEnumKey(Salutation::class.java, this, Salutation.UNDEFINED)

    /**
     * Keeps only each number's value and preserves order. A null list gives an empty list.
     */
    private fun List<PhoneNumberResponse>?.mapToContractualPhoneAddress(): List<PhoneNumber> =
        mutableListOf<PhoneNumber>().apply {
            this@mapToContractualPhoneAddress?.forEach { phoneNumberDto -> this.add(PhoneNumber(phoneNumberDto.value)) }
        }

    private fun AddressResponse?.mapToContractualAddress(): Address? =
        if (this != null) Address(
            city = this.city,
            countryCode = this.countryCode,
            street = this.street,
            zipCode = this.zipCode
        ) else null

    /**
     * A missing noCharge flag is read as false, meaning "not free of charge".
     */
    private fun CancellationConditionsResponse?.mapToCancellationConditions(): CancellationConditions? =
        if (this != null) CancellationConditions(this.noCharge ?: false) else null

    /**
     * The cancellation link is taken directly from the booking's self-service URL field.
     */
    private fun BookingResponse.mapToCancellationUri(): String? = this.externalSelfserviceUrl

    /**
     * Preserves traveller order. A null list gives an empty list.
     */
    private fun List<TravellerResponse>?.mapToTravellers(): List<Traveller> =
        mutableListOf<Traveller>().apply {
            // The lambda parameter has the same name as the imported type alias. Inside the lambda
            // it refers to the single traveller.
            this@mapToTravellers?.forEach { TravellerResponse ->
                this.add(
                    Traveller(
                        age = TravellerResponse.age,
                        dateOfBirth = TravellerResponse.dateOfBirth,
                        firstName = TravellerResponse.firstName,
                        lastName = TravellerResponse.lastName,
                        nationality = TravellerResponse.nationality,
                        salutation = TravellerResponse.salutation.mapToSalutation(),
                        tourOperatorPrice = TravellerResponse.tourOperatorPrice.mapToTourOperatorPrice()
                    )
                )
            }
        }

    /**
     * One of two overloads with the same name. Kotlin picks this one by receiver type, here the
     * traveller price response.
     */
    private fun TravellerPriceResponse?.mapToTourOperatorPrice(): TravellerPrice? =
        if (this != null) TravellerPrice(
            amount = this.amount,
            currencyCode = this.currencyCode
        ) else null

    private fun String?.mapToTravelKind(): TravelKind =
        EnumTools.findEnumKey(TravelKind::class.java, this, TravelKind.UNDEFINED)

    /**
     * The booking-level overload. Deposit is always created, with null fields when the response
     * has no deposit.
     */
    private fun TourOperatorPriceResponse?.mapToTourOperatorPrice(): TourOperatorPrice? =
        if (this != null) {
            TourOperatorPrice(
                amount = this.amount,
                currencyCode = this.currencyCode,
                deposit = Deposit(
                    amount = this.deposit?.amount,
                    dueDate = this.deposit?.dueDate
                ),
                dueDate = this.dueDate
            )
        } else null

    /**
     * SelfServicePortal is always created whenever a tour operator exists, with null url and
     * description when the response lacks the portal.
     */
    private fun TourOperatorResponse?.mapToTourOperator(): TourOperator? =
        if (this != null) {
            TourOperator(
                id = this.id,
                name = this.name,
                selfServicePortal = SelfServicePortal(
                    url = this.selfServicePortal?.url,
                    description = this.selfServicePortal?.description,
                    features = this.selfServicePortal?.features.mapToFeatureList()
                )
            )
        } else null

    /**
     * The explicit domain Key type in the list matches the Key constructor used below.
     */
    private fun List<KeyResponse>?.mapToFeatureList() =
        mutableListOf<com.brivono.wallet.common.domain.trips.Key>().apply {
            this@mapToFeatureList?.forEach { key ->
                add(Key(key.key.mapStringToKey()))
            }
        }

    /**
     * Unknown or null feature names become Feature.UNDEFINED instead of being dropped, so the list
     * length matches the response.
     */
    private fun String?.mapStringToKey() =
        EnumTools.findEnumKey(Feature::class.java, this, Feature.UNDEFINED)

    /**
     * Keeps every service in response order, including those whose type is UNDEFINED. For those,
     * the detail is null.
     */
    private suspend fun mapToService(servicesResponse: List<ServiceResponse>?): List<Service> {
        val serviceList = mutableListOf<Service>()
        // A plain forEach rather than map, so the suspending detail lookup can run inside the
        // inline lambda.
        servicesResponse?.forEach { serviceResponse ->
            val serviceTypeEnum: ServiceType = serviceResponse.type.mapToServiceType()
            // May suspend for a hotel address lookup, once per hotel service.
            val serviceDetails = getAssociatedServiceDetails(type = serviceTypeEnum, detail = serviceResponse.detail)
            serviceList.add(Service(detail = serviceDetails, type = serviceTypeEnum))
        }
        return serviceList
    }

    /**
     * Returns an empty string, never null, when the id is null, the hotel cannot be loaded or it
     * has no address.
     */
    private suspend fun getHotelAddress(hotelId: String?): String {
        if (hotelId == null) return ""

        // loadPreferLocal runs on the caller's dispatcher, which during a refresh is ioDispatcher.
        val hotel: Hotel? = hotelSource.loadPreferLocal(hotelId)?.hotel
        return hotel?.address ?: ""
    }

    /**
     * Builds the typed Detail subclass for one service. A null response detail gives null for
     * every type.
     */
    private suspend fun getAssociatedServiceDetails(type: ServiceType, detail: DetailResponse?): Detail? {
        if (detail == null) return null
        // An exhaustive when expression with no else. Adding a ServiceType constant stops
        // compilation until a branch is added here.
        return when (type) {
            // Most types only carry the shared status, price, comment, title and end date, built
            // by createAdditionalService.
            ServiceType.BARRIER_FREE_ROOM ->
                Detail.BarrierFreeRoom(additionalServices = createAdditionalService(detail = detail))
            ServiceType.FLIGHT -> {
                Detail.Flight(
                    outBound = detail.outBound.mapToFlights(),
                    inBound = detail.inBound.mapToFlights()
                )
            }
            ServiceType.BARRIER_FREE_OVERALL ->
                Detail.BarrierFreeOverall(additionalServices = createAdditionalService(detail = detail))

            ServiceType.BARRIER_FREE_TRANSFER ->
                Detail.BarrierFreeTransfer(additionalServices = createAdditionalService(detail = detail))

            ServiceType.BUSINESS_CLASS ->
                Detail.BusinessClass(additionalServices = createAdditionalService(detail = detail))

            ServiceType.CHEAP_CANCELLATION ->
                Detail.CheapCancellation(additionalServices = createAdditionalService(detail = detail))

            ServiceType.FREE_CANCELLATION ->
                Detail.FreeCancellation(additionalServices = createAdditionalService(detail = detail))

            ServiceType.GOLF ->
                Detail.Golf(additionalServices = createAdditionalService(detail = detail))

            ServiceType.ADDITIONAL_BAGGAGE ->
                Detail.AdditionalBaggage(additionalServices = createAdditionalService(detail = detail))

            ServiceType.ADDITIONAL_TRANSFER ->
                Detail.AdditionalTransfer(additionalServices = createAdditionalService(detail = detail))

            ServiceType.ON_BOARD_CATERING ->
                Detail.OnBoardCatering(additionalServices = createAdditionalService(detail = detail))

            ServiceType.OTHER_SERVICE ->
                Detail.OtherService(additionalServices = createAdditionalService(detail = detail))

            ServiceType.PARKING ->
                Detail.Parking(additionalServices = createAdditionalService(detail = detail))

            ServiceType.PETS ->
                Detail.Pets(additionalServices = createAdditionalService(detail = detail))

            ServiceType.PREMIUM_DISCOUNT ->
                Detail.PremiumDiscount(additionalServices = createAdditionalService(detail = detail))

            ServiceType.PREMIUM_ECONOMY ->
                Detail.PremiumEconomy(additionalServices = createAdditionalService(detail = detail))

            ServiceType.RAIL_AND_FLY ->
                Detail.RailAndFly(additionalServices = createAdditionalService(detail = detail))

            ServiceType.SEAT_RESERVATION ->
                Detail.SeatReservation(additionalServices = createAdditionalService(detail = detail))

            ServiceType.SPECIAL_RESERVATION ->
                Detail.SpecialReservation(additionalServices = createAdditionalService(detail = detail))

            ServiceType.SPORTS_BAGGAGE_FLIGHT ->
                Detail.SportsBaggageFlight(additionalServices = createAdditionalService(detail = detail))

            ServiceType.SPORTS_BAGGAGE_TRANSFER ->
                Detail.SportsBaggageTransfer(additionalServices = createAdditionalService(detail = detail))

            ServiceType.TOURIST_CARD ->
                Detail.TouristCard(additionalServices = createAdditionalService(detail = detail))

            ServiceType.TRAVEL_GUIDE ->
                Detail.TravelGuide(additionalServices = createAdditionalService(detail = detail))

            ServiceType.FLEX_OPTION ->
                Detail.FlexOption(additionalServices = createAdditionalService(detail = detail))

            ServiceType.WHEELCHAIR_BAGGAGE ->
                Detail.WheelchairBaggage(additionalServices = createAdditionalService(detail = detail))

            ServiceType.WHEELCHAIR_AIRPORT_SERVICE ->
                Detail.WheelchairAirportService(additionalServices = createAdditionalService(detail = detail))

            // The detail's type string is read as a TransferServiceType, with UNDEFINED for
            // unknown values.
            ServiceType.PACKAGE_TRANSFER -> {
                Detail.PackageTransfer(detail.type.mapToPackageTransferType())
            }
            ServiceType.HOTEL -> {
                // The only branch that suspends, because the address comes from hotelSource and
                // not from the booking response.
                Detail.Hotel(
                    id = detail.id,
                    name = detail.name,
                    checkInDate = detail.checkInDate,
                    checkOutDate = detail.checkOutDate,
                    overnightStays = detail.overnightStays,
                    cityName = detail.cityName,
                    regionName = detail.regionName,
                    countryName = detail.countryName,
                    roomDescription = detail.roomDescription,
                    mealDescription = detail.mealDescription,
                    roomCount = detail.roomCount,
                    address = getHotelAddress(detail.id)
                )
            }
            // Voucher status uses its own string table, not the service status mapping.
            ServiceType.VOUCHER_CODE -> {
                Detail.VoucherCode(
                    actionId = detail.actionId,
                    code = detail.code,
                    status = detail.status.mapToVoucherCodeStatus()
                )
            }
            // Pairs with mapToService, which still adds a Service for this case, just with a null
            // detail.
            ServiceType.UNDEFINED -> null
        }
    }

    /**
     * Builds one FlightLeg per response entry, in response order. A null entry still gives a leg,
     * with every field null. A null list gives an empty list.
     */
    private fun List<FlightLegResponse?>?.mapToFlights(): MutableList<FlightLeg> = mutableListOf<FlightLeg>().apply {
        this@mapToFlights?.forEach { flightLegResponse ->
            add(
                FlightLeg(
                    arrival = flightLegResponse?.arrival.mapFlightLegItem(),
                    departure = flightLegResponse?.departure.mapFlightLegItem(),
                    airlineCode = flightLegResponse?.airlineCode,
                    airlineInformation = flightLegResponse?.airlineInformation.mapAirlineInformation(),
                    flightNumber = flightLegResponse?.flightNumber,
                    cabinClass = flightLegResponse?.cabinClass,
                    flightFileKey = flightLegResponse?.flightFileKey,
                    baggageAllowance = flightLegResponse?.baggageAllowance.mapBaggageAllowance()
                )
            )
        }
    }.also { flightLegs ->
        fun parseDate(date: String): DateTime? = try {
            DateTime.parse(date)
        } catch (e: Exception) {
            Log.e(TAG, "mapToFlights exception: ${e.message}")
            null
        }

        flightLegs.sortedWith { flightLeg1: FlightLeg, flightLeg2: FlightLeg ->
            compareValues(
                flightLeg1.departure?.date?.let { date -> parseDate(date) },
                flightLeg2.departure?.date?.let { date -> parseDate(date) }
            )
        }
    }

    /**
     * FreeBaggage and HandBaggage are always created, with null counts when the response lacks
     * them.
     */
    private fun BaggageAllowanceResponse?.mapBaggageAllowance(): BaggageAllowance? {
        return if (this != null) {
            BaggageAllowance(
                additionalBaggage = this.additionalBaggage,
                freeBaggage = FreeBaggage(
                    adults = this.freeBaggage?.adults,
                    children = this.freeBaggage?.children,
                    infants = this.freeBaggage?.infants
                ), handBaggage = HandBaggage(
                    adults = this.handBaggage?.adults,
                    children = this.handBaggage?.children,
                    infants = this.handBaggage?.infants
                )
            )
        } else null
    }

    private fun AirlineInformationResponse?.mapAirlineInformation(): AirlineInformation? {
        return if (this != null) {
            // AirportCheckIn and OnlineCheckIn are always created, with null fields when the
            // response lacks them.
            AirlineInformation(
                airportCheckIn = AirportCheckIn(
                    fee = Fee(amount = airportCheckIn?.fee?.amount, currencyCode = airportCheckIn?.fee?.currencyCode)
                ),
                airlineName = this.airlineName,
                onlineCheckIn = OnlineCheckIn(url = this.onlineCheckIn?.url),
                text = this.text
            )
        } else null
    }

    /**
     * Null in, null out. The date stays a raw string, and sortFlightLeg parses it later.
     */
    private fun FlightLegItemResponse?.mapFlightLegItem() =
        if (this != null) {
            FlightLegItem(
                airportCode = this.airportCode,
                airportName = this.airportName,
                date = this.date
            )
        } else null

    /**
     * Used only for PACKAGE_TRANSFER details.
     */
    private fun String?.mapToPackageTransferType() =
        EnumTools.findEnumKey(TransferServiceType::class.java, this, TransferServiceType.UNDEFINED)

    /**
     * Exact, case-sensitive matches. For example, "paid" or null gives UNDEFINED.
     */
    private fun String?.mapToVoucherCodeStatus() = when (this) {
        "PRECHECK" -> {
            Status.VoucherCodeStatus.PRECHECK
        }
        "PAID" -> {
            Status.VoucherCodeStatus.PAID
        }
        "DEACTIVATED" -> {
            Status.VoucherCodeStatus.DEACTIVATED
        }
        "PAYMENT_RUN" -> {
            Status.VoucherCodeStatus.PAYMENT_RUN
        }
        "BANK_ACCOUNT_SUBMITTED" -> {
            Status.VoucherCodeStatus.BANK_ACCOUNT_SUBMITTED
        }
        "BANK_ACCOUNT_REQUESTED" -> {
            Status.VoucherCodeStatus.BANK_ACCOUNT_REQUESTED
        }
        "CLAIMED" -> {
            Status.VoucherCodeStatus.CLAIMED
        }
        "ACTIVE" -> {
            Status.VoucherCodeStatus.ACTIVE
        }
        else -> Status.VoucherCodeStatus.UNDEFINED
    }

    /**
     * customerPrice is always present, with null fields when the response has no price.
     */
    private fun createAdditionalService(detail: DetailResponse) =
        AdditionalServices(
            status = detail.status.mapToServiceStatus(),
            customerPrice = CustomerPrice(
                amount = detail.customerPrice?.amount,
                currencyCode = detail.customerPrice?.currencyCode
            ),
            comment = detail.comment,
            title = detail.title,
            endDate = detail.endDate
        )

    /**
     * Exact, case-sensitive matches, with UNDEFINED for null or any other text.
     * createAdditionalService applies it to every additional-service type.
     */
    private fun String?.mapToServiceStatus() = when (this) {
        "WISHED" -> {
            Status.ServiceStatus.WISHED
        }
        "CANCELLED" -> {
            Status.ServiceStatus.CANCELLED
        }
        "ORDER" -> {
            Status.ServiceStatus.ORDER
        }
        "INCLUDED" -> {
            Status.ServiceStatus.INCLUDED
        }
        "BOOKED" -> {
            Status.ServiceStatus.BOOKED
        }
        "NOT_WISHED" -> {
            Status.ServiceStatus.NOT_WISHED
        }
        else -> {
            Status.ServiceStatus.UNDEFINED
        }
    }

    /**
     * Null or unknown type names become UNDEFINED. getAssociatedServiceDetails then maps those to
     * a null detail.
     */
    private fun String?.mapToServiceType() =
        EnumTools.findEnumKey(ServiceType::class.java, this, ServiceType.UNDEFINED)
}
