/*
 * Keeps rental-car bookings, per-trip station availability, per-trip listing URLs and downloaded
 * booking documents, and serves them from memory or disk when the device is offline or the caller
 * prefers the cache. Bookings reach callers through one shared state flow that reloads each time
 * refreshBookings puts Loading into a trigger flow. Each reload fetches from the remote
 * repository, merges the result into the booking map and emits the whole map. The suspending
 * accessors share one mutex over the three maps, while getBookingFromCache reads the concurrent
 * booking map without it. Documents are saved under a per-booking folder in app files and returned
 * as FileProvider URIs.
 */
package com.brivono.wallet.common.data.mwc

import android.net.Uri
import androidx.core.content.FileProvider
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.mapToReadyState
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.tools.EnumTools
import com.brivono.common.tools.IoTools
import com.brivono.common.util.getLocalDateTimeOrNull
import com.brivono.wallet.common.data.mwc.network.MwcRemoteRepository
import com.brivono.wallet.common.data.mwc.network.api.MwcBookingItem
import com.brivono.wallet.common.data.mwc.network.api.MwcDestinationSearchResponse
import com.brivono.wallet.common.data.mwc.network.api.MwcFile
import com.brivono.wallet.common.data.mwc.network.api.MwcSearchResponse
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.mwc.CarOffer
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.RentalCarStation
import com.brivono.wallet.common.domain.mwc.Status
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.util.TripType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.ResponseBody
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class MwcRepository(
    private val networkMonitor: NetworkMonitor,
    private val networkRepository: MwcRemoteRepository,
    private val tripRepository: TripRepositoryContract,
    private val repositoryScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher
) : MwcRepositoryContract {

    /**
     * Keyed by booking id. Entries are only added or overwritten and are removed only by clear, so
     * a booking missing from a later response stays visible. The concurrent map lets
     * getBookingFromCache read it without taking the mutex.
     */
    private val bookingsCache = ConcurrentHashMap<Long, MwcDomainBooking>()
    /**
     * Keyed by trip detail id. Like the listing URL map below it, this is a plain map, so it must
     * only be touched inside cacheMutex.
     */
    private val tripToStationAvailabilityCache = mutableMapOf<String, TripFeature.MwcStationAvailability>()
    private val tripToListingUrlCache = mutableMapOf<String, TripFeature.MwcListingUrl>()
    private val cacheMutex = Mutex()

    /**
     * Starts as Loading so that the first subscriber triggers a load. After each load the bookings
     * flow sets it back to Ready, so the next refreshBookings call is a real change of value.
     */
    private val refreshTrigger = MutableStateFlow<LoadingState<Unit>>(LoadingState.Loading())

    /**
     * Shared with WhileSubscribed(5000): the upstream and any running load stay active for five
     * seconds after the last collector leaves, and new collectors first see Loading.
     */
    override val mwcBookingsFlow: StateFlow<LoadingState<List<MwcDomainBooking>>> =
        refreshTrigger
            .filter { it is LoadingState.Loading }
            .distinctUntilChanged()
            .transformLatest {
                emitAll(flow {
                    emit(LoadingState.Loading())

                    // When offline, cached bookings are returned as Ready if there are any. An
                    // empty cache gives a NoInternet error instead of an empty list.
                    val state: LoadingState<List<MwcDomainBooking>> = if (!networkMonitor.isNetworkConnected()) {
                        val bookings = getCachedDomainBookings()
                        if (bookings.isNotEmpty()) {
                            bookings.mapToReadyState()
                        } else {
                            noInternetState()
                        }
                    } else {
                        try {
                            val response = networkRepository.getMwcBookings()
                            // A response that is not Ready leaves the cache unchanged, yet the
                            // cache is still returned as Ready. For example, a remote Error with
                            // an empty cache yields Ready(emptyList()), not Error.
                            if (response is LoadingState.Ready) {
                                updateBookingsInCache(response.data.bookings)
                            }
                            getCachedDomainBookings().mapToReadyState()
                        } catch (e: Throwable) {
                            // Cancellation from transformLatest or from the scope is rethrown so
                            // that it is not reported as a booking error.
                            if (e is CancellationException) throw e
                            LoadingState.Error(e.asErrorReason())
                        }
                    }
                    // The trigger is reset to Ready before the result is emitted, so a refresh
                    // requested while collectors react to this result starts a new load.
                    refreshTrigger.emit(LoadingState.Ready(Unit))
                    emit(state)
                }.flowOn(ioDispatcher))
            }
            .stateIn(
                scope = repositoryScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = LoadingState.Loading()
            )

    /**
     * Loads once when the repository is built, even if no collector is subscribed yet, so the
     * trigger holds Loading for whoever collects first.
     */
    init {
        repositoryScope.launch {
            refreshBookings()
        }
    }

    /**
     * Looks on disk first and downloads only on a miss. Any failure other than cancellation, from
     * either step, becomes an Error with a reason derived from the throwable.
     */
    override suspend fun getDocumentUrl(
        mwcBookingId: Long,
        mwcDocumentId: String,
        email: String,
    ): LoadingState<Uri> = try {
        getDocumentFromCacheOrNull(
            mwcBookingId = mwcBookingId,
            mwcDocumentId = mwcDocumentId,
        ) ?: getDocumentFromNetwork(
            mwcBookingId = mwcBookingId,
            mwcDocumentId = mwcDocumentId,
            email = email
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        LoadingState.Error(e.asErrorReason())
    }

    override suspend fun getListingUrlForTrip(
        tripType: TripType,
        bookingId: String,
        preferCache: Boolean
    ): LoadingState<TripFeature.MwcListingUrl> {
        // A cached entry is used only if its url is non-null. A cached null URL, stored after a
        // failed remote call, falls through to the network.
        if (preferCache) {
            getListingUrlCacheTripFeatures(bookingId)?.let {
                if (it.url == null) null
                else it.mapToReadyState()
            }?.let { return it }
        }

        // Offline, the call returns a non-null cached URL or NoInternet, never the null entry.
        if (!networkMonitor.isNetworkConnected()) {
            return getListingUrlCacheTripFeatures(bookingId)?.let {
                if (it.url == null) null
                else it.mapToReadyState()
            } ?: noInternetState()
        }

        return try {
            // The trip must already be in the trip repository's cached map under this type and id.
            // Otherwise no request is made and the result is Error(Unknown).
            val tripDetail = tripRepository.getCachedBookingMap()[tripType]?.get(bookingId)
            if (tripDetail != null) {
                val remoteResponse = networkRepository.getMwcListingUrl(
                    tripDetail
                )
                // A remote Error or Loading is stored as a null URL, so this path returns Ready
                // with url = null instead of an error.
                updateListingUrlCache(
                    bookingId = tripDetail.id,
                    tripFeature = remoteResponse.convertToListingUrl()
                )
                // The value is read back from the cache rather than used directly, so the caller
                // gets what is stored under the trip detail's id.
                val tripFeature = getListingUrlCacheTripFeatures(tripDetail.id)
                if (tripFeature != null) return tripFeature.mapToReadyState()
            }

            LoadingState.Error(ErrorReason.Unknown)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            LoadingState.Error(e.asErrorReason())
        }
    }

    /**
     * Never returns Error. Being offline, a remote failure and an exception all resolve to Ready
     * with hasStations = false.
     */
    override suspend fun getStationAvailabilityForTrip(
        tripDetail: TripDetail,
        preferCache: Boolean
    ): LoadingState<TripFeature.MwcStationAvailability> {

        if (preferCache) {
            getStationAvailabilityTripFeatures(tripDetail.id)?.let {
                return it.mapToReadyState()
            }
        }

        if (!networkMonitor.isNetworkConnected()) {
            val tripFeature = getStationAvailabilityTripFeatures(tripDetail.id)
            return (tripFeature ?: TripFeature.MwcStationAvailability(hasStations = false)).mapToReadyState()
        }

        return try {
            val remoteResponse = networkRepository.getMwcAvailabilityInDestination(
                tripDetail
            )
            // A remote Error is cached as hasStations = false, so a later call with preferCache
            // returns it without retrying.
            updateStationAvailabilityCache(
                bookingId = tripDetail.id,
                tripFeature = remoteResponse.convertToStationAvailability()
            )
            val tripFeature = getStationAvailabilityTripFeatures(tripDetail.id)
            (tripFeature ?: TripFeature.MwcStationAvailability(hasStations = false)).mapToReadyState()
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // An exception result is not cached, unlike a remote Error, so the next call tries the
            // network again.
            TripFeature.MwcStationAvailability(hasStations = false).mapToReadyState()
        }
    }

    /**
     * Converts each item and overwrites any booking with the same id. The mutex keeps this from
     * interleaving with clear or with the snapshot read.
     */
    override suspend fun updateBookingsInCache(bookings: List<MwcBookingItem>) {
        cacheMutex.withLock {
            bookings.forEach { booking ->
                bookingsCache[booking.bookingId] = booking.convertToDomainObject()
            }
        }
    }

    private suspend fun getCachedDomainBookings(): List<MwcDomainBooking> {
        cacheMutex.withLock {
            // Copies the values under the lock, so callers get a snapshot. Its order is the map's
            // iteration order, not the order of the response.
            return bookingsCache.values.toList()
        }
    }

    override suspend fun refreshBookings() {
        refreshTrigger.emit(LoadingState.Loading())
    }

    private suspend fun getListingUrlCacheTripFeatures(tripId: String): TripFeature.MwcListingUrl? {
        cacheMutex.withLock {
            return tripToListingUrlCache[tripId]
        }
    }

    private suspend fun getStationAvailabilityTripFeatures(
        tripId: String,
    ): TripFeature.MwcStationAvailability? {
        cacheMutex.withLock {
            return tripToStationAvailabilityCache[tripId]
        }
    }

    private suspend fun updateListingUrlCache(
        bookingId: String,
        tripFeature: TripFeature.MwcListingUrl
    ) {
        cacheMutex.withLock {
            tripToListingUrlCache[bookingId] = tripFeature
        }
    }

    private suspend fun updateStationAvailabilityCache(
        bookingId: String,
        tripFeature: TripFeature.MwcStationAvailability
    ) {
        cacheMutex.withLock {
            tripToStationAvailabilityCache[bookingId] = tripFeature
        }
    }

    /**
     * Clears only the in-memory maps. Downloaded files stay on disk until deleteDocumentCache
     * runs.
     */
    override suspend fun clear() {
        cacheMutex.withLock {
            tripToStationAvailabilityCache.clear()
            tripToListingUrlCache.clear()
            bookingsCache.clear()
        }
    }

    override fun getBookingFromCache(id: Long): MwcDomainBooking? {
        return bookingsCache[id]
    }

    private suspend fun getDocumentFromNetwork(
        mwcBookingId: Long,
        mwcDocumentId: String,
        email: String,
    ): LoadingState<Uri> {
        // The connectivity check happens only after a disk miss, so documents already saved can
        // still be opened offline.
        if (!networkMonitor.isNetworkConnected()) return noInternetState()

        // A remote Ready is written to disk and returned as a URI. Error keeps its reason, and
        // Loading is passed through unchanged.
        return when (val networkState = networkRepository.downloadMwcDocumentFor(
            mwcBookingId = mwcBookingId,
            mwcDocumentId = mwcDocumentId,
            email = email,
        )) {
            is LoadingState.Ready -> updateDocumentCacheAndGet(
                responseBody = networkState.data,
                mwcDocumentId = mwcDocumentId,
                mwcBookingId = mwcBookingId
            ).mapToReadyState()
            is LoadingState.Error -> LoadingState.Error(networkState.reason)
            is LoadingState.Loading -> LoadingState.Loading()
        }
    }

    private fun getDocumentFromCacheOrNull(
        mwcBookingId: Long,
        mwcDocumentId: String,
    ): LoadingState<Uri>? {
        return try {
            val context = CommonAppComponentHolder.get().context
            val directory = File(context.filesDir.toString() + File.separator + "mwc" + File.separator + mwcBookingId)
            if (!directory.exists()) return null

            val mwcDocFile = File(context.filesDir.toString() + File.separator + "mwc" + File.separator + mwcBookingId + File.separator + mwcDocumentId)
            // An empty file counts as a miss, so the document is downloaded again instead of
            // returning a URI to zero bytes.
            if (mwcDocFile.exists() && mwcDocFile.length() > 0) {
                val pdfUri = FileProvider.getUriForFile(context, "com.brivono.provider", mwcDocFile)
                pdfUri.mapToReadyState()
            } else {
                null
            }
        } catch (e: Exception) {
            // Any exception, such as FileProvider rejecting a path it is not set up to share, is
            // treated as a miss, and the caller falls back to downloading.
            null
        }
    }

    private fun updateDocumentCacheAndGet(
        responseBody: ResponseBody,
        mwcDocumentId: String,
        mwcBookingId: Long
    ): Uri {
        val context = CommonAppComponentHolder.get().context
        val directory = File(context.filesDir.toString() + File.separator + "mwc" + File.separator + mwcBookingId)
        // Creates the booking folder, and any missing parents, so the document file can be written
        // inside it.
        if (!directory.exists()) directory.mkdirs()

        val mwcDocFile = File(context.filesDir.toString() + File.separator + "mwc" + File.separator +
                mwcBookingId + File.separator + mwcDocumentId)
        
        // The response body is streamed to the file before the URI is built, so the returned URI
        // points at a saved file.
        IoTools.saveFile(
            filePath = mwcDocFile.absolutePath,
            byteStream = responseBody.byteStream()
        )
        
        return FileProvider.getUriForFile(context, "com.brivono.provider", mwcDocFile)
    }

    /**
     * Deletes the whole mwc folder asynchronously on repositoryScope, so the call returns before
     * the files are gone.
     */
    override fun deleteDocumentCache() {
        val application = CommonAppComponentHolder.get().application
        repositoryScope.launch {
            val file = File(application.filesDir.toString() + File.separator + "mwc")
            file.deleteRecursively()
        }
    }

    /**
     * Generic so that the same NoInternet error can fill any LoadingState result type.
     */
    private fun <T> noInternetState() =
        LoadingState.Error<T>(ErrorReason.ConnectionError.NoInternet)

    /**
     * Both Error and Loading become hasStations = false, which is what the caller later caches.
     */
    private fun LoadingState<MwcDestinationSearchResponse>.convertToStationAvailability(): TripFeature.MwcStationAvailability {
        return when (this) {
            is LoadingState.Ready -> TripFeature.MwcStationAvailability(hasStations = this.data.hasStations)
            is LoadingState.Error -> TripFeature.MwcStationAvailability(hasStations = false)
            is LoadingState.Loading -> TripFeature.MwcStationAvailability(hasStations = false)
        }
    }

    /**
     * Both Error and Loading become a null URL, which getListingUrlForTrip skips when it reads
     * from the cache.
     */
    private fun LoadingState<MwcSearchResponse>.convertToListingUrl(): TripFeature.MwcListingUrl {
        return when (this) {
            is LoadingState.Ready -> TripFeature.MwcListingUrl(url = this.data.mwcListingUrl)
            is LoadingState.Error -> TripFeature.MwcListingUrl(url = null)
            is LoadingState.Loading -> TripFeature.MwcListingUrl(url = null)
        }
    }

    /**
     * The booking id is passed as a string to build the document download URLs. Both datetimes use
     * the nullable conversion helper.
     */
    private fun MwcBookingItem.convertToDomainObject(): MwcDomainBooking {
        return MwcDomainBooking(
            bookingId = bookingId,
            status = status.mapToStatus(),
            pickupDatetime = pickupDatetime.getLocalDateTimeOrNull(),
            pickupStation = pickupStation.mapToStation(),
            dropOffStation = dropoffStation.mapToStation(),
            dropOffDatetime = dropoffDatetime.getLocalDateTimeOrNull(),
            carOffer = carOffer.mapToCarOffer(),
            files = mapToDomainFiles(bookingId.toString(), files),
            supplierName = supplierName,
            customerFirstName = this.customerFirstName,
            customerLastName = this.customerLastName
        )
    }

    /**
     * Uses Status.UNDEFINED as the fallback passed to EnumTools for a status string it does not
     * find.
     */
    private fun String.mapToStatus(): Status =
        EnumTools.findEnumKey(Status::class.java, this, Status.UNDEFINED)

    private fun com.brivono.wallet.common.data.mwc.network.api.RentalCarStation.mapToStation(): RentalCarStation {
        return RentalCarStation(
            address = address,
            countryName = this.countryName,
            countryCode = this.countryCode,
            countryPreposition = this.countryPreposition,
            regionName = this.regionName,
            latitude = this.latitude,
            longitude = this.longitude,
            regionPreposition = this.regionPreposition
        )
    }

    private fun com.brivono.wallet.common.data.mwc.network.api.CarOffer.mapToCarOffer(): CarOffer {
        return CarOffer(
            offerId = this.offerId,
            localSupplierName = this.localSupplierName,
            destination = this.destination,
            destinationName = this.destinationName,
            dropOffDestination = this.dropoffDestination,
            dropOffDestinationName = this.dropoffDestinationName,
            priceAmount = this.priceAmount,
            priceCurrency = this.priceCurrency,
            pictureUrl = this.pictureUrl,
            exampleCar = this.exampleCar,
            carClass = this.carClass,
            transmission = this.transmission,
            seats = this.seats,
            doors = this.doors,
            airConditioning = this.airConditioning,
            features = this.features,
            offerPageUrl = this.offerPageUrl
        )
    }

    /**
     * Skips any file whose id is empty. Because mwcId comes from a Long, it is never empty. For
     * example, booking 42 with file ids "a" and "" yields one domain file, whose URL ends in
     * 42/files/a.
     */
    private fun mapToDomainFiles(
        mwcId: String,
        files: List<MwcFile>,
    ): List<com.brivono.wallet.common.domain.mwc.MwcFile> {
        return buildList {
            files.forEach {
                if (mwcId.isNotEmpty() && it.id.isNotEmpty()) {
                    val url = getDownloadURL(mwcId, it.id)
                    add(
                        com.brivono.wallet.common.domain.mwc.MwcFile(
                            id = it.id,
                            name = it.name,
                            type = it.tpe,
                            url = url,
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the download URL from a fixed service path followed by the booking id and the
     * document id.
     */
    private fun getDownloadURL(bookingId: String, documentId: String): String {
        return "https://www.travelportal.example/svc/app-booking-api/v1/driveboo/bookings/$bookingId/files/$documentId"
    }
}
