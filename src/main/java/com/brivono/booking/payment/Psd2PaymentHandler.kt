/*
 * Runs a payment in two steps against a remote transaction API and reports progress to a listener.
 * preparePayment builds a request from the price, the selected payment group and the URL config,
 * then reports AuthorizationRequired with the returned location or an error. checkPaymentStatus
 * later asks for the status of a transaction id and reports Success with a payment builder or a
 * SecurityError. Network work runs on the IO scheduler and results reach the listener on the
 * Android main thread.
 */
package com.brivono.booking.payment

import android.util.Log
import com.brivono.booking.R
import com.brivono.booking.payment.api.DataTransApiException
import com.brivono.booking.payment.api.DataTransApiRequest
import com.brivono.booking.payment.api.DataTransApiService
import com.brivono.booking.payment.api.PaymentStatusResponse
import com.brivono.booking.payment.api.requestTransaction
import com.brivono.booking.payment.api.requestTransactionStatus
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import com.brivono.tracking.common.Tracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class Psd2PaymentHandler(
    private val apiService: DataTransApiService,
    private val urlConfig: PaymentUrlConfig,
    private val tracker: Tracker
) : PaymentHandler {

    /**
     * Each operation has its own disposable, so a new status check never cancels a pending
     * transaction request, and the reverse.
     */
    private var statusDisposable: Disposable? = null
    private var transactionDisposable: Disposable? = null

    /**
     * Created on the first tracking call.
     */
    private val psd2PaymentTracker by lazy { Psd2PaymentTracker(tracker) }

    override fun preparePayment(
        price: Price,
        selectedPaymentGroup: FormFieldGroup,
        listener: ResultListenerFunction
    ) {
        // Cancels an earlier transaction request, so its late response cannot reach the listener
        // after a retry.
        transactionDisposable?.dispose()

        // Processing is reported at once, before the network call starts.
        listener(PaymentHandlerResult.Processing(R.string.booking_dialog_preparing_payment))

        val request = createRequest(price, selectedPaymentGroup)

        transactionDisposable = apiService.requestTransaction(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    listener(PaymentHandlerResult.AuthorizationRequired(response.location))
                },
                { error ->
                    handleException(error, listener)
                }
            )
    }

    override fun checkPaymentStatus(transactionId: String, listener: ResultListenerFunction) {
        statusDisposable?.dispose()

        // Like preparePayment, this reports Processing before the request is sent.
        listener(PaymentHandlerResult.Processing())

        statusDisposable = apiService.requestTransactionStatus(transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccess) {
                        psd2PaymentTracker.trackPsd2PaymentSuccess()
                        listener(PaymentHandlerResult.Success(createPaymentBuilder(response)))
                    } else {
                        // A response that arrives but is not a success is tracked with its failure
                        // reason and reported as a SecurityError.
                        psd2PaymentTracker.trackPsd2StatusCallFailed(response)
                        listener(PaymentHandlerResult.SecurityError(response.bankResponseInfo))
                    }
                },
                {
                    // A failed status call is reported as a generic Error, without logging or
                    // tracking, unlike failures of the transaction request.
                    listener(PaymentHandlerResult.Error)
                }
            )
    }

    private fun handleException(
        throwable: Throwable,
        listener: ResultListenerFunction
    ) {
        Log.w(TAG, throwable)

        // An API exception passes its error code and message on as ApiError, and any other
        // throwable becomes a generic Error.
        if (throwable is DataTransApiException) {
            psd2PaymentTracker.trackPsd2InitCallCreditCardError()
            listener(PaymentHandlerResult.ApiError(throwable.errorCode, throwable.message))
        } else {
            psd2PaymentTracker.trackPsd2InitCallError()
            listener(PaymentHandlerResult.Error)
        }
    }

    private fun createPaymentBuilder(
        paymentStatusResponse: PaymentStatusResponse
    ): PaymentBuilder {
        return Psd2PaymentBuilder(paymentStatusResponse)

    }

    private fun createRequest(
        fullPrice: Price,
        selectedPaymentGroup: FormFieldGroup
    ): DataTransApiRequest {
        return PaymentRequestBuilder()
            .createRequest(fullPrice, selectedPaymentGroup, urlConfig)
    }

    companion object {
        val TAG: String = Psd2PaymentHandler::class.java.simpleName
    }
}
