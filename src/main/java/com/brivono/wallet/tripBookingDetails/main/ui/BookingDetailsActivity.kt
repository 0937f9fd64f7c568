/*
 * Shows the details of one booking in a tabbed pager under a switchable header. The booking id,
 * trip type and initially requested header come from the launching intent. The view model prepares
 * the data first; the UI is then built from its tab list, title, duration and image URL. Selecting
 * a tab swaps the header between a title/duration group and a flight group with departure, arrival
 * and stopovers. A missing intent, or an exception while preparing or building, shows an error
 * toast and finishes the activity.
 */
package com.brivono.wallet.tripBookingDetails.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.extensions.getQuantityString
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.BookingDetailsActivityBinding
import com.brivono.wallet.tripBookingDetails.main.viewmodel.HeaderType
import com.brivono.wallet.tripBookingDetails.main.viewmodel.TripDetailsViewModel
import com.brivono.wallet.tripBookingDetails.main.viewmodel.TripsDetailsModelFactory
import javax.inject.Inject

class BookingDetailsActivity : TrackedActivity("mhc/wallet/tripdetails") {

    /**
     * View binding set in onCreate by inflate; every UI method reads it through binding and needs
     * that assignment to have run.
     */
    private lateinit var _binding: BookingDetailsActivityBinding
    private val binding
        get() = _binding

    @Inject
    lateinit var tripDetailsViewModelFactory: TripsDetailsModelFactory

    private lateinit var bookingId: String
    private var tripType = TripType.UNKNOWN
    private var headerType = HeaderType.OVERVIEW

    /**
     * Lazy because the factory is a lateinit filled by injection; the first access must come after
     * inject in onCreate.
     */
    private val viewModel: TripDetailsViewModel by lazy {
        ViewModelProvider(this, tripDetailsViewModelFactory)
            .get(TripDetailsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = BookingDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must stay before the first viewModel access below, otherwise the lazy block reads an
        // uninitialized factory.
        WalletComponentHolder.walletComponent.inject(this)

        // A null intent skips data loading entirely and goes straight to the error toast and
        // finish.
        intent?.let {
            fetchValuesFromIntent(it)

            // prepareData has to run before initUi, since initUi reads tabList and preparedData
            // from the view model.
            try {
                viewModel.prepareData(bookingId, tripType)
                initUi()
            } catch (e: Exception) {
                closeActivityWithToast()
            }
        } ?: kotlin.run {
            closeActivityWithToast()
        }

        setStatusAndNavBar(binding.root)
    }

    private fun closeActivityWithToast() {
        showShortToast(getString(R.string.toast_error_message))
        finish()
    }

    /**
     * Enums travel as ordinals; missing extras default to UNKNOWN and OVERVIEW, and a missing
     * booking id falls back to "emptyId".
     */
    private fun fetchValuesFromIntent(intent: Intent) {
        val tripTypeValue = intent.getIntExtra(
            "tripType",
            TripType.UNKNOWN.ordinal
        )
        tripType = TripType.values()[tripTypeValue]
        bookingId = intent.getStringExtra("booking") ?: "emptyId"

        val headerValue = intent.getIntExtra(
            "headerIntentKey",
            HeaderType.OVERVIEW.ordinal
        )
        headerType = HeaderType.values()[headerValue]
    }

    private fun initUi() {
        binding.headerTitle.text = viewModel.getTitle(context)
        binding.headerDuration.text = viewModel.getTripDuration()
        binding.headerGroup.isVisible = true

        // Adapter and mediator use the same viewModel.tabList, so page i is always labelled by tab
        // i.
        binding.viewPager.adapter =
            TripDetailsViewPagerAdapter(this, bookingId, viewModel.tabList, tripType)

        if (!viewModel.shouldShowTabs()) {
            binding.tabLayout.isVisible = false
            binding.divider.isVisible = false
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(viewModel.tabList[position].tabNameResId)
        }.attach()

        // Registered before the select call below so a preselected later tab updates the header;
        // the first tab is already selected, so selecting it again only counts as a reselect and
        // keeps the header set above.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateHeaderArea(viewModel.tabList[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // TabLayout.getTabAt returns null for an out-of-range index, in which case nothing is
        // selected.
        binding.tabLayout.getTabAt(viewModel.getSelectedTab(headerType))?.select()

        val imageUrl = viewModel.getImageUrl(binding.heroAreaImage.width)
        val placeholderImage = ContextCompat.getDrawable(
            context,
            com.brivono.wallet.R.drawable.hotel_placeholder
        )
        // The placeholder is always the hotel image; only the error image depends on travel kind,
        // with FLIGHT getting a flight picture.
        val error = when (viewModel.preparedData.travelKind) {
            TravelKind.FLIGHT -> ContextCompat.getDrawable(
                context,
                com.brivono.wallet.R.drawable.flight_booking
            )
            else -> ContextCompat.getDrawable(
                context,
                com.brivono.wallet.R.drawable.no_hotelimage_landscape
            )
        }
        PicassoTools.loadImageInto(imageUrl, 0, binding.heroAreaImage, placeholderImage, error, null)
    }

    private fun updateHeaderArea(type: HeaderType) {
        when (type) {
            HeaderType.OVERVIEW -> showOverviewMetadata()
            HeaderType.OUTBOUND -> showFlightMetaData(HeaderType.OUTBOUND)
            HeaderType.INBOUND -> showFlightMetaData(HeaderType.INBOUND)
            else -> {}
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the header group's space, so the two overlapping groups can
     * swap without resizing the header.
     */
    private fun showFlightMetaData(type: HeaderType) {
        binding.departure.text = viewModel.getDeparture(type)
        binding.arrival.text = viewModel.getArrival(type)
        updateStopoverUi(type)
        binding.flightGroup.isVisible = true
        binding.headerGroup.visibility = View.INVISIBLE
    }

    private fun updateStopoverUi(type: HeaderType) {
        // Only INBOUND reads the inbound count; OUTBOUND uses the outbound one.
        val stopOver = if (type == HeaderType.INBOUND) {
            viewModel.preparedData.inBoundStopOver
        } else {
            viewModel.preparedData.outBoundStopOver
        }

        // For example 0 gives the direct image, 1 the one-stop image, and 3 the multi-stop image.
        binding.stopoverImage.setImageResource(
            when (stopOver) {
                0 -> com.brivono.wallet.R.drawable.img_direct
                1 -> com.brivono.wallet.R.drawable.img_one_stop
                else -> com.brivono.wallet.R.drawable.img_multi_stop
            }
        )

        // Zero uses the fixed direct-flight text; for 2 the plural resource is chosen by quantity
        // 2 and also formatted with 2.
        binding.stopoverText.text = when (stopOver) {
            0 -> getString(com.brivono.wallet.R.string.trip_details_direct_flight)
            else -> getQuantityString(
                com.brivono.common.ui.R.plurals.offer_list_flight_stops,
                stopOver,
                stopOver
            )
        }
    }

    private fun showOverviewMetadata() {
        binding.headerTitle.text = viewModel.getTitle(context)
        binding.headerDuration.text = viewModel.getTripDuration()
        binding.headerGroup.isVisible = true
        binding.flightGroup.visibility = View.INVISIBLE
    }
}
