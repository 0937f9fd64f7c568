/*
 * Contract for the host of the booking flow, which switches between the form and overview steps,
 * opens sub-forms and authorization, and receives the authorization result.
 */
package com.brivono.booking

import com.brivono.booking.BookingFormPresenter.BookingFormLaunchOptions
import com.brivono.booking.payment.AuthorizationResult

interface BookingFlowContract {
    enum class FlowStep(val step: Int) {
        FORM(0), OVERVIEW(1)
    }

    fun displayStep(
        flowStep: FlowStep,
        launchOptions: BookingFormLaunchOptions? = null
    )

    fun closeBooking()

    fun authorizationResult(status: AuthorizationResult)

    fun displaySubForm(
        launchOptions: BookingFormLaunchOptions,
        scrollPositionToPreserve: Int? = null
    )

    fun displayAuthorization(location: String)
}
