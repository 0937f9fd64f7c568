/*
 * Exchanges a card number and optional security code for aliases through the alias client, then
 * reports a CardAliasPaymentBuilder on success or an error result, tracking each outcome. Status
 * checks always end in Error.
 */
package com.brivono.booking.payment

import android.util.Log
import com.brivono.mobile.dtpci.alias.AliasClient
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.tracking.common.Tracker

class CardAliasPaymentHandler(private val aliasClient: AliasClient, private val tracker: Tracker) : PaymentHandler {
    private val cardAliasPaymentTracker: CardAliasPaymentTracker by lazy { CardAliasPaymentTracker(tracker) }

    override fun preparePayment(
        price: Price,
        selectedPaymentGroup: FormFieldGroup,
        listener: (PaymentHandlerResult) -> Unit
    ) {
        // The listener gets Processing first and then, from the alias callback, a final result.
        listener(PaymentHandlerResult.Processing())
        val creditCardNumber = selectedPaymentGroup.cardNumber()
        // A blank security code becomes null, so the alias request is made without one.
        val cvvNumber = selectedPaymentGroup.cvvNumber().ifBlank { null }
        aliasClient.requestAlias(creditCardNumber, cvvNumber, callback = object : AliasClient.AliasListener {
            override fun onSuccess(ccAlias: AliasClient.CcAlias, cvvAlias: AliasClient.CvvAlias?) {
                cardAliasPaymentTracker.trackPciTokenSuccess()
                listener(PaymentHandlerResult.Success(CardAliasPaymentBuilder(ccAlias, cvvAlias)))
            }

            override fun onError(error: Throwable) {
                Log.w("BookingService", "error: " + error.message)
                if (error is AliasClient.AliasException) {
                    when (error.errorCode) {
                        "-889", "1004" -> {
                            cardAliasPaymentTracker.trackPciTokenValidationError(error)
                            listener(PaymentHandlerResult.ApiError(ApiErrorCode.INVALID_CARD))
                        }
                        else -> {
                            cardAliasPaymentTracker.trackPciTokenExternalError(error)
                            listener(PaymentHandlerResult.Error)
                        }
                    }
                }
                else {
                    cardAliasPaymentTracker.trackPciTokenConnectionError(error)
                    listener(PaymentHandlerResult.Error)
                }
            }
        })
    }

    override fun checkPaymentStatus(transactionId: String, listener: (PaymentHandlerResult) -> Unit) {
        listener(PaymentHandlerResult.Error)
    }
}
