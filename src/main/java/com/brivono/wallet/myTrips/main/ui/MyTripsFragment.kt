/*
 * Shows the user's trips under filter tabs (active, past, cancelled) and switches a view animator
 * between loading, content, login and error children. After injection in onCreate, onViewCreated
 * wires the listeners and collects the view model's possibleFilters flow. Each Ready emission
 * rebuilds the pager adapter and tabs through initContentUi and initFilters. The selected tab
 * index lives in selectedTabPos: the tab listener updates it, the instance state saves it and a
 * restore reselects it. The binding, mediator and listener are cleared in onDestroyView, so
 * binding may only be used between onCreateView and onDestroyView.
 */
package com.brivono.wallet.myTrips.main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.setting.HistorySettings
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.wallet.R
import com.brivono.wallet.common.di.WalletComponentHolder
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.MyTripsFragmentBinding
import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModel
import com.brivono.wallet.myTrips.main.viewmodel.MyTripsViewModelFactory

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MyTripsFragment : TrackedFragment("mhc/wallet/mytrips") {
    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var _binding: MyTripsFragmentBinding? = null

    /**
     * checkNotNull throws IllegalStateException if this is read while no view exists.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var bookingListViewModelFactory: MyTripsViewModelFactory

    /**
     * Created on first use with the injected factory, so it must not be read before onCreate has
     * run the injection.
     */
    private val viewModel: MyTripsViewModel by lazy {
        ViewModelProvider(this, bookingListViewModelFactory).get(MyTripsViewModel::class.java)
    }

    private val navigationHandler = this.makeDefaultNavigationHandler()

    private var historySettings: HistorySettings? = null

    /**
     * Index of the selected tab, saved under SELECTED_TAB so it survives recreation.
     */
    private var selectedTabPos = 0

    /**
     * Held so the previous mediator can be detached before a new one is attached to the same
     * TabLayout and pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Held so the old listener can be removed before a new one is added; otherwise each rebuild
     * would stack another callback.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * Tab titles, indexed by TAB_ZERO, TAB_ONE and TAB_TWO in the order active, past, cancelled.
     */
    private val tabList = arrayOf(
        R.string.active_trips_filter,
        R.string.past_trips_filter,
        R.string.cancelled_trips_filter
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any read of viewModel, whose lazy initializer needs the injected factory.
        WalletComponentHolder.walletComponent.inject(this)
        historySettings = CommonAppComponentHolder.get().appSettings.historySettings
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAB, selectedTabPos)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no saved state the index resets to 0. getTabAt returns null for an index with no
        // tab, so nothing is selected then; for example, a saved 2 with only one tab present
        // selects nothing.
        selectedTabPos = savedInstanceState?.getInt(SELECTED_TAB, 0) ?: 0
        binding.tripFilter.apply {
            getTabAt(selectedTabPos)?.select()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        _binding = MyTripsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // The loading child stays visible until the filter flow emits.
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a logout that happens while the fragment is paused replaces
        // whatever was shown with the login view.
        if (!viewModel.isUserLoggedIn()) showLoginView()
    }

    private fun initContentUi(data: ArrayList<TripType>) {
        // Each Ready emission builds a new adapter, so the old mediator is detached before a new
        // one binds the tabs to it.
        tabMediator?.detach()
        binding.viewPager.apply {
            // Swiping is off, so pages change only through tab selection.
            isUserInputEnabled = false
            adapter = TripsFilterViewPagerAdapter(this@MyTripsFragment)
        }
        tabMediator = TabLayoutMediator(binding.tripFilter, binding.viewPager) { tab, _ ->
            tab.setText(tabList[TAB_ZERO])
        }.also { it.attach() }
        initFilters(data)
    }

    private fun initFilters(filters: ArrayList<TripType>) {
        // Rebuilds only when the size differs from the current tab count, not when the contents
        // differ. The new mediator fills tabs from the fresh one-item adapter, so filters [ACTIVE]
        // matches and the adapter keeps its default list, while [ACTIVE, PAST] (2 vs 1) triggers a
        // rebuild.
        if (filters.size != binding.tripFilter.tabCount) {
            (binding.viewPager.adapter as TripsFilterViewPagerAdapter).apply {
                updateFilters(filters)
            }
            // Old tabs and the old listener are cleared so the tabs can be re-added from filters.
            binding.tripFilter.removeAllTabs()
            tabSelectedListener?.let { binding.tripFilter.removeOnTabSelectedListener(it) }
            binding.tripFilter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Every selection updates selectedTabPos; a tab that carries a badge also loses it.
                    selectedTabPos = binding.tripFilter.selectedTabPosition
                    if (tab.badge != null) {
                        tab.removeBadge()
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // do nothing
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // do nothing
                }
            }.also { tabSelectedListener = it })
            // The first tab is added without selecting it.
            binding.tripFilter.addTab(
                binding.tripFilter.newTab().setText(tabList[TAB_ZERO]), false
            )

            // Extra tabs are added only for a list of more than one filter, always PAST before
            // CANCELLED, whatever their order in the list.
            if (filters.size > 1) {
                if (filters.contains(TripType.PAST)) {
                    resources.getColor(com.brivono.common.ui.R.color.primary_watermelon, null)
                    binding.tripFilter.addTab(
                        binding.tripFilter.newTab().setText(tabList[TAB_ONE])
                    )
                }
                if (filters.contains(TripType.CANCELLED)) {
                    binding.tripFilter.addTab(
                        binding.tripFilter.newTab().setText(tabList[TAB_TWO])
                    )
                }
            }
            // Moves the pager to the index held before the rebuild, without animation.
            binding.viewPager.setCurrentItem(selectedTabPos, false)
        }
    }

    private fun initListeners() {
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
            navigationHandler.handleEvent(it)
        }
        binding.swiperefresh.setOnRefreshListener {
            // The spinner is hidden right after refresh is requested; progress is shown through
            // the flow's Loading state.
            viewModel.refresh()
            binding.swiperefresh.isRefreshing = false
        }
        binding.loginView.onloginClickListener = {
            viewModel.loginButtonClicked()
        }
        binding.errorView.onReloadButtonClick = {
            viewModel.refresh()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and stops when that
            // view is destroyed. collectLatest cancels handling of an older state once a newer one
            // arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.possibleFilters.collectLatest {
                    when (it) {
                        is LoadingState.Loading -> showLoading()
                        is LoadingState.Error -> showErrorState(it.reason)
                        is LoadingState.Ready -> {
                            val data = it.data as ArrayList<TripType>
                            showContentView(data)
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // Animator children used here: 0 loading, 1 content, 2 login, 3 error.
        binding.viewAnimator.displayedChild = 0
    }

    private fun showLoginView() {
        binding.viewAnimator.displayedChild = 2
    }

    private fun showContentView(data: ArrayList<TripType>) {
        initContentUi(data)
        // Tabs are rebuilt before the content child is shown.
        binding.viewAnimator.displayedChild = 1
    }

    private fun showError() {
        binding.viewAnimator.displayedChild = 3
    }

    fun showErrorState(errorReason: ErrorReason) {
        // NotLoggedIn and NoInternet get their own handling; every other reason shows the generic
        // retry text.
        when (errorReason) {
            ErrorReason.AuthError.NotLoggedIn -> {
                // Check if the user supposedly no longer logged in.
                if (!viewModel.isUserLoggedIn()) {
                    // Returns here, so the error view below does not cover the login view.
                    return showLoginView()
                } else {
                    // Still logged in despite the error: offer a retry instead of the login view.
                    binding.errorView.description =
                            requireContext().getString(
                                com.brivono.common.ui.R.string.button_error_retry
                            )
                }
            }
            ErrorReason.ConnectionError.NoInternet -> {
                binding.errorView.description =
                        requireContext().getString(com.brivono.common.ui.R.string.error_network)
            }
            else -> {
                binding.errorView.description =
                        requireContext().getString(
                            com.brivono.common.ui.R.string.button_error_retry
                        )
            }
        }
        // Reached in every case except a NotLoggedIn error with no logged-in user.
        showError()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released and the mediator and
        // listener are dropped; the next view builds fresh ones.
        _binding = null
        tabMediator = null
        tabSelectedListener = null
    }

    companion object {
        fun create() = MyTripsFragment()

        private const val SELECTED_TAB = "selectedTab"

        /**
         * Indexes into tabList.
         */
        private const val TAB_ZERO = 0
        private const val TAB_ONE = 1
        private const val TAB_TWO = 2
    }
}
