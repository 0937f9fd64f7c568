/*
 * Contracts between the booking form logic and its view. The view renders the form controls,
 * header, progress and dialogs, and reports lifecycle and user actions back through the listener
 * interfaces.
 */
package com.brivono.booking

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.common.data.config.WebConfig
import com.brivono.mobile.mpgproxy.model.offer.Offer
import org.joda.time.LocalDate

interface BookingFormContract {
    interface LifecycleListener {
        fun onInterfaceInitialized()
    }

    interface UserActionsListener {
        fun onToOverviewClicked()

        /**
         * Reports the date chosen in a dialog opened by showDatePickerDialog, keyed by the same
         * field node.
         */
        fun onDatePickerDialogResult(fieldNode: BookingFormNode, date: LocalDate)

        fun onConfirmationDialogConfirmed(tag: String)

        fun onConfirmationDialogCancelled(tag: String)
    }

    interface View {
        /**
         * Returns a position that scrollVertical accepts, matching the scrollPositionToPreserve a
         * flow host can pass to displaySubForm.
         */
        fun getCurrentVerticalScrollPosition(): Int

        fun scrollVertical(pos: Int)

        fun setProgressBarVisibility(isVisible: Boolean)

        fun setNextButtonVisibility(isVisible: Boolean)

        fun showForm(formViewElement: BaseControlGroup<*>)

        fun slideInForm()

        fun scrollToFormPartWithNode(fieldNode: BookingFormNode)

        fun showToastMessage(errorMessage: String)

        fun showConfirmationDialog(
            tag: String,
            title: String,
            message: String,
            confirmMsg: String,
            cancelMsg: String
        )

        fun showDatePickerDialog(
            fieldNode: BookingFormNode,
            title: String,
            initialDate: LocalDate,
            minDate: LocalDate? = null,
            maxDate: LocalDate? = null
        )

        fun showReservationInfoDialog(bookingConfig: WebConfig.Ota.Banner)

        fun bindBookingFormHeader(offer: Offer, hotelName: String, clubPoints: Int?)

        val isReady: Boolean
    }
}
