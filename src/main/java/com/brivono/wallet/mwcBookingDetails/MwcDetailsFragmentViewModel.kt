/*
 * Turns a booking from GetMwcBookingUseCase into a ready-to-display model for a details screen,
 * and handles two user actions: opening the booking page through a navigation event and
 * downloading a document. getMwcBookingDetails looks the booking up by id and, when one exists,
 * hands it to mapToUiModel, which fills missing text with "-" and splits dates and times into
 * separate strings. Each document entry built there carries the booking id and the email of the
 * latest private profile, which are the arguments openDocument later needs. Downloads run in
 * viewModelScope, and their single result is delivered through LiveData.
 */
package com.brivono.wallet.mwcBookingDetails

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.util.PriceFormatter
import com.brivono.common.util.formatDateTime
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.MwcFile
import com.brivono.wallet.common.domain.mwc.Status
import com.brivono.wallet.common.domain.mwc.usecase.DownloadMwcFileUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetMwcBookingUseCase
import kotlinx.coroutines.launch

class MwcDetailsFragmentViewModel(
    val getMwcBookingUseCase: GetMwcBookingUseCase,
    private val downloadFileUseCase: DownloadMwcFileUseCase,
) : ViewModel(), WithNavigation by WithNavigationBase() {

    /**
     * Returns null when the use case finds no booking; isActiveBooking only feeds
     * showCancelCondition.
     */
    fun getMwcBookingDetails(mwcId: Long, isActiveBooking: Boolean): MwcUiBooking? {
        val mwcBooking = getMwcBookingUseCase.invoke(mwcId)
        return mwcBooking?.let { mapToUiModel(it, isActiveBooking) }
    }

    /**
     * Yields true only when openMyMwcBookings produces an event, which is then pushed; a null
     * event gives false without navigating, so the caller can react to the failure.
     */
    fun openMwcBookingInWebViewSafely(url: String) = NavigationEvents.openMyMwcBookings(url)?.let {
        pushNavigationEvent(it)
        true
    } == true

    /**
     * Each call creates a fresh LiveData that stays empty until the download returns and its state
     * is posted; if the ViewModel is cleared first, viewModelScope cancels the coroutine and
     * nothing is posted.
     */
    fun openDocument(mwcBookingId: Long, mwcDocumentId: String, email: String): LiveData<LoadingState<Uri>> = MutableLiveData<LoadingState<Uri>>().apply {
        viewModelScope.launch {
            val state = downloadFileUseCase.downloadMwcDocument(mwcBookingId, mwcDocumentId, email)
            postValue(state)
        }
    }

    /**
     * Cancel conditions show only for a CONFIRMED booking that is also active. A bookingId of 42
     * becomes "ID42", while a negative id shows "-". Times use "HH:mm", e.g. 14:05. A null price
     * amount gives "-"; otherwise it is formatted with 2 decimals in the offer's currency.
     */
    private fun mapToUiModel(mwcBooking: MwcDomainBooking, isActiveBooking: Boolean) =
        MwcUiBooking(
            showCancelCondition = mwcBooking.status == Status.CONFIRMED && isActiveBooking,
            mwcBookingId = if (mwcBooking.bookingId > -1) "ID${mwcBooking.bookingId}" else "-",
            carExample = mwcBooking.carOffer.exampleCar ?: "-",
            carImageUrl = mwcBooking.carOffer.pictureUrl,
            carClass = mwcBooking.carOffer.carClass ?: "-",
            pickUpDate = mwcBooking.pickupDatetime.formatDateTime("dd.MM.yyyy"),
            pickUpTime = mwcBooking.pickupDatetime.formatDateTime("HH:mm"),
            dropOffDate = mwcBooking.dropOffDatetime.formatDateTime("dd.MM.yyyy"),
            dropOffTime = mwcBooking.dropOffDatetime.formatDateTime("HH:mm"),
            pickUpAddress = mwcBooking.pickupStation.address ?: "-",
            pickUpLatitude = mwcBooking.pickupStation.latitude,
            pickUpLongitude = mwcBooking.pickupStation.longitude,
            customerName = mwcBooking.customerFirstName + " " + mwcBooking.customerLastName,
            supplierName = mwcBooking.supplierName ?: "-",
            localSupplierName = getDistinctLocalSupplier(mwcBooking.carOffer.localSupplierName, mwcBooking.supplierName),
            documents = mapToMwcDocumentInfo(
                mwcBooking.files,
                mwcBooking.bookingId,
                ProfileComponentHolder.profileComponent.privateProfileRepository.latestPrivateProfile?.email
            ),
            shouldShowVoucherFallback = !filesContainVoucherDocument(mwcBooking.files),
            mwcBookingWebViewUrl = "https://www.rental-portal.example/mhc/mein-mietwagen/buchungen/%s?utm_source=hc_app&utm_medium=wallet".format(mwcBooking.bookingId),
            price = mwcBooking.carOffer.priceAmount?.toDouble()?.let { PriceFormatter.format(it, mwcBooking.carOffer.priceCurrency, 2) } ?: "-",
        )

    /**
     * Keeps the files' order; an empty file list yields an empty list, not null.
     */
    private fun mapToMwcDocumentInfo(mwcFiles: List<MwcFile>, bookingId: Long, email: String?) = mwcFiles.map {
        MwcDocumentInfo(
            filename = it.name,
            mwcBookingId = bookingId,
            mwcDocumentId = it.id,
            email = email,
        )
    }

    /**
     * Matches "voucher" anywhere in the lowercased type, so "VOUCHER_PDF" counts; files with a
     * null type never match, and an empty list gives false, which turns on the voucher fallback.
     */
    private fun filesContainVoucherDocument(mwcFiles: List<MwcFile>): Boolean {
        return mwcFiles.map {
            it.type?.lowercase()?.contains("voucher")
        }.contains(true)
    }

    /**
     * Shows the local supplier only when it adds something: ("A", "B") gives "A", ("A", "A") gives
     * null, and an empty or null local supplier gives null.
     */
    private fun getDistinctLocalSupplier(localSupplier: String?, supplier: String?): String? {
        return if (localSupplier.isNotNullOrEmpty() && localSupplier != supplier) {
            localSupplier
        } else {
            null
        }
    }

    /**
     * Screen model whose text fields are already formatted, so the view needs no further
     * conversion.
     */
    data class MwcUiBooking(
        val showCancelCondition: Boolean,
        val mwcBookingId: String,
        val carExample: String,
        val carImageUrl: String?,
        val carClass: String,
        val pickUpDate: String,
        val pickUpTime: String,
        val dropOffDate: String,
        val dropOffTime: String,
        val pickUpAddress: String,
        val customerName: String,
        val pickUpLatitude: Double?,
        val pickUpLongitude: Double?,
        val supplierName: String,
        val localSupplierName: String?,
        val documents: List<MwcDocumentInfo>? = null,
        val shouldShowVoucherFallback: Boolean = false,
        val mwcBookingWebViewUrl: String,
        val price: String,
    )

    data class MwcDocumentInfo(
        val filename: String,
        val mwcBookingId: Long,
        val mwcDocumentId: String,
        val email: String? = null,
    )
}
