/*
 * Provides the booking form's collaborators within the feature scope. Every scoped provider takes
 * the same BookingServiceContract, and the single scoped BookingFormPaymentManager goes to both
 * the tracker and the validator. The translator and the validator are then passed into the control
 * state dispatcher. provideView is unscoped and reads the shared mutable view field on each
 * request, so that field must be set before injection to take effect.
 */
package com.brivono.booking.di

import com.brivono.booking.BookingActivity
import com.brivono.booking.BookingFormContract
import com.brivono.booking.BookingFormContractViewNoActions
import com.brivono.booking.component.BookingFormControlStateDispatcher
import com.brivono.booking.component.BookingFormPaymentManager
import com.brivono.booking.component.BookingFormValidator
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.tracking.BookingFormTracker
import com.brivono.booking.ui.BookingFormFieldValueTranslator
import com.brivono.common.di.FeatureScope
import com.brivono.tracking.common.Tracker

import dagger.Module
import dagger.Provides

@Module
object BookingFormModule {

    /**
     * Shared static state for every component that uses this object module. When it is left null,
     * injection receives a BookingFormContractViewNoActions instead of failing.
     */
    var view: BookingFormContract.View? = null

    @FeatureScope
    @Provides
    fun provideFieldValueTranslator(bookingService: BookingServiceContract): BookingFormFieldValueTranslator {
        return BookingFormFieldValueTranslator(bookingService)
    }

    @FeatureScope
    @Provides
    fun providePaymentManager(bookingService: BookingServiceContract): BookingFormPaymentManager {
        return BookingFormPaymentManager(bookingService)
    }

    @FeatureScope
    @Provides
    fun provideBookingFormTracker(tracker: Tracker,
                                  bookingService: BookingServiceContract,
                                  bookingFormPaymentManager: BookingFormPaymentManager): BookingFormTracker {
        return BookingFormTracker(tracker, bookingService, bookingFormPaymentManager)
    }

    @FeatureScope
    @Provides
    fun provideBookingFormValidator(context: BookingActivity,
                                    bookingService: BookingServiceContract,
                                    bookingFormPaymentManager: BookingFormPaymentManager): BookingFormValidator {
        return BookingFormValidator(context,
                bookingService,
                bookingFormPaymentManager)
    }

    @FeatureScope
    @Provides
    fun provideBookingFormControlStateDispatcher(bookingService: BookingServiceContract,
                                                 bookingFormValidator: BookingFormValidator,
                                                 fieldValueTranslator: BookingFormFieldValueTranslator): BookingFormControlStateDispatcher {
        return BookingFormControlStateDispatcher(bookingService, bookingFormValidator, fieldValueTranslator)
    }

    @Provides
    fun provideView(): BookingFormContract.View {
        // Without a view set, a no-op implementation is returned, so presenters can run before or
        // without a real view.
        return view ?: BookingFormContractViewNoActions()
    }
}
