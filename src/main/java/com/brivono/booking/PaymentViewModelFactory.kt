/*
 * Builds PaymentViewModel with the given PaymentHandlerFactory; any other ViewModel class goes to
 * NewInstanceFactory, which needs a no-argument constructor.
 */
package com.brivono.booking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivono.booking.payment.PaymentHandlerFactory

/** Factory for creating [PaymentViewModel] instances with the required dependencies. */
class PaymentViewModelFactory(private val factory: PaymentHandlerFactory) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // The cast holds because the requested class was just matched exactly.
        modelClass == PaymentViewModel::class.java -> PaymentViewModel(factory) as T
        else -> super.create(modelClass)
    }
}
