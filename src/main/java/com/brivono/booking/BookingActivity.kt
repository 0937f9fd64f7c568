/*
 * Runs the booking flow on one screen. On a fresh start it reads the offer and hotel extras and
 * initializes the booking service. It then swaps the content area between a form fragment and an
 * overview fragment, pairing each with a new presenter through the DI modules' view fields. The
 * current step, its launch options and the stack of sub-form options are saved across recreation,
 * and back presses unwind them in a fixed priority order. Payment authorization is shown as a
 * back-stack fragment and closed when the payment view model publishes a result. A session timeout
 * tracks one event, shows a dialog whose result ends the booking, and most UI actions are dropped
 * and logged while the activity is not in the foreground.
 */
package com.brivono.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.brivono.booking.api.BookingApiService
import com.brivono.booking.component.BookingFormDataPersistence
import com.brivono.booking.component.InputChangeCheck
import com.brivono.booking.di.BookingFlowComponent
import com.brivono.booking.di.BookingFormModule
import com.brivono.booking.di.BookingIoModule
import com.brivono.booking.di.BookingModule
import com.brivono.booking.di.BookingOverviewModule
import com.brivono.booking.di.DaggerBookingFlowComponent
import com.brivono.booking.payment.AuthorizationResult
import com.brivono.booking.service.BookingService
import com.brivono.booking.service.BookingServiceContract
import com.brivono.booking.tracking.customDimensionsMapped
import com.brivono.booking.ui.fragment.BookingDialog
import com.brivono.booking.ui.fragment.BookingTimedOutDialogFragment
import com.brivono.booking.ui.fragment.PaymentAuthorizationFragment
import com.brivono.common.AppConfig
import com.brivono.common.app.AppConstants
import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.data.ConsumableEvent
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.offer.PromotionType
import com.brivono.common.tracking.customDimensionsMapped
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.ui.viewmodel.TimeoutViewModel
import com.brivono.common.util.getTAG
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.promostar.promoStarService.PromoStarServiceRepository
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.Deque
import java.util.LinkedList
import java.util.UUID
import javax.inject.Inject

/**
 * Serves at once as the flow navigator for presenters, the host that shows and dismisses booking
 * dialogs, and the router that forwards dialog button clicks to whichever presenter is active.
 */
class BookingActivity : TrackedActivity("booking"), BookingFlowContract, BookingDialogContract,
    BookingDialogContract.BookingDialogActionsReceiver {

    companion object {
        const val EXTRA_OFFER_ID_STRING = "EXTRA_OFFER_ID_STRING"
        private const val EXTRA_BASE_OFFER_ID_STRING = "EXTRA_BASE_OFFER_ID_STRING"
        const val EXTRA_OFFER_PROMOTION_TYPE_STRING = "EXTRA_OFFER_PROMOTION_TYPE_STRING"
        const val EXTRA_HOTEL_UUID_STRING = "EXTRA_HOTEL_UUID_STRING"
        /**
         * Read in onCreate with a default of 0 when the extra is absent; makeBookingFormIntent
         * never sets it, nor the promotion type extra.
         */
        const val EXTRA_CLUB_POINTS_INT = "EXTRA_CLUB_POINTS_INT"

        private const val INSTANCE_KEY_FLOW_STEP_LAUNCH_OPTIONS = "INSTANCE_KEY_FLOW_STEP_LAUNCH_OPTIONS"
        private const val INSTANCE_KEY_SUB_FORM_LAUNCH_OPTIONS_STACK = "INSTANCE_KEY_SUB_FORM_LAUNCH_OPTIONS_STACK"
        private const val INSTANCE_KEY_FLOW_STEP = "INSTANCE_KEY_FLOW_STEP"
        private const val INSTANCE_KEY_BOOKING_SERVICE = "INSTANCE_KEY_BOOKING_SERVICE"
        private const val INSTANCE_KEY_FORM_PRESENTER = "INSTANCE_KEY_FORM_PRESENTER"

        /**
         * Intents built here carry no promotion type or club points, so onCreate falls back to
         * PromotionType.DEFAULT and 0 club points for them.
         */
        fun makeBookingFormIntent(
            context: Context,
            offerId: String,
            baseOfferId: String?,
            hotelId: String
        ): Intent = Intent(context, BookingActivity::class.java).also {
            it.putExtra(EXTRA_OFFER_ID_STRING, offerId)
            it.putExtra(EXTRA_BASE_OFFER_ID_STRING, baseOfferId)
            it.putExtra(EXTRA_HOTEL_UUID_STRING, hotelId)
        }
    }

    /**
     * Filled by inject in initializeDI; its getState is written to the bundle in
     * onSaveInstanceState and handed back through restoreState after recreation.
     */
    @Inject
    lateinit var bookingService: BookingServiceContract

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Assigned from module objects in initializeDI; their view fields point at the currently shown
     * fragment and are cleared in onDestroy so the objects do not keep fragments of a destroyed
     * activity.
     */
    private lateinit var bookingFormModule: BookingFormModule
    private lateinit var bookingOverviewModule: BookingOverviewModule

    /**
     * Created in onCreate with the injected factory, so initializeDI has to run before that line.
     */
    private lateinit var paymentViewModel: PaymentViewModel

    @Inject
    lateinit var paymentViewModelFactory: PaymentViewModelFactory

    /**
     * Nullable because findViewById may return nothing; it is used to expand the bar for
     * authorization and as the window token source for hiding the keyboard.
     */
    private var appBarLayout: AppBarLayout? = null

    /**
     * After each displayFragmentForCurrentStep, at most one of these two presenters is set: the
     * one for the current step.
     */
    private var bookingFormPresenter: BookingFormPresenter? = null
    private var bookingOverviewPresenter: BookingOverviewPresenter? = null

    /**
     * Options of the form currently shown; null means the plain form. doDisplayStep compares it to
     * reject redisplays, and its windowTitle overrides the toolbar title.
     */
    private var flowStepLaunchOptions: BookingFormPresenter.BookingFormLaunchOptions? = null
    /**
     * Starts at FORM so a fresh launch shows the form; replaced by the saved step on recreation.
     */
    private var flowStep: BookingFlowContract.FlowStep = BookingFlowContract.FlowStep.FORM

    /**
     * Stack of forms left for sub forms, most recent at the head. displaySubForm pushes and back
     * polls. LinkedList accepts null entries, which stand for the plain form.
     */
    private var subFormLaunchOptionsStack: Deque<BookingFormPresenter.BookingFormLaunchOptions?> = LinkedList()

    @Inject
    lateinit var bookingPersistence: BookingFormDataPersistence

    /**
     * Built in initializeDI and handed to each new presenter, which get their collaborators from
     * it.
     */
    lateinit var bookingFlowComponent: BookingFlowComponent

    /**
     * Obtained once when the activity object is constructed; it is only read when the timeout
     * event is tracked.
     */
    private val promoStarServiceRepository: PromoStarServiceRepository =
        PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking)

        // Must come first: it injects bookingService, appConfig and paymentViewModelFactory, and
        // sets the module fields used further down.
        initializeDI()
        // Sets the session deadline in TimeoutViewModel; the trigger is only collected later, in
        // observeTimeout.
        initializeTimeout()

        // The callback is created enabled and this class never disables it, so every system back
        // press reaches handleBackPressed.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        paymentViewModel = ViewModelProvider(this, paymentViewModelFactory).get(PaymentViewModel::class.java)
        // Each result arrives wrapped in a ConsumableEvent, and the observer acts on it only
        // through consume.
        paymentViewModel.paymentAuthorizationResult.observe(this, authorizationResultObserver)

        appBarLayout = findViewById(R.id.app_bar_layout)
        val toolbar: Toolbar? = findViewById(com.brivono.common.ui.R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
            setupBackIcon(it)
            // Routes the toolbar arrow through the dispatcher so it takes the same path as the
            // system back button.
            it.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        UITools.doBlackToolbarWorkaround(toolbar, appBarLayout)

        // Only on a fresh start are the extras read and the service initialized; after recreation
        // the service state comes from the bundle instead.
        if (savedInstanceState == null) {
            val offerId = intent?.getStringExtra(EXTRA_OFFER_ID_STRING)
            val hotelId = intent?.getStringExtra(EXTRA_HOTEL_UUID_STRING)
            val clubpoints = intent?.getIntExtra(EXTRA_CLUB_POINTS_INT, 0)
            // Example: "SPONSORED" maps to SPONSORED and sets isSponsored, "DEAL" and
            // "RECOMMENDED" both set isPromoted, and null or any other string gives DEFAULT with
            // no dimension added.
            val promotionType = when (intent?.getStringExtra(EXTRA_OFFER_PROMOTION_TYPE_STRING)) {
                null -> PromotionType.DEFAULT
                PromotionType.SPONSORED.name -> PromotionType.SPONSORED.also {
                    customDimensions["isSponsored"] = true
                }

                PromotionType.DEAL.name -> PromotionType.DEAL.also {
                    customDimensions["isPromoted"] = true
                }

                PromotionType.RECOMMENDED.name -> PromotionType.RECOMMENDED.also {
                    customDimensions["isPromoted"] = true
                }

                else -> PromotionType.DEFAULT
            }

            // The same locale is passed both as the locale and as the source of the site id.
            val locale = appConfig.userLocale
            val currency = appConfig.userCurrency.currencyCode

            // Evaluates to true only when both extras are present; with a missing hotel id the
            // inner let is skipped, the chain yields null and the elvis turns it into false. Each
            // session gets a fresh random UUID.
            val setupSuccessful = offerId?.let { oid -> hotelId?.let { hid ->
                bookingService.initialize(
                    oid,
                    currency,
                    locale,
                    OffersApiValueMapper.siteIdForLocale(locale),
                    hid,
                    UUID.randomUUID().toString(),
                    promotionType,
                    clubpoints
                )
                true
            } } ?: false

            if (!setupSuccessful) {
                Log.e(getTAG(), "Unable to initialize booking service. Finishing")

                tracker.trackEvent("errorBookingServiceInit")
                closeBooking()
            }
        }

        // The step and stacks are restored before the fragment is displayed, so the screen and
        // toolbar match what was shown before recreation.
        if (savedInstanceState != null) {
            flowStep = savedInstanceState.getSerializable(INSTANCE_KEY_FLOW_STEP) as BookingFlowContract.FlowStep
            flowStepLaunchOptions = savedInstanceState.getSerializable(INSTANCE_KEY_FLOW_STEP_LAUNCH_OPTIONS) as BookingFormPresenter.BookingFormLaunchOptions?
            subFormLaunchOptionsStack = LinkedList((savedInstanceState.getSerializable(INSTANCE_KEY_SUB_FORM_LAUNCH_OPTIONS_STACK) as List<BookingFormPresenter.BookingFormLaunchOptions?>))
        }

        // Creates the fragment and presenter for the current step. It must run before
        // restoreComponentsState, because the form presenter only exists after this call.
        displayFragmentForCurrentStep()

        if (savedInstanceState != null) {
            restoreComponentsState(savedInstanceState)
        }

        // The API clients are attached on every creation, after any restored service state is in
        // place.
        bookingService.initializeApiServices(
            createBookingApiClient(),
            bookingFlowComponent.getAliasClient()
        )
        observeTimeout()
        setStatusAndNavBar(findViewById<View>(R.id.root_view))
    }

    /**
     * The module views are cleared before super.onDestroy so the module objects hold no fragment
     * of this activity.
     */
    override fun onDestroy() {
        bookingFormModule.view = null
        bookingOverviewModule.view = null

        super.onDestroy()
    }

    /**
     * Title priority: first the launch options' windowTitle, then the title for FORM or OVERVIEW,
     * else an empty title. The back icon is recomputed because it depends on flowStep.
     */
    private fun updateToolbar() {
        val toolbar: Toolbar? = findViewById(com.brivono.common.ui.R.id.toolbar)
        toolbar?.let { setupBackIcon(it) }

        setTitle(
            when {
                flowStepLaunchOptions?.windowTitle != null -> flowStepLaunchOptions?.windowTitle
                else -> {
                    when (flowStep) {
                        BookingFlowContract.FlowStep.FORM -> getString(R.string.booking_step_title_form)
                        BookingFlowContract.FlowStep.OVERVIEW -> getString(R.string.booking_step_title_overview)
                        else -> ""
                    }
                }
            }
        )
    }

    /**
     * The close icon appears only when the overlay resource is true and the step is FORM. On an
     * overlay screen in OVERVIEW the arrow is shown, since back returns to the form there.
     */
    private fun setupBackIcon(toolbar: Toolbar) {
        toolbar.navigationIcon = ContextCompat.getDrawable(
            this,

            if (resources.getBoolean(R.bool.booking_window_displayed_as_overlay) &&
                flowStep == BookingFlowContract.FlowStep.FORM
            ) com.brivono.common.ui.R.drawable.ic_close_white
            else com.brivono.common.ui.R.drawable.ic_arrow_back
        )
    }

    /**
     * Saves the step, its options, the service state and the sub-form stack. Presenter state is
     * written only when a form presenter exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable(INSTANCE_KEY_FLOW_STEP, flowStep)
        outState.putParcelable(INSTANCE_KEY_FLOW_STEP_LAUNCH_OPTIONS, flowStepLaunchOptions)
        outState.putParcelable(INSTANCE_KEY_BOOKING_SERVICE, bookingService.getState())
        // The LinkedList is stored as Serializable; onCreate reads it back as a List and copies it
        // into a new LinkedList.
        outState.putSerializable(INSTANCE_KEY_SUB_FORM_LAUNCH_OPTIONS_STACK, subFormLaunchOptionsStack as Serializable)
        bookingFormPresenter?.let { outState.putParcelable(INSTANCE_KEY_FORM_PRESENTER, it.getState()) }
    }

    /**
     * Passes no beforeDisplayAction, so the sub-form stack is left untouched when a presenter
     * moves between steps.
     */
    override fun displayStep(
        flowStep: BookingFlowContract.FlowStep,
        launchOptions: BookingFormPresenter.BookingFormLaunchOptions?
    ) = doDisplayStep(flowStep, launchOptions)

    /**
     * Always targets the FORM step, and the push only runs if doDisplayStep accepts the change.
     * Example: with scroll 420, a copy of the current options with scrollYOffset 420 is pushed.
     * From the plain form the safe call yields null, and null is pushed.
     */
    override fun displaySubForm(
        launchOptions: BookingFormPresenter.BookingFormLaunchOptions,
        scrollPositionToPreserve: Int?
    ) = doDisplayStep(
        BookingFlowContract.FlowStep.FORM,
        launchOptions
    ) {
        // Remember the current form so that back returns to it at the preserved scroll position
        subFormLaunchOptionsStack.push(flowStepLaunchOptions?.copy(scrollYOffset = scrollPositionToPreserve))
    }

    /**
     * Added to the back stack so closeAuthorization can remove it with popBackStack. flowStep
     * stays unchanged; isAuthorizationVisible is how back handling detects this screen.
     */
    override fun displayAuthorization(location: String) {
        val fragment = PaymentAuthorizationFragment.newInstance(location)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment, PaymentAuthorizationFragment.TAG)
            .addToBackStack(PaymentAuthorizationFragment.TAG)
            .commit()
        appBarLayout?.setExpanded(true)

        setTitle(getString(R.string.booking_authorization_title))
    }

    /**
     * Results do not close the screen directly. They go to paymentViewModel, whose LiveData drives
     * authorizationResultObserver, then handleAuthorizationResult, then closeAuthorization.
     */
    override fun authorizationResult(status: AuthorizationResult) = paymentViewModel.onAuthorizationResult(status)

    private val authorizationResultObserver =
        Observer<ConsumableEvent<AuthorizationResult>> {
            // Logs with peek before consume, so the value and consumed flag are seen as they were
            // on arrival.
            Log.i(getTAG(),"event ${it.peek()} isConsumed=${it.isConsumed}")
            it.consume { handleAuthorizationResult() }
        }

    /**
     * Every result status leads to the same action, closing the authorization screen.
     */
    internal fun handleAuthorizationResult() =
        closeAuthorization()

    private fun doDisplayStep(
        flowStep: BookingFlowContract.FlowStep,
        launchOptions: BookingFormPresenter.BookingFormLaunchOptions?,
        beforeDisplayAction: () -> Unit = {}
    ) {
        // Authorization is closed before the checks, so it is dismissed even when the step change
        // itself is rejected.
        closeAuthorization()

        when {
            // Equal step and options means nothing would change; the sub-form push in
            // beforeDisplayAction is skipped as well.
            this.flowStep == flowStep && this.flowStepLaunchOptions == launchOptions ->
                Log.w(getTAG(), "Display step rejected - already on the step")
            !isActivityRunningForeground() ->
                Log.w(getTAG(), "Display step rejected - activity is not running in foreground")
            else -> {
                // Runs before flowStepLaunchOptions is overwritten, so displaySubForm pushes the
                // form being left rather than the new one.
                beforeDisplayAction()

                // Direction follows the enum declaration order. Example: moving from ordinal 1 to
                // ordinal 0 gives isBackward true and the reversed slide.
                val isBackward = this.flowStep.ordinal > flowStep.ordinal
                this.flowStep = flowStep
                this.flowStepLaunchOptions = launchOptions

                displayFragmentForCurrentStep(isBackward)
            }
        }
    }

    /**
     * Does nothing unless the authorization fragment is on top and the activity is in the
     * foreground, so callers may use it unconditionally.
     */
    private fun closeAuthorization() {
        if (isAuthorizationVisible() && isActivityRunningForeground())
            supportFragmentManager.popBackStack()
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = handleBackPressed()
    }

    /**
     * Priority: close authorization, then pop a sub form, then go from overview back to the form,
     * and only on the plain form ask about leaving.
     */
    private fun handleBackPressed() {
        when {
            isActivityRunningForeground() -> {
                when {
                    // Closed goes through the same view model path as a real result, ending in
                    // closeAuthorization.
                    isAuthorizationVisible() -> authorizationResult(AuthorizationResult.Closed)
                    !subFormLaunchOptionsStack.isEmpty() -> {
                        // Back pressed from a sub form, return to the form
                        flowStep = BookingFlowContract.FlowStep.FORM
                        // The head is the most recent push. Example: form A, then sub B, then sub
                        // C leaves [B, A]; back shows B, then A, then the stack is empty.
                        flowStepLaunchOptions = subFormLaunchOptionsStack.poll()
                        displayFragmentForCurrentStep(transitionAnimationReversed = true)
                    }
                    else -> {
                        when (flowStep) {
                            // Reached only on the FORM step with an empty sub-form stack, so this
                            // is the one path that leaves the booking by back.
                            BookingFlowContract.FlowStep.FORM -> userIsLeavingBookingFunnel()
                            BookingFlowContract.FlowStep.OVERVIEW -> {
                                flowStep = BookingFlowContract.FlowStep.FORM
                                displayFragmentForCurrentStep(transitionAnimationReversed = true)
                            }
                            else -> { } // ignore
                        }
                    }
                }
            }
            else -> Log.w(getTAG(), "Handle back rejected - activity is not running in foreground")
        }
    }

    private fun isAuthorizationVisible(): Boolean =
        supportFragmentManager.fragments.last()?.tag == PaymentAuthorizationFragment.TAG

    /**
     * The dialog is offered only when there is something to save. The empty cancel listener means
     * dismissing it keeps the user in the flow.
     */
    private fun userIsLeavingBookingFunnel() {
        if (canSaveChanges()) {
            AlertDialog.Builder(this)
                .setCancelable(true)
                .setMessage(getString(R.string.leave_booking_funnel_confirmation_title))
                .setPositiveButton(R.string.leave_booking_funnel_confirmation_button_save) { _, _ -> saveFormAndCloseBooking() }
                .setNegativeButton(R.string.leave_booking_funnel_confirmation_button_dont_save) { _, _ -> closeBooking() }
                .setOnCancelListener { }
                .show()
        } else {
            closeBooking()
        }
    }

    /**
     * The short-circuit keeps formInputChanged from running before the form response has been
     * initialized.
     */
    private fun canSaveChanges(): Boolean =
        bookingService.isBookingFormResponseInitialized() && formInputChanged()

    private fun formInputChanged(): Boolean {
        val persistableValues = bookingService.getPersistableValues()
        val initialPersistableValues = bookingService.getInitialPersistableValues()

        // Compares the current persistable values with those captured at the start.
        return InputChangeCheck().hasChanges(persistableValues, initialPersistableValues)
    }

    private fun saveFormAndCloseBooking() {
        saveFormData()
        closeBooking()
    }

    /**
     * The persistence takes the whole service and reads what it needs from it.
     */
    private fun saveFormData() = bookingPersistence.saveFormData(bookingService)

    /**
     * Also reachable by presenters through BookingFlowContract. Phone-sized screens slide out;
     * other screens get no transition.
     */
    override fun closeBooking() {
        finish()
        if (getContext().resources.getBoolean(com.brivono.common.R.bool.isPhoneScreenSize))
            overridePendingTransition(
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left
            )
        else
            overridePendingTransition(0, 0)
    }

    /**
     * Order: drop references for steps no longer shown, refresh the toolbar, build the new step,
     * then hide the keyboard.
     */
    private fun displayFragmentForCurrentStep(transitionAnimationReversed: Boolean = false) {
        clearOutdatedFlowRelatedReferences()
        updateToolbar()

        when(flowStep) {
            BookingFlowContract.FlowStep.FORM -> {
                // The FORM step always gets a new fragment and presenter; the presenter receives
                // the launch options before its listeners are wired to the fragment.
                val fragment = BookingFormFragment()
                replaceContentWithFragment(transitionAnimationReversed, fragment, "BookingFormFragment")

                bookingFormModule.view = fragment
                bookingFormPresenter = BookingFormPresenter(bookingFlowComponent).also {
                    it.launchOptions = flowStepLaunchOptions
                    fragment.userActionsListener = it.userActionsListener
                    fragment.lifecycleListener = it.lifecycleListener
                }
            }
            BookingFlowContract.FlowStep.OVERVIEW -> {
                // Reuse an existing overview fragment, create it only if it is missing
                var fragment: BookingOverviewFragment? =
                    supportFragmentManager.findFragmentByTag("BookingOverviewFragment") as BookingOverviewFragment?
                if (fragment == null) {
                    fragment = BookingOverviewFragment()
                    replaceContentWithFragment(transitionAnimationReversed, fragment, "BookingOverviewFragment")
                }

                bookingOverviewModule.view = fragment
                // The presenter is new on each call even when the fragment is reused; after
                // recreation the restored fragment is found by its tag and rewired.
                bookingOverviewPresenter = BookingOverviewPresenter(bookingFlowComponent, paymentViewModel).also {
                    // A null confirmation listener is replaced with a no-op lambda.
                    fragment.confirmationClickedListener = it.confirmationClickedListener ?: {}
                    fragment.lifecycleListener = it.lifecycleListener
                }
            }
            else -> { } // ignore
        }

        SoftKeyboardUtil.hideKeyboard(this, appBarLayout?.windowToken)
    }

    /**
     * Example: the first render has no children and no animation, a backward move uses the
     * right-to-left pair, and a forward move uses the left-to-right long pair.
     */
    private fun replaceContentWithFragment(transitionAnimationReversed: Boolean,
                                           fragment: Fragment,
                                           tag: String) {
        // Toggle animation on/off depending on if you have to replace a fragment inside
        // or just get stuff rendered first time
        val hasContent = findViewById<ViewGroup>(R.id.content).childCount > 0

        val transaction = supportFragmentManager.beginTransaction()
        if (hasContent && transitionAnimationReversed) {
            transaction.setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_right_to_left,
                com.brivono.common.ui.R.anim.slide_out_right_to_left
            )
        } else if (hasContent) {
            transaction.setCustomAnimations(
                com.brivono.common.ui.R.anim.slide_in_left_to_right_long,
                com.brivono.common.ui.R.anim.slide_out_left_to_right
            )
        }
        // Not added to the back stack; moving between form and overview is driven by flowStep, not
        // by the fragment manager.
        transaction.replace(R.id.content, fragment, tag)
        transaction.commit()
    }

    /**
     * Decides by the new flowStep, which has already been set. The service listener is cleared on
     * every switch, so the replaced presenter stops receiving service callbacks.
     */
    private fun clearOutdatedFlowRelatedReferences() {
        if (flowStep != BookingFlowContract.FlowStep.FORM) {
            bookingFormPresenter = null
            bookingOverviewModule.view = null
        }

        if (flowStep != BookingFlowContract.FlowStep.OVERVIEW) {
            bookingOverviewPresenter = null
            bookingFormModule.view = null
        }

        bookingService.listener = null
    }

    private fun restoreComponentsState(savedInstanceState: Bundle) {
        // The !! requires the service state to be in the bundle, which onSaveInstanceState always
        // writes.
        val savedBundleService = savedInstanceState.getParcelable<BookingService.State>(INSTANCE_KEY_BOOKING_SERVICE)!!
        bookingService.restoreState(savedBundleService)

        // The presenter state is applied only when the restored step built a form presenter and
        // its state was saved.
        bookingFormPresenter?.let { presenter ->
            if (savedInstanceState.containsKey(INSTANCE_KEY_FORM_PRESENTER)) {
                val savedBundle = savedInstanceState.getParcelable<BookingFormPresenter.State>(INSTANCE_KEY_FORM_PRESENTER)!!
                presenter.restoreState(savedBundle)
            }
        }
    }

    private fun createBookingApiClient(): BookingApiService = bookingFlowComponent.getBookingApiService()

    /**
     * Dialogs requested while the activity is not in the foreground are dropped with a log, not
     * queued.
     */
    override fun show(
            type: BookingDialogContract.DialogType,
            dialogId: Int?,
            clubPoints: Int?,
            email: String?,
            customMessage: String?,
            restoreOnConfigChange: Boolean,
            autoDismiss: Boolean,
            cancelable: Boolean
    ) {
        when {
            isActivityRunningForeground() ->
                BookingDialog.showDialog(
                    supportFragmentManager,
                    BookingDialog.DialogRequestParams(
                        type,
                        message = customMessage,
                        dialogId = dialogId,
                        clubPoints = clubPoints,
                        email = email,
                        restoreOnConfigChange = restoreOnConfigChange,
                        autoDismiss = autoDismiss,
                        cancelable = cancelable
                    )
                )
            else ->
                Log.w(getTAG(), "Show dialog $type rejected - activity is not running in foreground")
        }
    }

    /**
     * This overload always uses MESSAGE_WITH_BUTTON and adds the button text and optional
     * drawable.
     */
    override fun show(
            message: String,
            buttonText: String,
            clubPoints: Int?,
            email: String?,
            drawableResourceId: Int?,
            dialogId: Int?,
            restoreOnConfigChange: Boolean,
            autoDismiss: Boolean,
            cancelable: Boolean
    ) {
        when {
            isActivityRunningForeground() ->
                BookingDialog.showDialog(
                    supportFragmentManager,
                    BookingDialog.DialogRequestParams(
                        BookingDialogContract.DialogType.MESSAGE_WITH_BUTTON,
                        message = message,
                        buttonText = buttonText,
                        drawableResourceId = drawableResourceId,
                        dialogId = dialogId,
                        clubPoints = clubPoints,
                        email = email,
                        restoreOnConfigChange = restoreOnConfigChange,
                        autoDismiss = autoDismiss,
                        cancelable = cancelable
                    )
                )
            else ->
                Log.w(getTAG(), "Show dialog rejected - activity is not running in foreground")
        }
    }

    override fun dismiss() {
        when {
            isActivityRunningForeground() -> BookingDialog.dismissDialog(supportFragmentManager)
            else ->
                Log.w(getTAG(), "Dismiss dialog rejected - activity is not running in foreground")
        }
    }

    /**
     * The form presenter wins when both are set. The elvis fires only when no receiver exists,
     * because the call itself returns Unit.
     */
    override fun onBookingDialogButtonClicked(dialogId: Int) {
        val dialogActionsReceiver: BookingDialogContract.BookingDialogActionsReceiver? =
            bookingFormPresenter ?: bookingOverviewPresenter
        Log.d(getTAG(), "Trying to deliver booking dialog action with id: $dialogId")
        dialogActionsReceiver?.onBookingDialogButtonClicked(dialogId)
            ?: Log.w(getTAG(), "Booking dialog actions receiver is null")
    }

    override fun allowAppPopups() = false

    private fun initializeDI() {
        bookingFormModule = BookingFormModule
        bookingOverviewModule = BookingOverviewModule
        bookingFlowComponent = DaggerBookingFlowComponent.builder()
            .bookingModule(BookingModule(this, tracker))
            .bookingIoModule(BookingIoModule)
            .commonAppComponent(CommonAppComponentHolder.get())
            .build().also {
                it.inject(this)
            }
    }

    private fun initializeTimeout() {
        // 30 minutes
        timeoutViewModel.ensureDeadlineFromNow(1_800_000L)
    }

    // -----------------------------
    // Timeout
    // -----------------------------
    private val timeoutViewModel: TimeoutViewModel by viewModels()

    /**
     * The flag lives in the view model, which outlives configuration changes, so a trigger that is
     * re-collected after recreation does not send the event twice.
     */
    internal fun trackTimeoutOnce() {
        if (timeoutViewModel.isTimeoutTracked.value) return

        val custom = mutableMapOf<String, Any>().apply {
            putAll(
                bookingService.getOffer().customDimensionsMapped(
                    promoStarServiceRepository.isUserEligible(),
                    promoStarServiceRepository::isCodeEligible,
                    authenticationManager.isUserLoggedIn()
                )
            )
        }
        // Hotel dimensions are added only when hotelModel is loaded. Being put last, they replace
        // offer values under the same key.
        bookingService.hotelModel?.let { custom.putAll(it.customDimensionsMapped()) }

        tracker.trackEvent("bookingFormTimeout", custom)
        // Marked only after the event is sent.
        timeoutViewModel.markTimeoutTracked()
    }

    private fun observeTimeout() {
        supportFragmentManager.setFragmentResultListener(
            "booking_timeout_result", this) {_, _->
            // close the booking once the timeout dialog reports its result
            closeAuthorization()
            // RESULT_FORCE_REFRESH_REQUEST with EXTRA_FORCE_REFRESH lets the caller know the booking
            // ended by timeout.
            setResult(AppConstants.RESULT_FORCE_REFRESH_REQUEST, Intent().putExtra("EXTRA_FORCE_REFRESH", true))
            // closeBooking calls finish, so setResult comes first for the caller to receive the
            // force-refresh result.
            closeBooking()
        }
        // Observe while the activity is started
        lifecycleScope.launch {
            // Collection starts at each STARTED and is cancelled at STOPPED, so the dialog is
            // never shown while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                timeoutViewModel.timeoutTriggered.collect { timedOut ->
                    if (timedOut) trackTimeoutOnce()
                    // The dialog reports its close through booking_timeout_result, which ends the booking.
                    if (timedOut && supportFragmentManager.fragments.none { it is BookingTimedOutDialogFragment })
                        // The none check keeps a second dialog from stacking when the flow emits
                        // true again after a restart, while a restored dialog is still present.
                        BookingTimedOutDialogFragment.showDialog(supportFragmentManager)
                }
            }
        }
    }
}
