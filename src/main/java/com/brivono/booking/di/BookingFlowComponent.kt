/*
 * Declares the feature-scoped booking flow graph. It injects the booking activity and two
 * presenters, and it exposes the API service, the alias client and the payment manager.
 * getBookingFormBuilderComponent takes a controls presenter and returns a child graph built around
 * that presenter.
 */
package com.brivono.booking.di

import com.brivono.booking.BookingActivity
import com.brivono.booking.BookingFormPresenter
import com.brivono.booking.BookingOverviewPresenter
import com.brivono.booking.api.BookingApiService
import com.brivono.booking.component.BookingFormPaymentManager
import com.brivono.booking.di.builder.BookingFormBuilderComponent
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter
import com.brivono.common.di.FeatureScope
import com.brivono.mobile.dtpci.alias.AliasClient

@FeatureScope
interface BookingFlowComponent {
    fun inject(bookingActivity: BookingActivity)
    fun inject(bookingOverviewPresenter: BookingOverviewPresenter)
    fun inject(formPresenter: BookingFormPresenter)

    /**
     * Scoped bindings returned here are the same instances that the inject methods put into their
     * targets.
     */
    fun getBookingApiService(): BookingApiService
    fun getAliasClient(): AliasClient
    fun getBookingFormPaymentManager(): BookingFormPaymentManager
    fun getBookingFormBuilderComponent(controlsPresenter: BookingFormControlsPresenter): BookingFormBuilderComponent
}
