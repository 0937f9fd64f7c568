/*
 * Drives the booking form screen. It loads the form and hotel data through the booking service,
 * builds the controls and sends each value and error to them through the state dispatcher. User
 * edits go through setServiceFormFieldValue into the service. When the service accepts a change,
 * that triggers copying to the applicant, reloading payments, recognising the card type and
 * refreshing the contractor selector. The service listener then validates the field and pushes the
 * result back to the controls. Launch options and validator state are written to a Parcel so a
 * recreated screen can show collected field errors again and restore its scroll position.
 */
package com.brivono.booking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import com.brivono.booking.component.BookingFormControlStateDispatcher
import com.brivono.booking.component.BookingFormDataPersistence
import com.brivono.booking.component.BookingFormPaymentManager
import com.brivono.booking.component.BookingFormValidator
import com.brivono.booking.component.Restorable
import com.brivono.booking.config.IBookingSettings
import com.brivono.booking.di.BookingFlowComponent
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.service.BookingServiceListener
import com.brivono.booking.service.ConstBookingFormNode.Companion.EMPTY_NODE
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_CARD_NUMBER
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_COUNTRY
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_FAMILY_NAME
import com.brivono.booking.service.ConstBookingFormNode.Companion.FIELD_FIRST_NAME
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_APPLICANT
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_COUPON
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_PAYMENT_CREDIT_CARD
import com.brivono.booking.service.ConstBookingFormNode.Companion.MODULE_TRAVEL
import com.brivono.booking.service.CouponCodeValidator
import com.brivono.booking.tracking.BookingFormTracker
import com.brivono.booking.ui.BookingFormFieldValueTranslator
import com.brivono.booking.ui.builder.BookingFormControlBuilder
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.presenter.BookingFormControlsPresenter
import com.brivono.common.AppConfig
import com.brivono.common.data.config.WebConfig
import com.brivono.common.tools.IntentTools
import com.brivono.common.tools.IoTools
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.booking.BookOfferResponse
import com.brivono.mobile.mpgproxy.model.data.booking.BookingFormResponse
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.tracking.common.Tracker
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.LocalDate

/**
 * Presenter of the booking form step. It is bound to its dependencies in init, so every injected
 * field is usable from construction onward.
 */
class BookingFormPresenter(bookingFlowComponent: BookingFlowComponent) :
        Restorable<BookingFormPresenter.State>, BookingDialogContract.BookingDialogActionsReceiver {

    companion object {
        private const val TAG = "BookingFormPresenter"

        /**
         * Prepares launch options with a [BookOfferResponse] whose errors are to be shown in the booking form.
         *
         * @param response Booking offer response with errors for invalid fields
         *
         * @return Launch options for the booking form
         */
        fun createFormFieldInvalidLaunchOptions(response: BookOfferResponse) = BookingFormLaunchOptions(response)

        /**
         * Prepares launch options with error messages for the given field nodes.
         *
         * @param errorMessageForFieldNodes Field nodes and corresponding error messages
         *
         * @return Launch options for the booking form
         */
        fun createFormFieldInvalidLaunchOptions(errorMessageForFieldNodes: Map<BookingFormNode, String>) =
                BookingFormLaunchOptions(errorMessageForFieldNodes = errorMessageForFieldNodes)

        /**
         * Tag that ties the save-user-data confirmation dialog to the confirm and cancel branches
         * in userActionsListener.
         */
        private const val SAVE_USER_DATA_CONFIRMATION_DIALOG_TAG = "saveUserData"

        /**
         * Delay before a scheduled local validation runs, which is longer than the 20 ms used for
         * restoring a plain scroll offset.
         */
        private const val SCROLL_TO_INVALID_FIELD_DELAY_MS = 300L

        /**
         * Dialog id whose button closes the whole booking flow in onBookingDialogButtonClicked.
         */
        private const val UNRECOVERABLE_ERROR_DIALOG_ID = 1
    }

    // Options used to launch the form in a special configuration, consumed once the form is initialized
    var launchOptions: BookingFormLaunchOptions? = null

    /**
     * Callers always get the wrapper, never a view taken straight from the provider.
     */
    val bookingFormView: BookingFormContract.View
        get() = bookingFormViewWrapper
    /**
     * Set from outside and needed before any step change, closeBooking or the unrecoverable-error
     * button is reached.
     */
    lateinit var bookingFlow: BookingFlowContract

    // Sub-components
    private val bookingFormTracker: BookingFormTracker by lazy {
        // Built lazily because it reads bookingService and bookingFormPaymentManager, which are
        // lateinit and only set by inject in init.
        BookingFormTracker(
                Tracker.create("booking/form"),
                bookingService,
                bookingFormPaymentManager
        )
    }
    @Inject lateinit var context: BookingActivity
    @Inject lateinit var fieldValueTranslator: BookingFormFieldValueTranslator
    @Inject lateinit var bookingService: BookingServiceContract
    @Inject lateinit var bookingSettings: IBookingSettings
    @Inject lateinit var dialogContract: BookingDialogContract
    @Inject lateinit var bookingFormViewProvider: Provider<BookingFormContract.View>
    @Inject lateinit var bookingFormDataPersistence: BookingFormDataPersistence
    /**
     * Not injected: init builds it from a sub-component that wraps this presenter in a
     * BookingFormControlsPresenter.
     */
    var bookingFormBuilder: BookingFormControlBuilder
    @Inject lateinit var bookingFormStateDispatcher: BookingFormControlStateDispatcher
    /**
     * Root control of the current build. It is replaced each time createBookingForm runs.
     */
    private var bookingFormControl: BaseControlGroup<*>? = null
    /**
     * Module contracts of the current build. They stay null until the first build, so every use
     * goes through a safe call.
     */
    private var bookingFormControlsContracts: BookingFormControlBuilder.BindedControlsContracts? = null
    @Inject lateinit var bookingFormValidator: BookingFormValidator
    @Inject lateinit var bookingFormPaymentManager: BookingFormPaymentManager
    @Inject lateinit var appConfig: AppConfig

    /**
     * The provider is reached only through this lambda, so the view is fetched when the wrapper
     * asks for it rather than while the presenter is built.
     */
    private val bookingFormViewWrapper: BookingFormContract.View =
            BookingFormContractReadyViewWrapper { bookingFormViewProvider.get() }

    /**
     * Handler bound to the creating thread's looper. It carries the delayed validation and scroll
     * tasks from processLaunchOptions.
     */
    private val handler = Handler()

    init {
        // Must run first: everything below reads lateinit fields that only injection sets.
        bookingFlowComponent.inject(this)

        val bookingFormControlBuilderComponent = bookingFlowComponent.getBookingFormBuilderComponent(
                BookingFormControlsPresenter(this))
        bookingFormBuilder = BookingFormControlBuilder(bookingFormControlBuilderComponent)
        // Registers the coupon callback once per presenter, before any field edit can start coupon
        // validation.
        initializeBookingFormValidator()
    }

    val userActionsListener = object : BookingFormContract.UserActionsListener {
        override fun onDatePickerDialogResult(fieldNode: BookingFormNode, date: LocalDate) {
            // Dates are stored in the service's own text format; setServiceFormFieldValue still
            // passes them through the value translator.
            setServiceFormFieldValue(fieldNode, BookingService.serviceDateFormatter.print(date))
            // Closing the picker counts as losing focus. Applicant fields are also reported with
            // the selected contractor group.
            if (fieldNode.isInGroup(GROUP_APPLICANT)) {
                bookingFormTracker.trackApplicantFormFieldViewFocused(
                        fieldNode,
                        focused = false,
                        selectedContractorGroupNode = bookingService.selectedContractorGroupNode,
                        offer = bookingService.getOffer(),
                        hotelModel = bookingService.hotelModel
                )
            } else {
                bookingFormTracker.trackFormFieldViewFocused(
                        fieldNode,
                        focused = false,
                        offer = bookingService.getOffer(),
                        hotelModel = bookingService.hotelModel
                )
            }
        }

        override fun onConfirmationDialogConfirmed(tag: String) {
            when (tag) {
                SAVE_USER_DATA_CONFIRMATION_DIALOG_TAG -> {
                    // Remembering the confirmation makes later overview clicks save silently
                    // without asking again.
                    bookingSettings.isSaveBookingFormUserDataDialogConfirmed = true
                    bookingFormDataPersistence.saveFormData(bookingService)
                    // Both dialog outcomes rerun the local check before moving on, so a form that
                    // is invalid by then stays on this step.
                    if (validateBookingFormLocally()) {
                        goToNextStep()
                    }
                }
            }
        }

        override fun onConfirmationDialogCancelled(tag: String) {
            when (tag) {
                SAVE_USER_DATA_CONFIRMATION_DIALOG_TAG -> {
                    // Remembering the refusal makes later overview clicks skip both the dialog and
                    // the save.
                    bookingSettings.isSaveBookingFormUserDataDialogCancelled = true

                    if (validateBookingFormLocally()) {
                        goToNextStep()
                    }
                }
            }
        }

        override fun onToOverviewClicked() {
            // Runs before the check below, so that check starts with the validator's ignored local
            // errors cleared.
            bookingFormValidator.clearIgnoredLocalValidationErrors()

            bookingFormTracker.trackGoToOverviewClicked()

            if (validateBookingFormLocally()) {
                // Decision table: neither flag set shows the dialog. Confirmed set saves and
                // continues, even if cancelled is also set. Only cancelled set continues without
                // saving.
                val showSaveUserDataDialog = !bookingSettings.isSaveBookingFormUserDataDialogConfirmed
                        && !bookingSettings.isSaveBookingFormUserDataDialogCancelled
                val shouldSilentlySaveUserData = bookingSettings.isSaveBookingFormUserDataDialogConfirmed
                when {
                    showSaveUserDataDialog -> showSaveUserDataConfirmationDialog()
                    shouldSilentlySaveUserData -> {
                        bookingFormDataPersistence.saveFormData(bookingService)
                        goToNextStep()
                    }
                    else                       -> goToNextStep()
                }
            }
        }
    }

    val lifecycleListener = object : BookingFormContract.LifecycleListener {
        override fun onInterfaceInitialized() {
            // The progress bar stays on and the next button hidden until initializeBookingForm
            // finishes.
            bookingFormView.setProgressBarVisibility(true)
            bookingFormView.setNextButtonVisibility(false)

            // The form is fetched only once per service. If the service already holds a response,
            // the controls are rebuilt from its data.
            if (!bookingService.isBookingFormResponseInitialized()) {
                bookingService.fetchBookingForm { _, response ->
                    if (response != null) {
                        bookingService.getHotelEntityAsync {
                            onHotelAndFormReceived(this@BookingFormPresenter, response)
                        }
                    } else {
                        // A null response ends the booking after a connection-error toast; nothing
                        // is retried.
                        bookingFormView.showToastMessage(
                                context.getString(R.string.booking_dialog_message_connection_error))
                        bookingFlow.closeBooking()
                    }
                }
            } else {
                initializeBookingForm(bookingService.getOffer(), bookingService.getHotelName())
                bookingFormTracker.trackScreen()
            }
        }

        // Called only after both the form response and the hotel entity are available. Presenter
        // is the outer instance, so with() changes nothing about which fields are used.
        private fun onHotelAndFormReceived(presenter: BookingFormPresenter, response: BookingFormResponse) {
            with(presenter) {
                bookingFormView.setProgressBarVisibility(false)

                // Initialize the form on a later pass of the main loop
                Handler().post {
                    // Hands the response to the service before anything reads form nodes from it.
                    bookingService.initializeBookingFormResponse(response)

                    // Previously saved user data is applied to the service before the controls are
                    // built, so the controls start with the restored values.
                    val restoredBookingFormDataFromPrevious = bookingFormDataPersistence
                            .restoreFormDataIfAvailable(bookingService)
                    bookingService.formFieldsDataRestoredFromPreviousBooking = restoredBookingFormDataFromPrevious

                    initializeBookingForm(
                            response.offer,
                            bookingService.getHotelName()
                    )
                    // Runs after the restore and the build, so the stored initial values already
                    // include restored data.
                    bookingService.storeInitialValues()

                    bookingFormView.slideInForm()
                    bookingFormTracker.trackScreen()

                    // A form without a selected payment group cannot be booked. Its dialog uses
                    // UNRECOVERABLE_ERROR_DIALOG_ID, so the button closes the flow.
                    if (bookingService.selectedPaymentGroupNode == null) {
                        bookingFormTracker.trackException(IllegalStateException("No payment options in booking form"))
                        dialogContract.show(context.getString(R.string.booking_dialog_message_offer_error),
                                context.getString(R.string.booking_dialog_button_back_to_offers),
                                dialogId = UNRECOVERABLE_ERROR_DIALOG_ID,
                                cancelable = true
                        )
                    }
                }

                // Starts right away, not inside the posted block. The terms are written as UTF-8
                // bytes on a separate thread to keep file I/O off the caller's thread.
                if (response.offerTerms != null) {
                    Thread {
                        IoTools.saveFileInDefaultDirectory(context, "OFFER_TERMS_AGB.html",
                                response.offerTerms.toByteArray(Charsets.UTF_8))
                    }.start()
                } else {
                    bookingFormTracker.trackEmptyOfferTerms()
                }
            }
        }
    }

    /**
     * Shows the dialog only when the controller returns a banner for the overview screen and the
     * user locale; otherwise nothing happens.
     */
    fun showReservationInfoDialog() {
        val otaBanner: WebConfig.Ota.Banner? = OtaBannerController(
                context, bookingFormTracker.provideEmbeddedTracker())
                .getOtaBanner("SCREEN_BOOKING_OVERVIEW", appConfig.userLocale)

        otaBanner?.let {
            bookingFormView.showReservationInfoDialog(it)
        }
    }

    /**
     * Opens the link with a generic view intent, launched through safeStartActivity.
     */
    fun openFlexLink(link: String) {
        IntentTools.safeStartActivity(context, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    private fun createBookingForm(context: Context) {
        val moduleNodes = bookingService.getModuleNodes()

        // The builder is reset before every build.
        bookingFormBuilder.initialize()
        val bindedResult = bookingFormBuilder.createBookingFormControl(context, moduleNodes)
        bookingFormControl = bindedResult.control
        bookingFormControlsContracts = bindedResult.controlsContracts

        // The dispatcher gets the new root control before the view shows it, so later dispatches
        // reach the controls on screen.
        bookingFormStateDispatcher.bookingFormControl = bindedResult.control
        bookingFormView.showForm(bindedResult.control)
    }

    /**
     * Entry point for user edits. The value is turned into its service form first, and the
     * follow-up steps run only when the service reports that it accepted the value.
     */
    internal fun setServiceFormFieldValue(fieldNode: BookingFormNode, value: String) {
        val valueForService = fieldValueTranslator.toServiceValue(fieldNode, value)
        if (bookingService.setFormFieldValue(fieldNode, valueForService)) {
            // Order of the follow-ups: mirror to the applicant, reload payments for a country
            // change, recognise the card type, then refresh the contractor selector.
            copyTravelerFieldValueIfContractor(fieldNode, valueForService)

            reloadPaymentSectionIfCountryChanged(fieldNode)
            recognizeCreditCardTypeIfNumberChanged(fieldNode, valueForService)
            adjustApplicantDropdownIfTravelerChanged(fieldNode)
        }
    }

    private fun copyTravelerFieldValueIfContractor(fieldNode: BookingFormNode, value: String) {
        // A field counts as a contractor field only while a contractor group is selected and the
        // field belongs to that group.
        val isContractor = bookingService.selectedContractorGroupNode?.let { fieldNode.isInGroup(it) } ?: false
        if (isContractor) {
            // The applicant node is built from the edited field. For example, a traveler first
            // name maps to the applicant first name, and it is written only if the form has that
            // node.
            val contractorGroupNode = GROUP_APPLICANT.merge(fieldNode)
            // This write goes straight to the service, so none of the follow-up steps run for the
            // mirrored applicant node.
            if (bookingService.containsNode(contractorGroupNode)) {
                bookingService.setFormFieldValue(contractorGroupNode, value)
            }
        }
    }

    /**
     * Only traveler first and family names change the contractor selector, because those are the
     * fields matched on.
     */
    private fun adjustApplicantDropdownIfTravelerChanged(fieldNode: BookingFormNode) {
        val isFirstNameOfTraveler = fieldNode.isInModule(MODULE_TRAVEL)
                && fieldNode.fieldName == FIELD_FIRST_NAME.fieldName
        val isLastNameOfTraveler = fieldNode.isInModule(MODULE_TRAVEL)
                && fieldNode.fieldName == FIELD_FAMILY_NAME.fieldName
        if (isFirstNameOfTraveler || isLastNameOfTraveler) {
            bookingFormControlsContracts?.applicantModuleControlContract?.reloadContractorsSelector()
        }
    }

    private fun reloadPaymentSectionIfCountryChanged(fieldNode: BookingFormNode) {
        // Only the applicant's country triggers this. Payments are reloaded and a payment is
        // chosen before the selector and its fields are redrawn.
        if (fieldNode == GROUP_APPLICANT.merge(FIELD_COUNTRY)) {
            bookingFormPaymentManager.reloadCountrySpecificPayments()
            bookingFormPaymentManager.determineSelectedPayment()
            bookingFormControlsContracts?.paymentModuleControlContract?.reloadPaymentSelectorAndFields()
        }
    }

    private fun recognizeCreditCardTypeIfNumberChanged(fieldNode: BookingFormNode, value: String) {
        // Only the credit card number field of the credit card group is used to derive a payment
        // option from the typed number.
        if (fieldNode == GROUP_PAYMENT_CREDIT_CARD.merge(FIELD_CARD_NUMBER)) {
            bookingFormPaymentManager.determinePaymentOptionForCreditCard(value)
        }
    }

    /**
     * Only the unrecoverable-error dialog reacts. Every other id is ignored.
     */
    override fun onBookingDialogButtonClicked(dialogId: Int) {
        when (dialogId) {
            UNRECOVERABLE_ERROR_DIALOG_ID -> {
                bookingFlow.closeBooking()
            }
            else                          -> Unit
        }
    }

    /**
     * Shared by the first load and by a rebuild from service data.
     */
    private fun initializeBookingForm(offer: Offer, hotelName: String) {
        // The contractor and payment choice are settled before the build, so the new controls
        // reflect them.
        determineSelectedContractor()
        bookingFormPaymentManager.reloadCountrySpecificPayments()
        bookingFormPaymentManager.determineSelectedPayment()
        createBookingForm(context)
        // Runs after the build, because the delayed validation and scroll act on controls that now
        // exist.
        processLaunchOptions()

        // The listener is attached after the build. Value changes from here on validate the field
        // and reach the controls.
        bookingService.listener = serviceListener
        // Pushes every current value and error into the freshly built controls.
        bookingFormStateDispatcher.dispatchAllStates()
        bookingFormView.bindBookingFormHeader(offer, hotelName, bookingService.clubPoints)
        bookingFormView.setProgressBarVisibility(false)
        bookingFormView.setNextButtonVisibility(true)
    }

    private fun validateBookingFormLocally(): Boolean {
        // Returns true when no field is invalid. Otherwise it shows all field errors, scrolls to
        // the first invalid node and returns false.
        val firstInvalidField = bookingFormValidator.getFirstFormNodeWithInvalidValue()
        return if (firstInvalidField != null) {
            bookingFormStateDispatcher.dispatchFieldsError()
            bookingFormView.scrollToFormPartWithNode(firstInvalidField)
            false
        } else {
            true
        }
    }

    private fun goToNextStep() {
        bookingFlow.displayStep(BookingFlowContract.FlowStep.OVERVIEW)
    }

    private fun showSaveUserDataConfirmationDialog() = bookingFormView.showConfirmationDialog(
            SAVE_USER_DATA_CONFIRMATION_DIALOG_TAG,
            "",
            context.getString(R.string.save_user_data_confirmation_dialog_message),
            context.getString(com.brivono.common.ui.R.string.dialog_button_yes),
            context.getString(com.brivono.common.ui.R.string.dialog_button_no))

    /**
     * Resends every state, so a control added after the first build also receives the current
     * values and errors.
     */
    internal fun onNewFieldControlInBookingForm() {
        bookingFormStateDispatcher.dispatchAllStates()
    }

    private val serviceListener: BookingServiceListener = object : BookingServiceListener {
        // Only the payment cautions are redrawn here; the selector itself is reloaded on a country
        // change.
        override fun onServicePaymentOptionChanged(paymentOption: PaymentOption?) {
            bookingFormControlsContracts?.paymentModuleControlContract?.reloadPaymentCautions()
        }

        /**
         * Update UI state from the global source, which is [bookingService].
         */
        override fun onServiceFieldValueChanged(fieldNode: BookingFormNode, value: String) {
            // A changed value shows every error, also those that untouched fields keep quiet.
            val formField = bookingService.getFormField(fieldNode)
            // The error computed here is sent to the control, and it also decides whether coupon
            // validation starts.
            val error = bookingFormValidator.validateFormFieldLocally(fieldNode, formField, skipIgnoredErrors = false)

            bookingFormStateDispatcher.dispatchFieldValue(fieldNode, value)
            bookingFormStateDispatcher.dispatchFieldError(fieldNode, error)
            // Any remote error on this field is cleared, because it referred to the value before
            // this change.
            bookingFormValidator.setFieldRemoteValidationError(fieldNode, null)

            val hasError = error != null
            // The validator decides, from the field, its local error and the new value, whether
            // the coupon check starts. The check itself runs on the field's value as the service
            // now holds it.
            if (bookingFormValidator.shouldStartCouponFieldValidation(fieldNode, hasError, value)) {
                bookingFormValidator.validateCoupons(formField.value)
            }
        }
    }

    /**
     * Picks the first traveler group whose matching fields equal the applicant's. With no match it
     * stores EMPTY_NODE, so the selection is never null after this.
     */
    private fun determineSelectedContractor() {
        val contractor = bookingService.getGroupNodesInModule(MODULE_TRAVEL)
                .find { bookingService.areMatchingFieldsOfGroupsEquals(it, GROUP_APPLICANT) }
        bookingService.selectedContractorGroupNode = contractor ?: EMPTY_NODE
    }

    private fun initializeBookingFormValidator() {
        // Handles the result of each coupon check.
        bookingFormValidator.setCouponValidatorCallback(object : CouponCodeValidator.CouponValidatorCallback {
            override fun onLastCouponDataChanged(couponData: BookingService.CouponData, associatedErrorMessage: String?) {
                bookingService.onLastCouponDataChanged(couponData)
                // The error goes to the last coupon field before a new field may be added, so it
                // lands on the field that was just checked and not on the new empty one.
                val lastCouponField = bookingService.getFieldNodesInGroup(GROUP_COUPON).last()
                bookingFormValidator.setFieldRemoteValidationError(lastCouponField, associatedErrorMessage)

                // May add a field, after which the coupon field state and all errors are resent so
                // the controls show both.
                if (bookingFormValidator.shouldAddNewCouponFormField(bookingService.getCouponsData())) {
                    bookingService.addCouponFormField()
                }

                bookingFormStateDispatcher.dispatchCouponFieldsState()
                bookingFormStateDispatcher.dispatchFieldsError()
            }
        })
    }

    /**
     * Process stashed launch options in order to show the collected field errors and restore the scroll position
     * of the booking form. Each option is consumed once processed.
     */
    private fun processLaunchOptions() {
        // Without options there is nothing to process. Each part below is cleared once handled, so
        // a later rebuild or saved state does not process it again.
        if (launchOptions == null) return

        launchOptions?.let { options ->
            options.responseWithErrors?.let { response ->
                bookingFormValidator.collectErrorsFromInvalidBookOfferResponse(response)
                // The collected errors are shown by the same local check a user would trigger. It
                // runs 300 ms later, after the newly built form is laid out.
                handler.postDelayed({ validateBookingFormLocally() }, SCROLL_TO_INVALID_FIELD_DELAY_MS)

                launchOptions?.responseWithErrors = null
            }

            options.errorMessageForFieldNodes?.let { map ->
                bookingFormValidator.collectFieldNodesErrorMessages(map)
                handler.postDelayed({ validateBookingFormLocally() }, SCROLL_TO_INVALID_FIELD_DELAY_MS)

                launchOptions?.errorMessageForFieldNodes = null
            }

            // The scroll is posted after 20 ms. If error options are also present, their
            // validation at 300 ms then scrolls to the first invalid field.
            options.scrollYOffset?.let { scrollPosition ->
                handler.postDelayed({ bookingFormView.scrollVertical(scrollPosition) }, 20)

                launchOptions?.scrollYOffset = null
            }
        }
    }

    /**
     * Saves the validator state together with whatever launch options have not been consumed yet.
     */
    override fun getState() = State(bookingFormValidator.getState(), launchOptions)

    /**
     * Restored options are processed at the next initializeBookingForm.
     */
    override fun restoreState(state: State) {
        bookingFormValidator.restoreState(state.validatorState)
        launchOptions = state.launchOptions
    }

    /**
     * Launch options for booking form. This option is used to reopen an already (partially) filled form in a special
     * configuration, for example, to display some error messages.
     *
     * @property responseWithErrors If not null, booking offer response whose errors are collected and shown for the
     * invalid fields of the form.
     * @property windowTitle Title of the window.
     * @property scrollYOffset If non null, booking form will be scrolled to the specified absolute value of Y
     * coordinate.
     * @property errorMessageForFieldNodes If not null, error messages for invalid field nodes.
     */
    data class BookingFormLaunchOptions(
            var responseWithErrors: BookOfferResponse? = null,
            var windowTitle: String? = null,
            var scrollYOffset: Int? = null,
            var errorMessageForFieldNodes: Map<BookingFormNode, String>? = null
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them. An int flag of 0 means null:
         * for example, an offset of 120 is written as 1 then 120, and a null offset only as 0.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookingFormLaunchOptions> =
                    object : Parcelable.Creator<BookingFormLaunchOptions> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel) = BookingFormLaunchOptions(
                        responseWithErrors = parcel.readSerializable() as BookOfferResponse?,
                        windowTitle = parcel.readString(),
                        scrollYOffset = if (parcel.readInt() == 0) null else parcel.readInt(),
                        errorMessageForFieldNodes =
                        if (parcel.readInt() == 0) null
                        else {
                            // The map payload is its size, then that many pairs of serialized node
                            // and string. Insertion order is kept through LinkedHashMap.
                            val size = parcel.readInt()
                            val map = LinkedHashMap<BookingFormNode, String?>(size)
                            for (i in 0 until size) {
                                map[parcel.readSerializable() as BookingFormNode] = parcel.readString()
                            }
                            // The unchecked cast turns the nullable-value map into the declared
                            // type without copying it.
                            map as Map<BookingFormNode, String>
                        }
                )

                override fun newArray(size: Int): Array<BookingFormLaunchOptions?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        /**
         * The layout here must stay in step with createFromParcel above, since the reader relies
         * on position alone.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(responseWithErrors)
            parcel.writeString(windowTitle)
            // One flag int comes first, so the reader can tell null apart from any stored offset,
            // including 0.
            scrollYOffset.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            errorMessageForFieldNodes.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)

                    // After flag 1 comes the entry count. Each entry is then written as a
                    // serialized key followed by its value string.
                    parcel.writeInt(it.size)
                    it.forEach { entry ->
                        parcel.writeSerializable(entry.key)
                        parcel.writeString(entry.value)
                    }
                }
            }
        }
    }

    /**
     * Parcelable snapshot of the presenter. It holds the validator state, then a flag and the
     * launch options.
     */
    class State(val validatorState: BookingFormValidator.State, val launchOptions: BookingFormLaunchOptions?) :
            Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                // The validator state is read first with its own creator; a flag of 0 then means
                // there are no launch options.
                override fun createFromParcel(parcel: Parcel) = State(
                        BookingFormValidator.State.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else BookingFormLaunchOptions.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The validator state is written first and is always present. The options follow
            // behind a 0 or 1 flag, matching the reader.
            validatorState.writeToParcel(parcel, flags)
            launchOptions.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }


}
