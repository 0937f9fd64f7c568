/*
 * Turns the card alias client's result into AliasCallback calls, storing the aliases on the
 * BookingService first.
 */
package com.brivono.booking.service

import android.util.Log
import com.brivono.mobile.dtpci.alias.AliasClient

internal class CreditCardAliasListener(
	private val listener: BookingServiceContract.AliasCallback,
	private val service: BookingService
) : AliasClient.AliasListener {

	/**
	 * The aliases are set before notifying so the listener can read them at once, and a missing
	 * CVV alias sets the stored code to null.
	 */
	override fun onSuccess(ccAlias: AliasClient.CcAlias, cvvAlias: AliasClient.CvvAlias?) {
		service.cardNumberAlias = ccAlias.aliasCC
		service.cardSecurityCodeAlias = cvvAlias?.aliasCVV
		listener.onSuccess()
	}

	override fun onError(error: Throwable) {
		Log.w("BookingService", "error: " + error.message)
		if (isValidationError(error)) {
			listener.onValidationError()
		} else {
			listener.onNetworkError(error)
		}
	}

	// Error code "1004" from the alias service marks invalid card input
	private fun isValidationError(error: Throwable): Boolean =
		(error is AliasClient.AliasException) && (error.errorCode == "1004")
}
