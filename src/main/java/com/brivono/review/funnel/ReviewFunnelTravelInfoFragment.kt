/*
 * Collects who the user travelled with, why, when and for how long as one step of the review
 * funnel. It writes each choice straight into the shared reviewInfo and shows the main button only
 * once every required value is set. It also fills the milesAndMore section from login and cached
 * profile state, fetching the profile through the view model when none is cached. appConfig is
 * injected in onCreate before onViewCreated wires listeners and seeds defaults. onDestroyView
 * unhooks the listeners and observers and drops the binding.
 */
package com.brivono.review.funnel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.brivono.R
import com.brivono.common.AppConfig
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.review.HotelReview.TravelDuration.ONE_TO_THREE_DAYS
import com.brivono.common.api.review.HotelReview.TravelReason.BEACH
import com.brivono.common.api.review.HotelReview.TravelReason.BUSINESS
import com.brivono.common.api.review.HotelReview.TravelReason.CITY
import com.brivono.common.api.review.HotelReview.TravelReason.HIKING_WELLNESS
import com.brivono.common.api.review.HotelReview.TravelReason.OTHER
import com.brivono.common.api.review.HotelReview.TravelReason.WINTER_SPORT
import com.brivono.common.api.review.HotelReview.TraveledWith.COUPLE
import com.brivono.common.api.review.HotelReview.TraveledWith.FAMILY
import com.brivono.common.api.review.HotelReview.TraveledWith.FRIENDS
import com.brivono.common.api.review.HotelReview.TraveledWith.SINGLE
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.navigator.events.NavigationEvent
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.runIfAdded
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.widget.TileSelectView
import com.brivono.databinding.ReviewFunnelTravelInfoTileFragmentBinding
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.review.di.ReviewFunnelComponentHolder
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.view.TravelTimePicker
import com.brivono.review.funnel.viewmodel.ReviewFunnelTravelInfoViewModel

import org.joda.time.LocalDate

class ReviewFunnelTravelInfoFragment : ReviewFunnelStepFragment("reviewfunnel/travelinfo") {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * cleanUpResource.
     */
    private var _binding: ReviewFunnelTravelInfoTileFragmentBinding? = null

    /**
     * Throws if read while _binding is null, so any callback that can fire after onDestroyView
     * must not touch it.
     */
    private val binding get() = _binding!!

    private val navigationHandler by lazy {
        makeDefaultNavigationHandler()
    }
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so it
     * outlives the view and is shared by every setup method.
     */
    private val reviewFunnelTravelInfoViewModel by lazy {
        ViewModelProvider(this).get(ReviewFunnelTravelInfoViewModel::class.java)
    }

    /**
     * The milesAndMore strings are resolved lazily because getString needs an attached context;
     * each is read once and then cached.
     */
    private val milesAndMoreWithNumberTitle by lazy {
        getString(com.brivono.review.channel.R.string.miles_and_more_with_number_title)
    }

    private val milesAndMoreWithoutNumberTitle by lazy {
        getString(com.brivono.review.channel.R.string.miles_and_more_without_number_title)
    }

    private val milesAndMoreWithNumberInfo by lazy {
        getString(com.brivono.review.channel.R.string.miles_and_more_with_number_info)
    }

    private val milesAndMoreWithoutNumberInfo by lazy {
        getString(com.brivono.review.channel.R.string.miles_and_more_without_number_info)
    }

    private val milesAndMoreLoggedOutInfo by lazy {
        getString(com.brivono.review.channel.R.string.miles_and_more_logged_out_info)
    }

    /**
     * Filled by inject in onCreate; setupMilesAndMore reads it in onViewCreated, and an unset
     * lateinit would throw there.
     */
    lateinit var appConfig: AppConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReviewFunnelComponentHolder.reviewFunnelComponent.inject(this)
    }

    /**
     * One shared companion object that reads from the dataFragment it is given, not from this
     * instance's state.
     */
    override val stepProgressCounter: ProgressCounter get() = STEP_PROGRESS_COUNTER

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        _binding = ReviewFunnelTravelInfoTileFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The tile and time setups seed defaults into reviewInfo, so updateContinueButton must run
     * after them to reflect those defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupMilesAndMore()
        setUpProfileDataListener()
        setupSwipeToRefresh()

        setupTravelWith()
        setupTravelReason()
        setupTravelTimeView()

        updateContinueButton()

        binding.reviewFunnelHeader.attachToReview(this, dataFragment)
    }

    /**
     * Kept as a field so cleanUpResource can remove this exact instance; removing a fresh lambda
     * would not match the registered one.
     */
    private val navigationEventObserver: (NavigationEvent) -> Unit = { navigationEvent ->
        navigationHandler.handleEvent(navigationEvent)
    }

    /**
     * Ignores the loading state it receives and re-reads the latest cached profile via
     * setMilesInfoText.
     */
    private val profileStateObserver: (LoadingState<PrivateProfileData>) -> Unit = { _ ->
        setMilesInfoText()
    }

    /**
     * When the feature is off, the section is hidden and neither the login click listener nor the
     * navigation observer is registered.
     */
    private fun setupMilesAndMore() {
        if (appConfig.isMilesAndMoreEnabled()) {
            setMilesInfoText()
            binding.loginMilesandmore.setOnClickListener { loginClickListener(it) }
            reviewFunnelTravelInfoViewModel.navigationEvents.observeNotNull(
                viewLifecycleOwner,
                navigationEventObserver
            )
        } else {
            binding.milesAndMoreSection.visibility = View.GONE
        }
    }

    private fun setUpProfileDataListener() {
        reviewFunnelTravelInfoViewModel.observableProfileState
        .observe(viewLifecycleOwner, profileStateObserver)
    }

    /**
     * Clicks go to the view model, which answers through navigationEvents and then
     * navigationEventObserver.
     */
    private val loginClickListener: (View) -> Unit = { reviewFunnelTravelInfoViewModel.loginClicked() }


    /**
     * Three cases. A logged-out user gets the login button plus the without-number title and
     * logged-out info. A logged-in user with a cached profile loses the button, and the texts
     * depend on milesNumber. A logged-in user with no cached profile triggers a fetch, and the
     * texts stay unchanged until profileStateObserver calls back.
     */
    fun setMilesInfoText() {
        if (userInfo.isUserLoggedIn) {

            ProfileComponentHolder.profileComponent.privateProfileRepository.latestPrivateProfile?.let {
                binding.loginMilesandmore.setGone()
                if (it.milesNumber == null) {
                    binding.milesAndMoreTitle.text = milesAndMoreWithoutNumberTitle
                    binding.milesAndMoreInfo.text = milesAndMoreWithoutNumberInfo
                } else {
                    binding.milesAndMoreTitle.text = milesAndMoreWithNumberTitle
                    // The with-number info string is a format template filled with the user's
                    // email address.
                    binding.milesAndMoreInfo.text =
                        String.format(milesAndMoreWithNumberInfo, userInfo.emailAddress)
                }
            } ?: refreshProfileData()

        } else {
            binding.loginMilesandmore.setVisible()
            binding.milesAndMoreTitle.text = milesAndMoreWithoutNumberTitle
            binding.milesAndMoreInfo.text = milesAndMoreLoggedOutInfo
        }
    }

    private fun refreshProfileData() {
        reviewFunnelTravelInfoViewModel.fetchPrivateProfileData()
    }

    /**
     * Logged-out users trigger no fetch, and the spinner is cleared at once instead of waiting for
     * the fetch to finish.
     */
    private val swipeRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            if (userInfo.isUserLoggedIn) {
                refreshProfileData()
            }
            binding.swipeRefreshContainer.isRefreshing = false
        }

    private fun setupSwipeToRefresh() {
        binding.swipeRefreshContainer.setOnRefreshListener(this.swipeRefreshListener)
    }

    override fun onStart() {
        super.onStart()
        // flowController is nullable; if it is absent, the button text is silently not set.
        flowController?.setMainButtonText(getString(R.string.contribution_funnel_proceed))
        (activity as? Activity)?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }

    private fun setupTravelWith() {
        binding.travelWithTileSelect.tileSelectionListener = object :
            TileSelectView.TileSelectionListener {
            // isSettled is ignored, so every reported selection is written through.
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) =
                // only propagate the selection while the fragment is added
                runIfAdded {
                    // The cast relies on tiles holding only TravelledWithTile instances, which
                    // setupTravelWith assigns below.
                    onTravelWithSelected((tile as TravelledWithTile).travelWith)
                }
        }

        reviewInfo.apply {
            // UNKNOWN is replaced by the default tile's value and written back. A fresh reviewInfo
            // therefore counts as answered with COUPLE before any tap.
            travelWith = travelWith.takeIf { it != HotelReview.TraveledWith.UNKNOWN }
                ?: DEFAULT_TRAVELLER_WITH_TILE.travelWith
            binding.travelWithTileSelect.apply {
                tiles = TRAVELLED_WITH_TILES
                // If the stored value matches no tile, the default tile is highlighted, but
                // reviewInfo keeps the unmatched value.
                selectedTile = TRAVELLED_WITH_TILES.find { it.travelWith == travelWith }
                    ?: DEFAULT_TRAVELLER_WITH_TILE
            }
        }
    }

    internal fun onTravelWithSelected(traveledWith: HotelReview.TraveledWith) {
        reviewInfo.travelWith = traveledWith
        updateContinueButton()
    }

    private fun setupTravelReason() {
        binding.travelReasonTileSelect.tileSelectionListener = object :
            TileSelectView.TileSelectionListener {
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) =
                // only propagate the selection while the fragment is added
                runIfAdded {
                    onTravelReasonSelected((tile as TravelReasonTile).travelReason)
                }
        }

        reviewInfo.apply {
            // Same normalisation as for travelWith: UNKNOWN becomes the first reason tile's value,
            // BEACH, and is stored in reviewInfo.
            travelReason = travelReason.takeIf { it != HotelReview.TravelReason.UNKNOWN }
                ?: DEFAULT_TRAVEL_REASON_TILE.travelReason
            binding.travelReasonTileSelect.apply {
                tiles = TRAVEL_REASON_TILES
                selectedTile = TRAVEL_REASON_TILES.find { it.travelReason == travelReason }
                    ?: DEFAULT_TRAVEL_REASON_TILE
            }
        }
    }

    internal fun onTravelReasonSelected(travelReason: HotelReview.TravelReason) {
        reviewInfo.travelReason = travelReason
        updateContinueButton()
    }

    private fun setupTravelTimeView() {
        // The selectable range runs from two years before today up to today. For example, if today
        // falls in month 5 of year Y, the earliest choice is month 5 of Y-2.
        val today = LocalDate.now()
        val earliestTravelTime = today.minusYears(2)
        binding.travelTimePicker.setTravelDateRange(earliestTravelTime, today)

        // A year or month of 0 or below is treated as unset, and the picker shows the current year
        // or month instead.
        binding.travelTimePicker.selectYear(reviewInfo.travelYear.takeIf { it > 0 } ?: today.year)
        binding.travelTimePicker.selectMonth(reviewInfo.travelMonth.takeIf { it > 0 } ?: today.monthOfYear)
        // These initial selections run before travelTimeListener is assigned, so they do not reach
        // reviewInfo through it.
        binding.travelTimePicker.selectDuration(
            reviewInfo.duration.takeIf { it != HotelReview.TravelDuration.UNKNOWN } ?: ONE_TO_THREE_DAYS
        )

        binding.travelTimePicker.travelTimeListener = object : TravelTimePicker.TravelTimeListener {
            override fun yearSelected(year: Int) = runIfAdded {
                reviewInfo.travelYear = year
                updateContinueButton()
            }

            override fun monthSelected(month: Int) = runIfAdded {
                reviewInfo.travelMonth = month
                updateContinueButton()
            }

            override fun durationSelected(duration: HotelReview.TravelDuration) =
                runIfAdded {
                    reviewInfo.duration = duration
                    updateContinueButton()
                }
        }
    }

    /**
     * All five values must be set; year and month count only when above 0, and the three enums
     * only when not UNKNOWN.
     */
    private fun hasAllRequiredValues(): Boolean = with(reviewInfo) {
        travelReason != HotelReview.TravelReason.UNKNOWN &&
            travelWith != HotelReview.TraveledWith.UNKNOWN &&
            travelYear > 0 &&
            travelMonth > 0 &&
            duration != HotelReview.TravelDuration.UNKNOWN
    }

    private fun updateContinueButton() {
        flowController?.setMainButtonVisible(hasAllRequiredValues())
    }

    /**
     * Returns 0 when every required value is present and 1 otherwise.
     */
    override fun validate(): Int =
        if (hasAllRequiredValues()) {
            0
        } else {
            1
        }

    override fun onDestroyView() {
        super.onDestroyView()
        cleanUpResource()
    }

    /**
     * The listeners and observers are detached before _binding is cleared, because the binding
     * getter throws afterwards.
     */
    private fun cleanUpResource() {
        binding.loginMilesandmore.setOnClickListener(null)
        reviewFunnelTravelInfoViewModel.navigationEvents.removeObserver(navigationEventObserver)
        reviewFunnelTravelInfoViewModel.observableProfileState.removeObserver(profileStateObserver)
        binding.swipeRefreshContainer.setOnRefreshListener(null)
        _binding = null
    }

    /**
     * Each tile carries its enum value, so the selection listener can map a picked tile back to
     * reviewInfo.
     */
    class TravelledWithTile(text: Int, iconRes: Int, val travelWith: HotelReview.TraveledWith) :
        TileSelectView.Tile(text, iconRes)

    class TravelReasonTile(text: Int, iconRes: Int, val travelReason: HotelReview.TravelReason) :
        TileSelectView.Tile(text, iconRes)

    companion object {
        /**
         * List order sets the display order, and the first entry doubles as the default.
         */
        private val TRAVELLED_WITH_TILES = listOf(
            TravelledWithTile(R.string.review_funnel_travel_couple, R.drawable.ic_travel_couple, COUPLE),
            TravelledWithTile(R.string.review_funnel_travel_family, R.drawable.ic_travel_family, FAMILY),
            TravelledWithTile(R.string.review_funnel_travel_single, R.drawable.ic_travel_single, SINGLE),
            TravelledWithTile(R.string.review_funnel_travel_friends, R.drawable.ic_travel_friends, FRIENDS)
        )

        /**
         * COUPLE, the first entry, used when reviewInfo holds UNKNOWN or an unlisted value.
         */
        private val DEFAULT_TRAVELLER_WITH_TILE = TRAVELLED_WITH_TILES.first()

        private val TRAVEL_REASON_TILES = listOf(
            TravelReasonTile(R.string.review_funnel_travel_reason_beach, R.drawable.ic_travel_type_beach, BEACH),
            TravelReasonTile(R.string.review_funnel_travel_reason_wellness, R.drawable.ic_travel_type_wellness, HIKING_WELLNESS),
            TravelReasonTile(R.string.review_funnel_travel_reason_city, R.drawable.ic_travel_type_city, CITY),
            TravelReasonTile(R.string.review_funnel_travel_reason_winter, com.brivono.common.ui.R.drawable.ic_travel_type_winter, WINTER_SPORT),
            TravelReasonTile(R.string.review_funnel_travel_reason_business, R.drawable.ic_travel_type_business, BUSINESS),
            TravelReasonTile(R.string.review_funnel_travel_reason_other, R.drawable.ic_travel_type_other, OTHER)
        )

        /**
         * BEACH, the first reason tile, is the fallback for travelReason.
         */
        private val DEFAULT_TRAVEL_REASON_TILE = TRAVEL_REASON_TILES.first()

        /**
         * Each of four answered groups adds 5, giving 0 to 20. For example, year and month set,
         * duration UNKNOWN, travelWith COUPLE and reason UNKNOWN gives 2 * 5 = 10.
         */
        private val STEP_PROGRESS_COUNTER = object : ProgressCounter {

            override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {

                var progress = 0

                dataFragment.reviewInfo.apply {

                    // Only -1 counts as unset here, and year and month together score a single
                    // point.
                    if (travelYear != -1 && travelMonth != -1) {
                        progress++
                    }

                    if (duration != HotelReview.TravelDuration.UNKNOWN) {
                        progress++
                    }

                    if (travelWith != HotelReview.TraveledWith.UNKNOWN) {
                        progress++
                    }

                    if (travelReason != HotelReview.TravelReason.UNKNOWN) {
                        progress++
                    }
                }
                return progress * 5
            }
        }
    }
}
