/*
 * Forwards each view contract call to the view returned by baseViewProvider, but only while that
 * view reports itself ready. Every forwarded call goes through safeCall, which asks the provider
 * again and drops the call when the view is not ready. As a result, calls made before the view is
 * ready, or after it stops being ready, are silently lost instead of reaching it. The one method
 * with a return value, getCurrentVerticalScrollPosition, gets 0 in that case.
 */
package com.brivono.booking

import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.common.data.config.WebConfig
import com.brivono.mobile.mpgproxy.model.offer.Offer
import org.joda.time.LocalDate

@Deprecated("Kotlin version of the BookingFormFragment. Please use the new BookingFormContractView")
class BookingFormContractReadyViewWrapper(
    val baseViewProvider: () -> BookingFormContract.View,
) : BookingFormContract.View {

    override fun showForm(form: BaseControlGroup<*>) {
        safeCall { it.showForm(form) }
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        safeCall { it.setProgressBarVisibility(visible) }
    }

    override fun slideInForm() {
        safeCall { it.slideInForm() }
    }

    override fun setNextButtonVisibility(visible: Boolean) {
        safeCall { it.setNextButtonVisibility(visible) }
    }

    override fun scrollToFormPartWithNode(fieldNode: BookingFormNode) {
        safeCall { it.scrollToFormPartWithNode(fieldNode) }
    }

    override fun showDatePickerDialog(
        fieldNode: BookingFormNode,
        title: String,
        initialDate: LocalDate,
        minDate: LocalDate?,
        maxDate: LocalDate?,
    ) {
        safeCall { it.showDatePickerDialog(fieldNode, title, initialDate, minDate, maxDate) }
    }

    override fun showConfirmationDialog(
        tag: String,
        title: String,
        message: String,
        confirmMsg: String,
        cancelMsg: String,
    ) {
        safeCall { it.showConfirmationDialog(tag, title, message, confirmMsg, cancelMsg) }
    }

    override fun showToastMessage(message: String) {
        safeCall {
            it.showToastMessage(message)
        }
    }

    override fun scrollVertical(y: Int) {
        safeCall { it.scrollVertical(y) }
    }

    override fun getCurrentVerticalScrollPosition(): Int {
        // A view that is not ready yields null from safeCall, which maps to 0 here, the same value
        // the no-action view returns.
        return safeCall { it.getCurrentVerticalScrollPosition() } ?: 0
    }

    override fun bindBookingFormHeader(offer: Offer, hotelName: String, clubPoints: Int?) {
        safeCall { it.bindBookingFormHeader(offer, hotelName, clubPoints) }
    }

    override fun showReservationInfoDialog(banner: WebConfig.Ota.Banner) {
        safeCall { it.showReservationInfoDialog(banner) }
    }

    override val isReady: Boolean
        get() = this.baseViewProvider.invoke().isReady

    /**
     * Convenience function to reduce code dupe for performing call on the view.
     * Runs only if the current view is ready.
     *
     * @param call returns the value of the contract method called on the view
     */
    private fun <T> safeCall(call: (BookingFormContract.View) -> T): T? {
        // The provider is invoked once per call, so the readiness check and the forwarded call act
        // on the same instance even if the provider would later return another.
        val view = baseViewProvider.invoke().takeIf { it.isReady }
        // The elvis return exits safeCall with null before call runs; if T is itself nullable, a
        // null result cannot be told apart from a skipped call.
        return call.invoke(view ?: return null)
    }
}
