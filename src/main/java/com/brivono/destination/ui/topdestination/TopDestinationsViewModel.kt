/*
 * Loads the top-destination list from the repository and exposes it as a LoadingState through
 * listState. It loads once at construction and again on each refresh. Only the first load
 * publishes Loading, so a refresh keeps the old list on screen until the result arrives.
 * loadCheapestOffer stores its result on the item itself and not in the state, so observers are
 * not notified. Clicks are tracked together with the current list state, then open hotel search.
 */
package com.brivono.destination.ui.topdestination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brivono.common.api.destinations.TopDestinationsRepository
import com.brivono.common.destinations.TopDestinationItem
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.model.LoadingState
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.safeOpenActivity
import com.brivono.common.ui.viewmodel.RefreshableListStateVM
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.destination.tracking.TopDestinationsTracker
import com.brivono.tracking.common.Tracker

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TopDestinationsViewModel constructor(private val repository: TopDestinationsRepository) :
        DisposableViewModel(), RefreshableListStateVM<List<TopDestinationItem>>, WithNavigation by WithNavigationBase() {

    /**
     * Lazy, so the tracker is only built once a click happens.
     */
    private val tracker: TopDestinationsTracker by lazy { TopDestinationsTracker(Tracker.create("topdestinations")) }
    private val _state = MutableLiveData<LoadingState<List<TopDestinationItem>>>()
    override val listState: LiveData<LoadingState<List<TopDestinationItem>>>
        get() = _state

    init {
        loadTopDestinations()
    }

    override fun refresh() {
        loadTopDestinations(false)
    }

    /**
     * init uses the default true, while refresh passes false.
     */
    private fun loadTopDestinations(showLoading: Boolean = true) {
        if (showLoading) {
            // Set synchronously, so observers see Loading before the coroutine starts. The result
            // comes later through postValue.
            _state.value = LoadingState.Loading()
        }
        viewModelScope.launch {
            val state = repository.fetchDestinations("app/topDestinations")
            _state.postValue(state)
        }
    }

    /**
     * Returns the Job so the caller can wait for the offer before reading
     * destination.cheapestOffer.
     */
    fun loadCheapestOffer(destination: TopDestinationItem): Job {
        return viewModelScope.launch {
            val uuid = destination.uuid
            val filterSettings: FilterSettings = FilterSettings.copyFromLatest()
            val offer = repository.fetchOffer(uuid, filterSettings)
            // Mutates the shared item in place, and listState does not change.
            destination.cheapestOffer = offer
        }
    }

    fun onTopDestinationClicked(topDestination: TopDestinationItem) {
        tracker.destinationClicked(topDestination, listState.value)
        safeOpenActivity {
            AppNavigator.getHotelSearchIntent(topDestination.uuid!!)
        }
    }
}
