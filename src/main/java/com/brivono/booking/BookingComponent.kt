/*
 * Feature-scoped component that exposes the booking API service, Gson and booking form
 * persistence, and injects members into the payment authorization fragment.
 */
package com.brivono.booking

import com.google.gson.Gson
import com.brivono.booking.api.BookingApiService
import com.brivono.booking.component.BookingFormDataPersistence
import com.brivono.booking.ui.fragment.PaymentAuthorizationFragment
import com.brivono.common.di.FeatureScope

@FeatureScope
interface BookingComponent {
    val bookingApiService: BookingApiService

    val gson: Gson

    val bookingPersistence: BookingFormDataPersistence

    fun inject(fragment: PaymentAuthorizationFragment)
}
