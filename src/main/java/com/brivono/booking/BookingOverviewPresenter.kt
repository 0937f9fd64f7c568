/*
 * Builds the booking overview screen and drives the booking from payment to final result. When the
 * view reports it is ready, the presenter reads the offer, hotel, form answers, insurance and
 * specials from bookingService and pushes each section to overviewView. Travellers are set up
 * before the applicant, because the applicant section is hidden when the applicant already matched
 * a traveller. The confirm click asks paymentViewModel to prepare the payment. Payment results
 * arrive through a LiveData observer that is attached in onResume and removed in onPause, and a
 * successful payment enqueues the request in BookingIntentService. Booking results come back
 * either through onBookingResponseStatusReceived or, on resume, from the status, request id and
 * response JSON stored in shared preferences; they are handled in handleBookingStatusChange, which
 * clears the stored status once it is handled.
 */
package com.brivono.booking

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.brivono.booking.api.BookingApiService
import com.brivono.booking.component.BookingFormPaymentManager
import com.brivono.booking.component.BookingIntentService
import com.brivono.booking.di.BookingFlowComponent
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.formatters.BookingOverviewPriceMapper
import com.brivono.booking.formatters.LegalTextBuilder
import com.brivono.booking.formatters.OverviewFlightsBuilder
import com.brivono.booking.payment.ApiErrorCode
import com.brivono.booking.payment.PaymentBuilder
import com.brivono.booking.payment.PaymentHandlerResult
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.ConstBookingFormNode
import com.brivono.booking.tracking.BookingOverviewTracker
import com.brivono.booking.tracking.otaControllerCustomDimensionsMapped
import com.brivono.booking.ui.BookingFormFieldValueTranslator
import com.brivono.common.AppConfig
import com.brivono.common.api.search.model.offer.CASHBACK_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.DISCOUNT_SPECIAL_TYPES
import com.brivono.common.api.search.model.offer.buildRoomPricesSummaries
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.data.ConsumableEvent
import com.brivono.common.setting.AppSettings
import com.brivono.common.tools.orElseFalse
import com.brivono.common.ui.formatter.calculateIncludedFees
import com.brivono.common.ui.formatter.calculateIncludedPrices
import com.brivono.common.ui.formatter.calculateOnSitePayments
import com.brivono.common.ui.formatter.filterCashbackLabels
import com.brivono.common.ui.formatter.filterCashbacks
import com.brivono.common.ui.formatter.filterDiscounts
import com.brivono.common.ui.images.HotelEntityImageSelector
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.mobile.mpgproxy.model.data.FlightSegment
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.BookingResultStatus
import com.brivono.mobile.mpgproxy.model.data.booking.InsuranceOffer
import com.brivono.mobile.mpgproxy.model.data.booking.SpecialOfferData
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker
import javax.inject.Inject
import kotlin.math.min

/**
 * Presents the Overview of the booking by displaying its summary.
 */
@Suppress("TooManyFunctions")
class BookingOverviewPresenter(
    bookingFlowComponent: BookingFlowComponent,
    private val paymentViewModel: PaymentViewModel,
) : BookingDialogContract.BookingDialogActionsReceiver {

    /**
     * Every lateinit field below is filled by bookingFlowComponent.inject in the init block.
     * Reading one earlier throws UninitializedPropertyAccessException. This field is used both as
     * a Context for strings and services and as the LifecycleOwner when observing the payment
     * state.
     */
    @Inject
    lateinit var context: BookingActivity

    @Inject
    lateinit var overviewView: BookingOverviewContract.View

    @Inject
    lateinit var formatter: OfferListFormatter

    @Inject
    lateinit var hotelEntityImageSelector: HotelEntityImageSelector

    @Inject
    lateinit var formFieldValueTranslator: BookingFormFieldValueTranslator

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var bookingService: BookingServiceContract

    @Inject
    lateinit var bookingFlow: BookingFlowContract

    @Inject
    lateinit var dialogContract: BookingDialogContract

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Taken from a global component holder rather than injected, so it is available even before
     * init runs. It is only used to filter cashbacks in setupPaymentSection.
     */
    private val promoStarRepository: PromoStarServiceRepository =
        PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

    /**
     * Holds one observer instance so that removeObserver in stopObservingPayment can detach
     * exactly what startObservingPayment attached. It logs the event via peek, then hands it to
     * handlePaymentResult through consume, so that a result redelivered to a new observer is not
     * handled twice.
     */
    private val paymentStateObserver = Observer<ConsumableEvent<PaymentHandlerResult>> { state ->
        Log.i(TAG, "event ${state.peek()} isConsumed=${state.isConsumed}")
        state.consume(::handlePaymentResult)
    }

    init {
        // Runs after the two property initializers above it. Those initializers do not touch the
        // lateinit fields, so they are safe to create before injection.
        bookingFlowComponent.inject(this)
    }

    /**
     * Lazy because the tracker needs bookingService, which exists only after injection. It is
     * created on the first tracking call, for example trackScreen in onResume.
     */
    private val bookingOverviewTracker: BookingOverviewTracker by lazy {
        BookingOverviewTracker(Tracker.create("booking/summary"), bookingService)
    }

    /**
     * This listener is handed to the view, which calls it from its own lifecycle. The setup order
     * matters: setupTravellersSection must run before setupApplicantSection, because its return
     * value decides whether the applicant section is shown. The consent is rendered last among the
     * content, before the sections are colored.
     */
    val lifecycleListener = object : BookingOverviewContract.LifecycleListener {
        override fun onInterfaceInitialized() {
            setupHotelSection()
            setupDescriptionSection()
            setupFlightSection()
            val contractorInTravellers = setupTravellersSection()
            setupApplicantSection(contractorInTravellers)
            setupAgencySection()
            setupPaymentSection()
            setupTrustSection()
            overviewView.displayConsent(buildConsentText(), false)
            overviewView.colorSections()
        }

        override fun onResume() {
            bookingOverviewTracker.trackScreen()
            // The restore runs before the observer is attached. A result that finished while the
            // screen was paused is therefore handled from preferences first, and only then can new
            // payment events arrive.
            restoreJustFinishedBooking()
            startObservingPayment()
        }

        override fun onPause() {
            stopObservingPayment()
        }

        override fun onBookingResponseStatusReceived(
            status: BookingIntentService.ResponseStatus,
            bookingId: String,
        ) {
            // Only results for the booking currently held by bookingService are acted on. A result
            // for another id is logged and tracked, with no dialog or navigation.
            if (bookingService.bookingId == bookingId) {
                handleBookingStatusChange(status)
            } else {
                Log.e(TAG, "Booking Response Status Received for different booking ID")
                bookingOverviewTracker.trackBookingStatusChange(
                    "EVENT_ERROR_BOOKING_RESPONSE_RECEIVED_FOR_DIFFERENT_BOOKING_ID",
                )
            }
        }
    }

    /**
     * Handles a failed booking in three ways. A null response, meaning nothing could be read from
     * preferences, shows the connection-error dialog and is tracked. A recoverable response sends
     * the user back to the form with the invalid fields marked. Any other response ends in a
     * dialog, and only a response that is not a general provider error gets the dialog id that
     * closes the booking.
     */
    private fun onBookingFailure(bookOfferResponse: BookOfferResponse?) {

        val bookingHotelModel = bookingService.hotelModel
        val couponNode = bookingService.getFormFieldGroup(ConstBookingFormNode.GROUP_COUPON)
        // Collects the non-null values of the coupon group's fields. The result is null when that
        // group has no field list.
        val couponCodes = couponNode.fields?.mapNotNull { it.value }?.toTypedArray()

        if (bookOfferResponse == null) {
            dialogContract.show(
                message = context.getString(R.string.booking_dialog_message_connection_error),
                buttonText = context.getString(android.R.string.ok),
            )
            bookingOverviewTracker.trackBookingError(
                hotelModel = bookingHotelModel,
                bookOfferResponse = null,
                selectedPaymentOption = bookingService.selectedPaymentOption,
                selectedInsuranceOfferId = "${bookingService.selectedInsuranceOfferId}",
                coupons = couponCodes,
                errorResponse = "EVENT_ERROR_DESERIALIZING_BOOKING_RESPONSE",
                offerFromCache = bookingService.getOffer(),
            )
            return
        }

        // recoverable is nullable, so a null value takes the unrecoverable branch just like false
        // does.
        if (bookOfferResponse.recoverable == true) {
            // The form step is opened before the dialog is shown, so the dialog appears on top of
            // the form with the fields the server rejected.
            bookingFlow.displayStep(
                BookingFlowContract.FlowStep.FORM,
                BookingFormPresenter.createFormFieldInvalidLaunchOptions(bookOfferResponse),
            )

            dialogContract.show(
                message = bookOfferResponse.statusText,
                buttonText = context.getString(
                    R.string.booking_dialog_button_correct_data,
                ),
            )
        } else {
            if (bookOfferResponse.status == BookingResultStatus.GENERAL_PROVIDER_ERROR) {
                dialogContract.show(
                    message = context.getString(
                        R.string.booking_dialog_message_connection_error,
                    ),
                    buttonText = context.getString(android.R.string.ok),
                )
            } else {
                // Display a modal to inform that after that, booking is closed
                dialogContract.show(
                    message = bookOfferResponse.statusText,
                    buttonText = context.getString(
                        R.string.booking_dialog_button_back_to_offers,
                    ),
                    dialogId = UNRECOVERABLE_ERROR_DIALOG_ID,
                )
            }
        }
    }

    @Suppress("LongMethod")
    private fun onBookingSuccess(bookOfferResponse: BookOfferResponse?) {
        val bookingHotelModel = bookingService.hotelModel
        // Success is tracked only when both the response and the hotel model exist. The success
        // dialog, the review flag and the status clearing below happen in every case.
        if (bookOfferResponse != null && bookingHotelModel != null) {
            val couponNode = bookingService.getFormFieldGroup(ConstBookingFormNode.GROUP_COUPON)
            val couponCodes = couponNode.fields?.mapNotNull { it.value }?.toTypedArray()

            bookingOverviewTracker.trackBookingSuccess(
                bookingHotelModel,
                bookOfferResponse,
                bookingService.selectedPaymentOption,
                bookingService.selectedInsuranceOfferId,
                couponCodes,
                bookingService.getOffer(),
            )
        }

        // The dialog shows the club points and the applicant email. The email is null when the
        // form has no applicant email field.
        dialogContract.show(
            type = BookingDialogContract.DialogType.BOOKING_SUCCESS,
            clubPoints = bookingService.clubPoints,
            email = getApplicantEmail(),
        )

        with(appSettings) {
            historySettings.isMarketReviewTriggered = true
        }

        // handleBookingStatusChange leaves a success status in preferences, so it is removed here.
        // Without this, every later onResume would restore the same booking and show the success
        // dialog again.
        clearBookingStatus()
    }

    /**
     * Dispatches the result of the payment handler to the matching handler.
     */
    private fun handlePaymentResult(result: PaymentHandlerResult) {
        // Each result type maps to one handler. Processing and Success show a blocking loading
        // dialog. Authorization results move to the authorization page or back to the overview or
        // form. Errors show a dialog and reopen the form or the overview.
        when (result) {
            is PaymentHandlerResult.Processing -> onPaymentProcessing(result.messageId)
            is PaymentHandlerResult.Success -> onPaymentSuccess(result.paymentBuilder)
            is PaymentHandlerResult.AuthorizationRequired -> onAuthorizationRequired(result.location)
            is PaymentHandlerResult.AuthorizationClosed -> onAuthorizationBackButton()
            is PaymentHandlerResult.SecurityError -> onSecurityError(result.bankMessage)
            is PaymentHandlerResult.Cancel -> onAuthorizationFormCancel()
            is PaymentHandlerResult.ApiError -> onApiError(result.errorCode)
            is PaymentHandlerResult.Error -> onPaymentError()
        }
    }

    private fun onPaymentProcessing(messageId: Int?) {
        // A null messageId leaves customMessage null, so the dialog keeps its default loading
        // text.
        val loadingMessage = messageId?.let { context.getString(it) }
        dialogContract.show(
            type = BookingDialogContract.DialogType.LOADING_BOOKING,
            customMessage = loadingMessage,
            cancelable = false,
        )
    }

    private fun onPaymentSuccess(paymentBuilder: PaymentBuilder) {
        // The loading dialog is made non-cancelable before the request is enqueued. It stays up
        // until a booking status arrives and its handler replaces it.
        dialogContract.show(
            type = BookingDialogContract.DialogType.LOADING_BOOKING,
            cancelable = false,
        )
        startBookingIntentService(paymentBuilder)
    }

    private fun onAuthorizationRequired(authorizationLink: String) {
        // Dismisses the loading dialog first, so that it does not cover the bank authorization
        // page.
        dialogContract.dismiss()
        bookingFlow.displayAuthorization(authorizationLink)
    }

    private fun onAuthorizationFormCancel() {
        val message = context.getString(R.string.booking_dialog_authorization_canceled)
        dialogContract.show(
            message = message,
            buttonText = context.getString(android.R.string.ok),
        )
        bookingFlow.displayStep(BookingFlowContract.FlowStep.FORM)
    }

    private fun onAuthorizationBackButton() {
        // Returning from authorization reopens the overview with its window title, so the user can
        // confirm again.
        bookingFlow.displayStep(BookingFlowContract.FlowStep.OVERVIEW, getOverviewLaunchOptions())
    }

    private fun onPaymentError() {
        val message = context.getString(R.string.booking_dialog_message_connection_error)
        dialogContract.show(
            message = message,
            buttonText = context.getString(android.R.string.ok),
        )
        // The connection-error dialog is shown over the overview step, which is reopened with its
        // title. This is unlike the API and security errors, which reopen the form.
        bookingFlow.displayStep(BookingFlowContract.FlowStep.OVERVIEW, getOverviewLaunchOptions())
    }

    private fun onApiError(errorCode: ApiErrorCode) {
        // Only invalid card and invalid property codes lead to the form, with the card number
        // field or the security code field marked as invalid. Every other code has no visible
        // effect.
        when (errorCode) {
            ApiErrorCode.INVALID_CARD -> showFormWithErrorMessage(
                R.string.booking_error_invalid_credit_card_number,
                ConstBookingFormNode.FIELD_CARD_NUMBER,
            )
            ApiErrorCode.INVALID_PROPERTY -> showFormWithErrorMessage(
                R.string.booking_error_invalid_cvv_code,
                ConstBookingFormNode.FIELD_CARD_SECURITY_CODE,
            )
            else -> Unit
        }
    }

    private fun onSecurityError(bankMessage: String?) {
        showFormWithErrorMessage(makeAuthErrorMessage(bankMessage))
    }

    private fun makeAuthErrorMessage(bankMessage: String?): String {
        // A bank message counts only when it has non-whitespace text. For example, "Card blocked"
        // yields the reason variant, while null or "  " yields the generic authorization error.
        return if (!bankMessage.isNullOrBlank()) {
            context.getString(R.string.booking_dialog_authorization_error_with_reason, bankMessage)
        } else {
            context.getString(R.string.booking_dialog_authorization_error)
        }
    }

    /**
     * Shows the error message in a dialog and opens the form step, marking [formField] as invalid
     * when it is given.
     * @param msgResId String ResId of the error message
     */
    private fun showFormWithErrorMessage(
        msgResId: Int,
        formField: BookingFormNode? = null,
    ) {
        showFormWithErrorMessage(context.getString(msgResId), formField)
    }

    /**
     * Both overloads end here. The string overload receives the resolved message, and
     * onSecurityError calls it directly with a message that has already been built.
     */
    private fun showFormWithErrorMessage(
        errorMessage: String,
        formField: BookingFormNode? = null,
    ) {
        dialogContract.show(
            message = errorMessage,
            buttonText = context.getString(android.R.string.ok),
        )

        if (formField != null) {
            // Builds the field path inside the credit card payment group, for example the card
            // number under GROUP_PAYMENT_CREDIT_CARD. The form presenter then marks that field
            // with the same message that the dialog shows.
            val payment = ConstBookingFormNode.GROUP_PAYMENT_CREDIT_CARD.merge(formField)
            val launchOptions = BookingFormPresenter.createFormFieldInvalidLaunchOptions(
                mapOf(payment to errorMessage),
            )
            bookingFlow.displayStep(BookingFlowContract.FlowStep.FORM, launchOptions)
        } else {
            bookingFlow.displayStep(BookingFlowContract.FlowStep.FORM)
        }
    }

    /**
     * Launch options used whenever the flow returns to the overview step, so the window title is
     * set to the overview title.
     */
    private fun getOverviewLaunchOptions(): BookingFormPresenter.BookingFormLaunchOptions {
        return BookingFormPresenter.BookingFormLaunchOptions(
            windowTitle = context.getString(R.string.booking_step_title_overview),
        )
    }

    private fun startObservingPayment() {
        // Observes with the activity as LifecycleOwner. LiveData also stops delivery when the
        // activity is destroyed, while onPause removes the observer earlier.
        paymentViewModel.paymentState.observe(context, paymentStateObserver)
    }

    private fun stopObservingPayment() {
        paymentViewModel.paymentState.removeObserver(paymentStateObserver)
    }

    /**
     * Requires a selected payment group node. If none is selected, the !! operators throw a
     * NullPointerException before any payment is prepared. The full price and the matching form
     * group are read at the moment of the click.
     */
    val confirmationClickedListener: () -> Unit = {
        bookingOverviewTracker.trackPrimaryButtonClicked()

        paymentViewModel.preparePayment(
            offer = bookingService.getOffer(),
            selectedPaymentGroupNode = bookingService.selectedPaymentGroupNode!!,
            fullPrice = bookingService.calculateFullPrice(),
            selectedPaymentGroup = bookingService.getFormFieldGroup(bookingService.selectedPaymentGroupNode!!),
        )
    }

    /**
     * Public because it is also called from onInterfaceInitialized. It passes the selected
     * insurance so that the legal text can cover it.
     */
    fun buildConsentText() = LegalTextBuilder.buildConsentText(
        context = context,
        showUeLegalText = appConfig.isShowUeLegalTexts,
        offer = bookingService.getOffer(),
        selectedInsurance = findSelectedInsurance(),
    )

    private fun findSelectedInsurance(): InsuranceOffer? {
        // Returns null when there is no insurance data or no offer id equals the selected id. If
        // the selected id is null, an offer whose id is null would match.
        return bookingService.getInsuranceData()
            ?.insuranceOffers
            ?.find { insuranceOffer ->
                insuranceOffer.id == bookingService.selectedInsuranceOfferId
            }
    }

    /**
     * Enqueues the book offer request in BookingIntentService.
     * @param paymentBuilder used to do payment request
     */
    private fun startBookingIntentService(paymentBuilder: PaymentBuilder) {
        // The work is keyed by the current bookingId. That is the id which
        // onBookingResponseStatusReceived and restoreJustFinishedBooking later compare against.
        BookingIntentService.enqueueWork(
            context,
            bookingService.bookingId,
            bookingService.createBookOfferRequest(paymentBuilder),
        )
    }

    /**
     * Replays a result that BookingIntentService stored while this screen was not listening. It
     * acts only when a stored request id exists and equals the current bookingId, and the stored
     * status int maps to a known status. Because the handlers clear the status key after handling,
     * a given result is replayed once. The exception is REQUEST_PENDING, which stays stored.
     */
    fun restoreJustFinishedBooking() {
        val justFinishedBookingId = sharedPreferencesManager.getString(
            "KEY_BOOKING_REQUEST_ID_STRING",
            null,
        )
        val responseStatus = BookingIntentService.ResponseStatus.from(
            sharedPreferencesManager.getInt(
                "KEY_BOOKING_RESPONSE_STATUS_INT",
                -1,
            ),
        )
        if (justFinishedBookingId != null &&
            justFinishedBookingId == bookingService.bookingId &&
            responseStatus != null
        ) {
            handleBookingStatusChange(responseStatus)
            Log.d(TAG, "Restoring just finished booking with status: $responseStatus")
        }
    }

    /**
     * Handles a booking status sent by BookingIntentService or restored from the preferences
     * @param status response status of the booking request
     */
    private fun handleBookingStatusChange(status: BookingIntentService.ResponseStatus) {
        // Re-reads the stored response JSON for every status, whatever its source. When no JSON is
        // stored, Gson returns null and bookingService keeps its previous response.
        val bookingResponse = getBookingDataFromSharedPreferences().second
        if (bookingResponse != null) {
            // The response is stored in bookingService before dispatching, so that the handlers
            // and later screens read the new booking result.
            bookingService.initializeBookOfferResponse(bookingResponse)
        }
        when (status) {
            BookingIntentService.ResponseStatus.BOOKING_SUCCESS -> onBookingSuccess(bookingResponse)
            BookingIntentService.ResponseStatus.BOOKING_FAILURE -> onBookingFailure(bookingResponse)
            BookingIntentService.ResponseStatus.REQUEST_NETWORK_ERROR,
            BookingIntentService.ResponseStatus.REQUEST_INTERNAL_ERROR,
            BookingIntentService.ResponseStatus.REQUEST_SERVER_ERROR,
            -> onNetworkError(status)
            BookingIntentService.ResponseStatus.REQUEST_INCORRECT_DATA -> onIncorrectData()
            else -> Unit
        }
        // A pending status is kept so that a later resume can pick up the final result. A success
        // status is cleared inside onBookingSuccess instead, after its dialog has been shown.
        if (status != BookingIntentService.ResponseStatus.REQUEST_PENDING &&
            status != BookingIntentService.ResponseStatus.BOOKING_SUCCESS
        ) {
            clearBookingStatus()
        }
        Log.d(TAG, "Booking Overview Presenter got Booking Status: $status")
    }

    /**
     * Gets email of the applicant
     * @return applicants email
     */
    private fun getApplicantEmail(): String? {
        // The email is looked up under the applicant group. It is null when the form has no
        // applicant email node, or when that field has no value.
        val emailNodePath = ConstBookingFormNode.GROUP_APPLICANT.merge(
            ConstBookingFormNode.FIELD_EMAIL,
        )
        return if (bookingService.containsNode(emailNodePath)) {
            bookingService.getFormField(emailNodePath).value
        } else {
            null
        }
    }

    private fun onNetworkError(status: BookingIntentService.ResponseStatus) {
        dialogContract.show(
            message = context.getString(
                R.string.booking_dialog_message_connection_error,
            ),
            buttonText = context.getString(android.R.string.ok),
        )
        // Maps the error status to a tracking event name. REQUEST_INTERNAL_ERROR, and any status
        // not listed, falls through to the internal-error event.
        val eventStatus: String = when (status) {
            BookingIntentService.ResponseStatus.REQUEST_NETWORK_ERROR ->
                "EVENT_ERROR_NETWORK_ERROR"
            BookingIntentService.ResponseStatus.REQUEST_SERVER_ERROR ->
                "EVENT_ERROR_SERVER_ERROR"
            else ->
                "EVENT_ERROR_INTERNAL_ERROR"
        }
        bookingOverviewTracker.trackBookingStatusChange(eventStatus)
    }

    private fun onIncorrectData() {

        dialogContract.show(
            message = context.getString(
                R.string.booking_dialog_message_connection_error,
            ),
            buttonText = context.getString(android.R.string.ok),
        )
        bookingOverviewTracker.trackBookingStatusChange(
            "EVENT_ERROR_INCORRECT_DATA_SENT",
        )
    }

    private fun clearBookingStatus() {
        // Removes only the status key. The request id and the response JSON remain, and the
        // missing status is enough to stop restoreJustFinishedBooking from acting again. apply
        // writes asynchronously, while the in-memory value changes at once.
        sharedPreferencesManager.edit()
            .remove("KEY_BOOKING_RESPONSE_STATUS_INT")
            .apply()
    }

    /**
     * Reads the response JSON and the status int stored by the booking service. A status of -1,
     * used when the key is missing, is converted through ResponseStatus.from like any other int.
     */
    private fun getBookingDataFromSharedPreferences(): Pair<BookingIntentService.ResponseStatus?, BookOfferResponse?> {
        val bookingResponseJson = sharedPreferencesManager.getString("KEY_BOOKING_RESPONSE_OBJECT", null)
        val bookingResponse: BookOfferResponse? =
            BookingApiService.GSON_PARSER
                .fromJson(
                    bookingResponseJson,
                    BookOfferResponse::class.java,
                )
        val statusInt = sharedPreferencesManager.getInt("KEY_BOOKING_RESPONSE_STATUS_INT", -1)
        val responseStatus = BookingIntentService.ResponseStatus.from(statusInt)
        return Pair(responseStatus, bookingResponse)
    }

    override fun onBookingDialogButtonClicked(dialogId: Int) {
        // Only the unrecoverable-failure dialog has an action here. Any other dialog id does
        // nothing when its button is clicked.
        when (dialogId) {
            UNRECOVERABLE_ERROR_DIALOG_ID -> bookingFlow.closeBooking()
        }
    }

    private fun setupDescriptionSection() {
        val offer = bookingService.getOffer()

        overviewView.showDescriptionTitles(offer.title, offer.getSubTitle())
        // The features come from the offer formatter as a set, so duplicates are removed. The
        // labels combine the offer's fixed labels with the ones the user chose.
        overviewView.showFeaturesAndLabels(
            OfferListFormatter.getAllInfoAsSet(offer).toList(),
            setupLabelSection(),
        )
        overviewView.showCancellationPolicy(
            context.getString(R.string.overview_cancellation_policy),
            offer.providerOfferInfo?.cancellationPolicy,
        )
    }

    private fun getSelectedInsurance(): InsuranceOffer? = bookingService.getInsuranceData()?.insuranceOffers?.find {
        it.id == bookingService.selectedInsuranceOfferId
    }

    /**
     * The included labels come first, followed by the labels for the specials, insurance and
     * selectable offer labels.
     */
    private fun setupLabelSection(): List<OfferLabel> = getIncludedLabels() + getSelectedLabels()

    private fun getSelectedSpecials(): List<SpecialOfferData> = bookingService.getSelectedSpecials()

    /**
     * Keeps the offer labels the user could not toggle, leaving out discount and cashback special
     * types, which the payment section shows instead. A null selectableByUser counts as not
     * selectable.
     */
    private fun getIncludedLabels(): List<OfferLabel> = bookingService.getOffer().offerLabels.filter {
        !it.selectableByUser.orElseFalse() &&
            !DISCOUNT_SPECIAL_TYPES.contains(it.specialType) &&
            !CASHBACK_SPECIAL_TYPES.contains(it.specialType)
    }

    /**
     * Makes one label per selected special and one for the selected insurance. It then prepends
     * the offer's user-selectable labels whose title does not match any of those. For example,
     * specials ["Breakfast"], insurance "Cover" and selectable labels ["Breakfast", "Parking"]
     * give ["Parking", "Breakfast", "Cover"].
     */
    private fun getSelectedLabels(): MutableList<OfferLabel> {
        val selectedSpecialsLabels = getSelectedSpecials().map { specialOfferData ->
            OfferLabel().also { offerLabel ->
                offerLabel.title = specialOfferData.label
                offerLabel.selectableByUser = true
            }
        }.toMutableList()
        getSelectedInsurance()?.let { selectedInsuranceOffer ->
            val insuranceLabel = OfferLabel().apply {
                title = selectedInsuranceOffer.productName
                selectableByUser = true
            }
            selectedSpecialsLabels.add(insuranceLabel)
        }
        bookingService.getOffer().offerLabels.filter { it.selectableByUser.orElseFalse() }.filter {
            selectedSpecialsLabels.none { specialLabel -> specialLabel.title == it.title }
        }.let { selectableLabels ->
            selectedSpecialsLabels.addAll(0, selectableLabels)
        }

        return selectedSpecialsLabels
    }

    private fun setupHotelSection() {
        val hotelModel = bookingService.hotelModel

        // A missing hotel and a hotel without a name are both tracked. Only a missing hotel stops
        // here; a nameless hotel still gets its image and info shown.
        when {
            // A missing hotel or hotel name is tracked here. Without a hotel, the section stays empty.
            hotelModel == null || hotelModel.name.isNullOrEmpty() -> {
                bookingOverviewTracker.trackErrorMissingHotel()
                if (hotelModel == null) return
            }
        }

        // The image is requested as a square with the shorter screen side as its edge. For
        // example, a 1080x2340 display requests 1080x1080.
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        val imageSource = hotelEntityImageSelector.selectMainHotelImageSource(
            MediaSize.square(min(size.x, size.y)),
            hotelModel,
            true,
        )
        overviewView.showHotelImage(
            imageSource,
        )
        // Joins the city and country with ", " only when both are present. For example, "Palma"
        // and "Spain" give "Palma, Spain", a null city with "Spain" gives "Spain", and a null
        // country leaves just the city or an empty string.
        var location = hotelModel!!.cityName ?: ""
        val country = hotelModel.countryName
        if (country != null) {
            if (location != "") {
                location += ", "
            }
            location += country
        }
        overviewView.showHotelInfo(hotelModel.name, hotelModel.stars, location)
    }

    private fun setupFlightSection() {
        // Outbound flights are shown before inbound flights, and each direction calls
        // showFlightDetails once. An offer without flight info still passes empty arrays, so the
        // view receives two empty flight blocks.
        prepareOneDirectionStops(bookingService.getOffer().flightInfo?.outboundFlights ?: emptyArray())
        prepareOneDirectionStops(bookingService.getOffer().flightInfo?.inboundFlights ?: emptyArray())
    }

    private fun prepareOneDirectionStops(flightSegments: Array<FlightSegment>) {
        val flightsInformation = OverviewFlightsBuilder.prepareOneDirectionStops(context, formatter, flightSegments)
        overviewView.showFlightDetails(
            flightsInformation.headerData,
            flightsInformation.leftStops,
            flightsInformation.rightStops,
        )
    }

    /**
     * Sets the visibility of the travellers' overview section. The view is hidden if the current booking
     * doesn't contain any traveller anyways.
     * @return whether the applicant is shown among the travellers
     */
    private fun setupTravellersSection(): Boolean {
        var contractorInTravellers = false
        // The section is filled only when the form has a travel module; otherwise it is hidden.
        // With several rooms, the section header text is null and each room gets its own numbered
        // header instead.
        if (bookingService.containsNode(ConstBookingFormNode.MODULE_TRAVEL)) {
            val rooms = bookingService.getOffer().rooms
            val multipleRooms = rooms.size > 1

            if (multipleRooms) {
                overviewView.setSectionHeader(
                    BookingOverviewContract.View.Section.TRAVELLERS,
                    null,
                )
            } else {
                overviewView.setSectionHeader(
                    BookingOverviewContract.View.Section.TRAVELLERS,
                    context.getString(R.string.overview_travellers),
                )
            }
            val agregatedTravellers = bookingService.getGroupNodesInModule(ConstBookingFormNode.MODULE_TRAVEL)

            if (multipleRooms) {
                // Indexes the traveller form groups by travellerRefId, so that rooms can list them
                // in their own order. If two groups share a ref id, the later one wins, and a ref
                // id with no group is skipped.
                val deserializedTravellers: MutableMap<Int?, BookingFormNode> = mutableMapOf()
                agregatedTravellers.forEach {
                    deserializedTravellers[it.travellerRefId] = it
                }

                var traverlleRoomNumber = 0
                rooms.forEach { room ->
                    traverlleRoomNumber++

                    val roomHedaderText: String = context.getString(com.brivono.common.ui.R.string.room_headline_text, traverlleRoomNumber)
                    // Only the first room header is flagged as first, letting the view style the
                    // top header differently.
                    overviewView.addRoomHeader(roomHedaderText, traverlleRoomNumber == 1)

                    room.travellerRefIds.forEachIndexed { roomTravelerOrder, travellerRefId ->
                        val fieldNode = deserializedTravellers[travellerRefId]
                        if (fieldNode != null) {
                            val isFirstInRoom = roomTravelerOrder == 0
                            // Only the first traveller whose matching fields equal the applicant's
                            // is shown as the contractor, with the applicant's contact text. Any
                            // later match is listed as a plain traveller. For example, if room 1
                            // has ref ids [1, 2] and traveller 2 matches, traveller 2 is shown as
                            // "name (contractor label)".
                            if (!contractorInTravellers &&
                                bookingService.areMatchingFieldsOfGroupsEquals(
                                    fieldNode,
                                    ConstBookingFormNode.GROUP_APPLICANT,
                                )
                            ) {
                                contractorInTravellers = true
                                overviewView.addTraveller(
                                    header = formatApplicantTravelerTitle(
                                        bookingService.getFormFieldGroup(fieldNode).text,
                                    ),
                                    text = getTravellerContractorText(ConstBookingFormNode.GROUP_APPLICANT),
                                    date = getFieldValueOrEmpty(fieldNode.merge(ConstBookingFormNode.FIELD_BIRTH_DATE)),
                                    isFirstInRoom = isFirstInRoom,
                                )
                            } else {
                                overviewView.addTraveller(
                                    header =
                                        bookingService.getFormFieldGroup(fieldNode).text,
                                    text = getTravelerIntroduceText(fieldNode),
                                    date = getFieldValueOrEmpty(fieldNode.merge(ConstBookingFormNode.FIELD_BIRTH_DATE)),
                                    isFirstInRoom = isFirstInRoom,
                                )
                            }
                        }
                    }
                }
            } else {
                // With a single room, the travellers are listed in form order without room headers
                // or an isFirstInRoom flag. The same single-contractor rule applies.
                agregatedTravellers.forEach {
                    if (!contractorInTravellers &&
                        bookingService.areMatchingFieldsOfGroupsEquals(
                            it,
                            ConstBookingFormNode.GROUP_APPLICANT,
                        )
                    ) {
                        contractorInTravellers = true
                        overviewView.addTraveller(
                            formatApplicantTravelerTitle(
                                bookingService.getFormFieldGroup(it).text,
                            ),
                            getTravellerContractorText(ConstBookingFormNode.GROUP_APPLICANT),
                            getFieldValueOrEmpty(it.merge(ConstBookingFormNode.FIELD_BIRTH_DATE)),
                        )
                    } else {
                        overviewView.addTraveller(
                            bookingService.getFormFieldGroup(it).text,
                            getTravelerIntroduceText(it),
                            getFieldValueOrEmpty(it.merge(ConstBookingFormNode.FIELD_BIRTH_DATE)),
                        )
                    }
                }
            }
        } else {
            overviewView.setSectionVisibility(
                BookingOverviewContract.View.Section.TRAVELLERS,
                false,
            )
        }
        // True only when some traveller matched the applicant. setupApplicantSection then hides
        // its own section, so the applicant is not shown twice.
        return contractorInTravellers
    }

    /**
     * Formats the applicant name for the traveler list by adding the 'Contractor' info to
     * the applicant name.
     */
    private fun formatApplicantTravelerTitle(travelersNameForTitle: String): String {
        // For example, "Anna Berg" becomes "Anna Berg (label)", where the label is the localized
        // overview_contractor string.
        return "$travelersNameForTitle (${context.getString(R.string.overview_contractor)})"
    }

    /**
     * Sets the visibility of the applicant section. The view is hidden if the current booking
     * doesn't contain applicants anyways.
     */
    private fun setupApplicantSection(contractorInTravellers: Boolean) {
        // Display the applicant section if it is present in the current booking form (applicants
        // can be hidden in forms that contains only traveler fields) AND if the applicant does not
        // overlap with any of the travelers.
        if (contractorInTravellers ||
            !bookingService.containsNode(ConstBookingFormNode.MODULE_APPLICANT)
        ) {
            overviewView.setSectionVisibility(
                BookingOverviewContract.View.Section.APPLICANT,
                false,
            )
        } else {
            overviewView.setSectionHeader(
                BookingOverviewContract.View.Section.APPLICANT,
                context.getString(R.string.overview_contractor),
            )
            overviewView.addApplicant(
                getApplicantHeader(ConstBookingFormNode.GROUP_APPLICANT),
                getContractorText(ConstBookingFormNode.GROUP_APPLICANT),
                getFieldValueOrEmpty(ConstBookingFormNode.GROUP_APPLICANT.merge(ConstBookingFormNode.FIELD_BIRTH_DATE)),
            )
        }
    }

    private fun setupAgencySection() {
        // The tour operator's name, logo, contact information, the booking cautions and the
        // limited-mobility flag are all read from the current offer. Any of them may be null when
        // the offer lacks a tour operator.
        overviewView.setSectionHeader(
            BookingOverviewContract.View.Section.AGENCY,
            context.getString(R.string.overview_tour_operator),
        )
        overviewView.showAgency(
            bookingService.getOffer().tourOperator?.name,
            formatter.formatLogo(bookingService.getOffer().tourOperator),
            context.getString(R.string.overview_tour_operator_message_title),
            bookingService.getOffer().bookingCautions,
            bookingService.getOffer().tourOperator?.contactInformation,
            bookingService.getOffer().isLimitedMobilityFriendly,
        )
    }

    @Suppress("LongMethod")
    private fun setupPaymentSection() {
        val offer = bookingService.getOffer()
        // The full price from bookingService is the base for both the strike-through price and the
        // bottom line price. Because the amount is re-wrapped in priceChecked's currency when
        // formatted, it is shown in the currency of the checked price.
        val priceTotalSum = bookingService.calculateFullPrice()
        val roomPriceSummaries = offer.buildRoomPricesSummaries()
        val offerPriceSummaries = offer.calculateIncludedPrices()
        val offerPremiumSummaries = BookingOverviewPriceMapper.calculateSelectedPrices(getSelectedInsurance(), getSelectedSpecials())
        val offerDiscounts = offer.filterDiscounts(authenticationManager.isUserLoggedIn())
        // Pairs each discount label's title with its discount value. These pairs are formatted for
        // display, and their amounts feed the strike-through price.
        val onlineDiscounts = offerDiscounts
            .map { offerLabel -> offerLabel.title to offerLabel.discount }

        val couponPrices = bookingService.getCouponPrices()
        // A coupon entry exists only when the coupon price sum is non-null. It is then paired with
        // the localized coupon title and passed into the cashback label filtering.
        val coupon = couponPrices.second
            ?.let { priceSum ->
                context.getString(com.brivono.common.ui.R.string.coupon_title) to priceSum
            }

        val clubPoints = bookingService.clubPoints
        val cashbackLabels = offer.filterCashbackLabels(coupon, promoStarRepository)
        val onlineCashbacks = cashbackLabels.map { it.first to OfferListFormatter.formatDiscount(it.second) }
        val cashbacks = offer.filterCashbacks(promoStarRepository)
        // The bottom line is derived from the total and the cashback labels, which already include
        // the coupon when there is one. It is formatted separately from the total.
        val bottomLinePrice = BookingOverviewPriceMapper.calculateBottomLinePrice(priceTotalSum, cashbackLabels)
        // The readable payment type comes from the selected payment group's name. It is null-safe:
        // a missing group passes a null name to the payment manager.
        val paymentTypeString = BookingOverviewPriceMapper.calculatePaymentTypeReadableString(context, BookingFormPaymentManager.getPaymentTypeForPaymentGroupName(bookingService.selectedPaymentGroupNode?.groupName))
        val onSitePayments = offer.calculateOnSitePayments(bookingService.selectedPaymentOption, paymentTypeString)
        val includedFees = offer.calculateIncludedFees()

        overviewView.showPayment(
            roomPriceSummaries,
            includedFees,
            offerPriceSummaries,
            offerPremiumSummaries,
            onlineDiscounts.map { it.first to OfferListFormatter.formatDiscount(it.second) },
            offerDiscounts,
            BookingOverviewPriceMapper.calculateFormattedStrikeThroughPriceOrNull(
                priceTotalSum,
                onlineDiscounts.map { it.second },
            ),
            OfferListFormatter.formatPrice(Price(priceTotalSum.amount, offer.priceChecked.currencyCode)),
            onlineCashbacks,
            cashbacks,
            OfferListFormatter.formatPrice(bottomLinePrice),
            onSitePayments,
            couponPrices,
            clubPoints,
        )
    }

    private fun setupTrustSection() {
        val screenName = "SCREEN_BOOKING_OVERVIEW"

        // The banner is looked up for this screen name and the app's configured locale. It is
        // added to the view only when the controller returns one, and the custom dimensions are
        // set after the view is added.
        val otaBannerController = OtaBannerController(context, bookingOverviewTracker.provideEmbeddedTracker())

        val bannerOverview = otaBannerController.getOtaBanner(screenName, appConfig.originalLocale)
        bannerOverview?.let { otaBanner ->
            otaBannerController.addOtaView(overviewView.getOtaViewGroup(), otaBanner)
            otaBannerController.setCustomDimensions(
                otaControllerCustomDimensionsMapped(
                    bookingService.hotelModel,
                    bookingService.getOffer(),
                ),
            )
        }
    }

    /**
     * Returns "" when the node is absent from the form, or when the translator gives null. Callers
     * can therefore concatenate the results without null checks.
     */
    private fun getFieldValueOrEmpty(fieldNode: BookingFormNode): String {
        return when {
            bookingService.containsNode(fieldNode) -> formFieldValueTranslator.toUserReadableValue(
                bookingService.getFormField(fieldNode),
            ).orEmpty()
            else -> ""
        }
    }

    /**
     * Joins the salutation, first name and family name with single spaces, keeping the separators
     * when parts are empty. For example, a missing salutation gives " Anna Berg".
     */
    private fun getTravelerIntroduceText(groupNode: BookingFormNode): String {
        return getFieldValueOrEmpty(
            groupNode.merge(ConstBookingFormNode.FIELD_SALUTATION),
        ) + " " +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_FIRST_NAME),
            ) + " " +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_FAMILY_NAME),
            )
    }

    /**
     * The applicant header uses the same salutation and name format as a traveller line.
     */
    private fun getApplicantHeader(groupNode: BookingFormNode): String {
        return getTravelerIntroduceText(groupNode)
    }

    /**
     * The name line is followed by a newline and the full address and contact block. This is used
     * when the applicant appears as a traveller in the travellers section.
     */
    private fun getTravellerContractorText(groupNode: BookingFormNode): String {
        return getFieldValueOrEmpty(
            groupNode.merge(ConstBookingFormNode.FIELD_SALUTATION),
        ) + " " +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_FIRST_NAME),
            ) + " " +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_FAMILY_NAME),
            ) +
            "\n" + getContractorText(groupNode)
    }

    /**
     * Lays out the address and contacts as street, then postal code, city and country, then phone,
     * then email, each on its own line. For example: "Main St 1,\n12345 City,
     * Country\nphone\nemail". Empty fields still leave their separators.
     */
    private fun getContractorText(groupNode: BookingFormNode): String {
        return getFieldValueOrEmpty(
            groupNode.merge(ConstBookingFormNode.FIELD_STREET),
        ) + ",\n" +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_POSTAL_CODE),
            ) + " " +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_CITY),
            ) + ", " +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_COUNTRY),
            ) + "\n" +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_PHONE),
            ) + "\n" +
            getFieldValueOrEmpty(
                groupNode.merge(ConstBookingFormNode.FIELD_EMAIL),
            )
    }

    companion object {
        private const val TAG = "BookingOverviewPresenter"
        /**
         * Ties the failure dialog shown in onBookingFailure to the close action in
         * onBookingDialogButtonClicked. Any other dialog id does not close the booking.
         */
        private const val UNRECOVERABLE_ERROR_DIALOG_ID = 1
    }
}
