/*
 * Keeps one WalletComponent built from the shared common app component, so every read of
 * walletComponent returns the same instance until clear() drops it. init() builds the component if
 * needed and starts a background prefetch. clear() cancels the component's scope first, which also
 * stops that prefetch.
 */
package com.brivono.wallet.common.di

import com.brivono.common.di.CommonAppComponentHolder
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object WalletComponentHolder {
    private var walletComponentInstance: WalletComponent? = null

    val walletComponent: WalletComponent
        get() {
            return walletComponentInstance ?: DaggerWalletComponent.builder()
                .commonAppComponent(CommonAppComponentHolder.get())
                .build().also {
                    walletComponentInstance = it
                }
        }

    fun clear() {
        walletComponentInstance?.let {
            it.coroutineScope()?.cancel() // Stop all jobs launched in this scope
            walletComponentInstance = null
        }
    }

    fun init() {
        walletComponentInstance = walletComponentInstance ?: DaggerWalletComponent.builder()
            .commonAppComponent(CommonAppComponentHolder.get())
            .build()

        // Prefetch trips, then car rentals
        walletComponentInstance?.coroutineScope()
            ?.launch {
                // Both calls run in one coroutine, so car rentals are fetched only after the trips
                // fetch returns.
                with(walletComponent.fetchAllTripsUseCase()) { this() }
                with(walletComponent.fetchAllCarRentalsUseCase()) { this() }
            }
    }
}
