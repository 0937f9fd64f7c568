/*
 * Declares the injection entry point for BookingFormControlBuilder instances.
 */
package com.brivono.booking.di.builder

import com.brivono.booking.ui.builder.BookingFormControlBuilder

interface BookingFormBuilderComponent {

    fun inject(bookingFormControlBuilder: BookingFormControlBuilder)
}
