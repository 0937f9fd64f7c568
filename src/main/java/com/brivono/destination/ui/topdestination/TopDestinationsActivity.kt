/*
 * Hosts the top destinations screen by inflating the layout and routing the view model's
 * navigation events and list state to their handlers. The view model, adapter and section
 * presenter are created lazily on first use, so binding must be inflated before the presenter is
 * touched. When the adapter binds an item for the first time, it calls lazyLoadingUpdater. That
 * callback asks the view model for the cheapest offer and rebinds the item once that job ends.
 */
package com.brivono.destination.ui.topdestination

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.destination.databinding.ActivityTopDestinationsBinding
import com.brivono.destination.di.DestinationComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This [TrackedActivity] shows "Top Destinations".
 */
class TopDestinationsActivity: TrackedActivity("topdestinations") {

    private lateinit var binding: ActivityTopDestinationsBinding
    private val viewModelClass = TopDestinationsViewModel::class.java
    /**
     * Built on first access through a factory that calls createViewModel; ViewModelProvider scopes
     * the instance to this activity.
     */
    private val viewModel : TopDestinationsViewModel by lazy {
        val factory = BaseViewModelFactory { createViewModel() }
        ViewModelProvider(this, factory).get(viewModelClass)
    }

    internal val adapter: TopDestinationsListAdapter by lazy {
        createAdapter()
    }

    private val presenter: TopDestinationsSectionPresenter by lazy {
        createPresenter()
    }

    private val itemPresenter = TopDestinationItemPresenter()

    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler()

    private val lazyLoadingUpdater = object : LazyLoadingUpdater<TopDestinationItem> {
        override fun fetchData(data: TopDestinationItem, position: Int) {
            // Waits for the returned job, then hands the same item back to the adapter so that
            // notifyItemChanged rebinds it. informationTracker is already set for that position,
            // so the rebind starts no second fetch. The coroutine runs in lifecycleScope and is
            // cancelled with the activity.
            val job = viewModel.loadCheapestOffer(data)
            // Refresh the item on the main thread once the offer has been loaded
            lifecycleScope.launch {
                job.join()
                withContext(Dispatchers.Main) {
                    adapter.changeItem(data, position)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTopDestinationsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initToolbarAsBack(binding.toolbar)
        viewModel.navigationEvents.observeNotNull(this) { navigationHandler.handleEvent(it) }
        // The bound reference presenter::updateState evaluates presenter here, which in turn
        // builds the adapter and needs the binding set above.
        viewModel.listState.observeNotNull(this, presenter::updateState)
        setStatusAndNavBar(binding.root)
    }

    /* ---------------------------------------------------
     *  DI
     * --------------------------------------------------- */

    internal fun createViewModel() : TopDestinationsViewModel {
        val repository = DestinationComponentHolder.destinationComponent.topDestinationsRepository
        return TopDestinationsViewModel(repository)
    }

    /**
     * The item size is computed once, from the orientation at creation time. Clicks are forwarded
     * to the view model.
     */
    private fun createAdapter() = TopDestinationsListAdapter(
        this.itemPresenter.getItemSizeForTopDestinationItem(this),
        { viewModel.onTopDestinationClicked(it) }, lazyLoadingUpdater
    )

    private fun createPresenter() = TopDestinationsSectionPresenter(
        binding.sectionTopDestinations,
        adapter
    )
}
