/*
 * Holds one booking Dagger component for the whole process, built on first access from the common
 * app component and BookingIoModule. Kotlin's default synchronized lazy ensures it is built once.
 */
package com.brivono.booking.di

import com.brivono.booking.BookingComponent
import com.brivono.booking.DaggerBookingComponent
import com.brivono.common.di.CommonAppComponentHolder

object BookingComponentHolder {

    val bookingComponent: BookingComponent by lazy {
        DaggerBookingComponent.builder()
                .commonAppComponent(CommonAppComponentHolder.get())
                .bookingIoModule(BookingIoModule)
                .build()
    }
}
