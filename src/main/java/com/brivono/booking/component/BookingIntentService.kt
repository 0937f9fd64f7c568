/*
 * Runs one queued booking request in the background and reports its progress through shared
 * preferences and local broadcasts. enqueueWork packs a request id and a BookOfferRequest into an
 * intent. onHandleWork compares that id with the stored last id and status, marks the request
 * pending, calls the booking API synchronously and routes every outcome through handleResponse.
 * handleResponse always writes preferences before it broadcasts, so a receiver can read the stored
 * state when it hears a status.
 */
package com.brivono.booking.component

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.brivono.booking.api.BookingApiService
import com.brivono.booking.di.BookingComponentHolder
import com.brivono.common.api.search.model.offer.restructurePersonalVoucher
import com.brivono.common.app.AppConstants
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferRequest
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.BookingResultStatus
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker
import java.io.IOException

class BookingIntentService : JobIntentService() {

    /**
     * Codes are stored as Int under KEY_BOOKING_RESPONSE_STATUS_INT and sent as the enum itself in
     * broadcasts.
     */
    enum class ResponseStatus(val code: Int) {
        REQUEST_PENDING(1),
        REQUEST_SUCCESS(2),
        REQUEST_NETWORK_ERROR(3),
        REQUEST_SERVER_ERROR(4),
        REQUEST_INTERNAL_ERROR(5),
        BOOKING_SUCCESS(6),
        BOOKING_FAILURE(7),
        REQUEST_INCORRECT_DATA(8);

        companion object {
            /**
             * Returns null when no constant has the code, for example the -1 default read when no
             * status has been stored yet.
             */
            fun from(code: Int) = values().firstOrNull { it.code == code }
        }
    }

    private val promoStarRepository =
        PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

    private val tracker: Tracker by lazy { Tracker.create("BookingIntentService") }
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    private lateinit var apiService: BookingApiService
    /**
     * Assigned only after the drop check in onHandleWork, and every broadcast reads it, so it must
     * be set before any status is sent.
     */
    private lateinit var intentRequestBookingId: String

    override fun onCreate() {
        super.onCreate()
        // These are fetched here rather than at construction, so onHandleWork depends on onCreate
        // having run first.
        apiService = BookingComponentHolder.bookingComponent.bookingApiService
        sharedPreferencesManager = CommonAppComponentHolder.get().appSettings.sharedPreferencesManager
    }

    override fun onHandleWork(intent: Intent) {
        // Example: if the stored id is "A" with status 6 and the intent carries "A", the request
        // is dropped; with stored status 3 instead, it goes ahead and the retry is tracked.
        val lastBookingRequestId = sharedPreferencesManager.getString(KEY_BOOKING_REQUEST_ID_STRING, null)
        val lastBookingRequestStatus = ResponseStatus.from(
                sharedPreferencesManager.getInt(KEY_BOOKING_RESPONSE_STATUS_INT, -1)
        )

        val intentBookingRequestId = intent.getStringExtra(KEY_BOOKING_REQUEST_ID_STRING)

        if (intentBookingRequestId == null || (intentBookingRequestId == lastBookingRequestId && lastBookingRequestStatus ==
                ResponseStatus.BOOKING_SUCCESS)) {
            //Drop requests without an ID and repeats of a request that already booked successfully
            Log.w(TAG, "Got null Booking Request ID or the same Booking Request ID as previous one, dropping request")
            return
        }

        intentRequestBookingId = intentBookingRequestId
        // The id is committed before the pending status, so the stored id and status always
        // describe the same request.
        sharedPreferencesManager.edit().putString(KEY_BOOKING_REQUEST_ID_STRING, intentRequestBookingId)
                .commit()

        // Overwrites the previous status, so a request interrupted during the call is left at 1
        // rather than 6, and a later job with the same id is retried instead of dropped.
        handleResponse(null, ResponseStatus.REQUEST_PENDING)

        val bookOfferRequest = intent.getSerializableExtra(KEY_BOOKING_REQUEST_OBJECT) as BookOfferRequest

        if (intentBookingRequestId == lastBookingRequestId) {
            tracker.trackException(Exception(
                    "BookingIntentService is retrying booking for offerId: ${bookOfferRequest.offerId}, last status was $lastBookingRequestStatus"
            ))
        }

        try {
            // execute() blocks this worker thread. On a successful response, the body goes on with
            // its form field values cleared. Any other response is stored as a server error and
            // tracked with its HTTP code.
            val bookingResponse = apiService.bookOffer(bookOfferRequest).execute()
            if (bookingResponse.isSuccessful) {
                handleResponse(clearFieldValues(bookingResponse.body()), ResponseStatus.REQUEST_SUCCESS)
            } else {
                handleResponse(null, ResponseStatus.REQUEST_SERVER_ERROR)
                tracker.trackException(
                        Exception(
                                "Server error occurred during booking. Status code: ${bookingResponse.code()}"
                        )
                )
            }
        }
        catch (runtimeException: RuntimeException) {
            handleResponse(null, ResponseStatus.REQUEST_INTERNAL_ERROR)
            tracker.trackException(runtimeException)
        } catch (ioException: IOException) {
            // An IOException from the call is reported as a network error.
            handleResponse(null, ResponseStatus.REQUEST_NETWORK_ERROR)
            tracker.trackException(ioException)
        }
    }

    /**
     * REQUEST_SUCCESS is never stored or broadcast itself; it becomes BOOKING_SUCCESS or
     * BOOKING_FAILURE, depending on the response's own status. All other statuses are stored and
     * broadcast unchanged.
     */
    private fun handleResponse(response: BookOfferResponse?, status: ResponseStatus) {
        if (status == ResponseStatus.REQUEST_SUCCESS) {
            // The voucher is restructured before serialisation, so the stored JSON reflects the
            // current PromoStar eligibility.
            response?.bookingFormData?.offer?.let { offer ->
                offer.restructurePersonalVoucher(
                        promoStarRepository.isUserEligible(),
                        promoStarRepository::isCodeEligible
                )
            }

            // The response JSON is committed before the status, so a receiver of the following
            // broadcast finds it already in preferences.
            sharedPreferencesManager.edit()
                    .putString(KEY_BOOKING_RESPONSE_OBJECT, BookingApiService.GSON_PARSER.toJson(response)).commit()


            // A null response, or any result status other than SUCCESSFUL, counts as a booking
            // failure.
            if (response?.status == BookingResultStatus.SUCCESSFUL) {
                sharedPreferencesManager.edit().putInt(KEY_BOOKING_RESPONSE_STATUS_INT, ResponseStatus.BOOKING_SUCCESS.code)
                        .commit()
                broadcast(ResponseStatus.BOOKING_SUCCESS)
            } else {
                sharedPreferencesManager.edit().putInt(KEY_BOOKING_RESPONSE_STATUS_INT, ResponseStatus.BOOKING_FAILURE.code)
                        .commit()
                broadcast(ResponseStatus.BOOKING_FAILURE)
            }
        } else {
            sharedPreferencesManager.edit().putInt(KEY_BOOKING_RESPONSE_STATUS_INT, status.code)
                    .commit()
            broadcast(status)
        }
    }

    private fun broadcast(status: ResponseStatus) {
        Intent(BROADCAST_INTENT_FILTER).also {
            it.putExtra(BROADCAST_INTENT_EXTRA_STATUS, status)
            it.putExtra(BROADCAST_INTENT_EXTRA_BOOKING_ID, intentRequestBookingId)
            // Only receivers registered with LocalBroadcastManager in this process get the status
            // and request id.
            LocalBroadcastManager.getInstance(this).sendBroadcast(it)
        }
    }

    /**
     * Nulls every field value in place and returns the same object. A null anywhere along the
     * chain skips the clearing, and the body is returned as given.
     */
    private fun clearFieldValues(body: BookOfferResponse?): BookOfferResponse? {
        body?.bookingFormData?.bookingFormData?.formFields?.formModules?.forEach { module ->
            module.fieldGroups.forEach {
                it.fields.forEach { field ->
                    field.value = null
                }
            }
        }
        return body
    }

    companion object {
        private const val TAG = "BookingIntentService"
        const val EVENT_ERROR_DESERIALIZING_BOOKING_RESPONSE = "EVENT_ERROR_DESERIALIZING_BOOKING_RESPONSE"
        const val EVENT_ERROR_BOOKING_RESPONSE_RECEIVED_FOR_DIFFERENT_BOOKING_ID = "EVENT_ERROR_BOOKING_RESPONSE_RECEIVED_FOR_DIFFERENT_BOOKING_ID"
        const val EVENT_ERROR_NETWORK_ERROR = "EVENT_ERROR_NETWORK_ERROR"
        const val EVENT_ERROR_SERVER_ERROR = "EVENT_ERROR_SERVER_ERROR"
        const val EVENT_ERROR_INTERNAL_ERROR = "EVENT_ERROR_INTERNAL_ERROR"
        const val EVENT_ERROR_INCORRECT_DATA_SENT = "EVENT_ERROR_INCORRECT_DATA_SENT"
        const val KEY_BOOKING_RESPONSE_OBJECT = "KEY_BOOKING_RESPONSE_OBJECT"
        const val KEY_BOOKING_REQUEST_ID_STRING = "KEY_BOOKING_REQUEST_ID_STRING"
        const val KEY_BOOKING_RESPONSE_STATUS_INT = "KEY_BOOKING_RESPONSE_STATUS_INT"
        const val KEY_BOOKING_REQUEST_OBJECT = "KEY_BOOKING_REQUEST_OBJECT"
        const val BROADCAST_INTENT_FILTER = "BOOKING_SERVICE_INTENT"
        const val BROADCAST_INTENT_EXTRA_STATUS = "BROADCAST_INTENT_EXTRA_STATUS"
        const val BROADCAST_INTENT_EXTRA_BOOKING_ID = "BROADCAST_INTENT_EXTRA_BOOKING_ID"

        private fun createIntent(context: Context, requestId: String, bookOfferRequest: BookOfferRequest): Intent {
            return Intent(context, BookingIntentService::class.java).apply {
                putExtra(KEY_BOOKING_REQUEST_ID_STRING, requestId)
                putExtra(KEY_BOOKING_REQUEST_OBJECT, bookOfferRequest)
            }
        }

        /**
         * Every request uses the same job id, and JobIntentService passes the queued intents to
         * onHandleWork one after another.
         */
        fun enqueueWork(context: Context, requestId: String, bookOfferRequest: BookOfferRequest) {
            val intent = createIntent(context, requestId, bookOfferRequest)
            JobIntentService.enqueueWork(
                    context,
                    BookingIntentService::class.java,
                    AppConstants.JOB_ID_BOOK_OFFER,
                    intent
            )
        }
    }
}
