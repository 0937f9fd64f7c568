/*
 * Implements the view contract as a view that never reports itself ready and ignores every call.
 * Its only non-Unit result is 0 from getCurrentVerticalScrollPosition. Callers therefore need no
 * null checks when no real view exists.
 */
package com.brivono.booking

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.common.data.config.WebConfig
import com.brivono.mobile.mpgproxy.model.offer.Offer
import org.joda.time.LocalDate

@Deprecated("Kotlin version of the BookingFormFragment. Please use the new BookingFormContractView")
class BookingFormContractViewNoActions : BookingFormContract.View {
    /**
     * Always false, so a BookingFormContractReadyViewWrapper whose provider returns this instance
     * drops every call and returns 0 for the scroll position.
     */
    override val isReady: Boolean
        get() = false

    override fun showForm(form: BaseControlGroup<*>) {
        // no - op
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        // no - op
    }

    override fun slideInForm() {
        // no - op
    }

    override fun setNextButtonVisibility(visible: Boolean) {
        // no - op
    }

    override fun scrollToFormPartWithNode(fieldNode: BookingFormNode) {
        // no - op
    }

    override fun showDatePickerDialog(
        fieldNode: BookingFormNode,
        title: String,
        initialDate: LocalDate,
        minDate: LocalDate?,
        maxDate: LocalDate?
    ) {
        // no - op
    }

    override fun showConfirmationDialog(
        tag: String,
        title: String,
        message: String,
        confirmMsg: String,
        cancelMsg: String
    ) {
        // no - op
    }

    override fun showToastMessage(message: String) {
        // no - op
    }

    override fun scrollVertical(y: Int) {
        // no - op
    }

    override fun getCurrentVerticalScrollPosition(): Int {
        // Zero matches the fallback the ready wrapper uses, so a caller sees the same scroll
        // position whichever path answers.
        return 0
    }

    override fun bindBookingFormHeader(offer: Offer, hotelName: String, clubPoints: Int?) {
        // no - op
    }

    override fun showReservationInfoDialog(banner: WebConfig.Ota.Banner) {
        // no - op
    }
}
