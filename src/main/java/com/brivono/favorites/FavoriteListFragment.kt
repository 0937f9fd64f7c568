/*
 * Shows the user's favorite hotels in an editable list whose content follows the LiveData state of
 * FavoritesListViewModel. Each state is turned into a visible section and a data set. A successful
 * load shows the empty-list config, a service error shows the retry config, and a missing login
 * shows the login section. In every one of these cases the data is handed to the base class
 * through onDataLoaded. Swipe-to-refresh and the retry button both go through reload to the view
 * model. In edit mode, updateVisibleStatus resolves the selected ids through the local hotel data
 * source and adds or deletes those hotels through the same view model.
 */
package com.brivono.favorites

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.R as CommonR
import com.brivono.common.auth.BrivonoAuthenticator
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.setting.AppSettings
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.extensions.requestInAppReviewDialog
import com.brivono.common.ui.fragment.EditableListFragment
import com.brivono.common.ui.fragment.FavoritesListTracker
import com.brivono.common.ui.fragment.ListEditTracker
import com.brivono.common.ui.tools.FirstRowItemSeparator
import com.brivono.common.ui.tools.RecyclerItemSeparator
import com.brivono.common.ui.tools.SelectableRecyclerAdapter
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.view.EmptyListView
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.favorites.databinding.FavoriteListFragmentBinding
import com.brivono.favorites.ui.FavoriteListAdapter
import com.brivono.favorites.viewmodel.FavoritesListViewModel

class FavoriteListFragment : EditableListFragment<HotelModel>("favourites") {

    private val appSettings: AppSettings
    private val hotelLocalDataSource: HotelLocalDataSource

    private var _binding: FavoriteListFragmentBinding? = null
    /**
     * Set by the first successful state, so the shown or empty analytics event fires at most once
     * per fragment instance, even across later reloads.
     */
    private var alreadyLoaded = false
    override lateinit var adapter: FavoriteListAdapter
    /**
     * Throws unless called between onViewCreated, where _binding is set, and onDestroyView, where
     * it is cleared.
     */
    private val binding get() = _binding!!

    private val favoritesListViewModel by lazy {
        ViewModelProvider(this).get(FavoritesListViewModel::class.java)
    }

    /**
     * Both dependencies come from the common component at construction, so they exist before any
     * lifecycle callback uses them.
     */
    init {
        appSettings = CommonAppComponentHolder.get().appSettings
        hotelLocalDataSource = CommonAppComponentHolder.get().hotelLocalDataSource
    }

    private val emptyListConfig by lazy {
        EmptyListView.ViewConfig(
            title = getString(R.string.favorites_empty_title),
            description = getString(R.string.favorites_empty_description),
            imageId = R.drawable.img_favorites_empty,
            buttonText = getString(R.string.favorites_empty_button_text),
            onButtonClickListener = { openSearch() }
        )
    }

    private val emptyErrorConfig by lazy {
        EmptyListView.ViewConfig(
            title = getString(CommonUiR.string.error_title),
            description = getString(R.string.favorites_list_service_error_description),
            imageId = CommonUiR.drawable.img_review_sending_error,
            buttonText = getString(CommonUiR.string.button_error_retry),
            onButtonClickListener = { reload() }
        )
    }

    /**
     * The cast holds only while listEditTracker is the object built by createListEditTracker
     * below; any other tracker type makes it throw.
     */
    private val favoritesListTracker: FavoritesListTracker
        get() = listEditTracker as FavoritesListTracker

    /**
     * Edit is offered only for Success, so loading, error and login states, which show an empty
     * list, cannot enter action mode.
     */
    private fun updateEditButtonVisibility(favoritesState: FavoritesState?) {
        val isVisible = favoritesState is FavoritesState.Success
        toolbar.menu?.findItem(CommonUiR.id.actionbar_edit)?.isVisible = isVisible
    }

    override fun createListEditTracker(): ListEditTracker {
        return FavoritesListTracker(tracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null state is treated as Loading, which reaches the else branch and only hides the
        // edit action.
        favoritesListViewModel.getFavoritesState().observe(this) { favorites ->
            onFavoritesStateChanged(favorites ?: FavoritesState.Loading)
        }
    }

    override fun onStart() {
        super.onStart()
        val historySettings = appSettings.historySettings

        // The review prompt is requested only when the global trigger is set and the favorites
        // flag is still false. Setting the flag limits it to one request from here. With no
        // activity attached, the flag stays false and the check runs again on the next start.
        if (historySettings.isMarketReviewTriggered && !historySettings.isFavoritesMarketReviewPrevented) {
            activity?.let {
                it.requestInAppReviewDialog()
                historySettings.isFavoritesMarketReviewPrevented = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onFavoritesStateChanged(favorites: FavoritesState) {
        updateEditButtonVisibility(favorites)

        when (favorites) {
            is FavoritesState.Success -> {
                trackFavoritesLoaded(favorites.favorites)
                setupEmptyView()
                onDataLoaded(favorites.favorites)
            }
            // Error and login states pass an empty list so the hotels shown before are replaced
            // while the matching section is displayed.
            FavoritesState.ServiceError -> {
                setupServerErrorView()
                onDataLoaded(emptyList())
            }
            FavoritesState.UserNotLoggedInError -> {
                setupLoginView()
                onDataLoaded(emptyList())
                favoritesListTracker.trackLoginView()
            }
            else -> Unit
        }
    }

    override fun onDataLoaded(data: List<HotelModel>) {
        // Hotels without an id are dropped. For example, five hotels with one null id give four
        // rows.
        val filteredData = data.filter { it.id != null }
        super.onDataLoaded(filteredData)
        // Stops the swipe spinner for every state that reaches here, including errors.
        binding.swipeContainer.isRefreshing = false
    }

    private fun trackFavoritesLoaded(data: List<HotelModel>) {
        if (alreadyLoaded) return
        alreadyLoaded = true

        if (data.isEmpty()) {
            favoritesListTracker.trackEmptyFavoritesList()
        } else {
            // The count is taken before onDataLoaded filters out null ids, so three hotels with
            // one null id are tracked as 3 but shown as 2.
            favoritesListTracker.trackFavoritesShown(data.size)
        }
    }

    private fun setupEmptyView() {
        with(binding) {
            emptySection.setVisible()
            loginSection.setGone()

            emptySection.changeConfig(emptyListConfig)
        }
    }

    private fun setupServerErrorView() {
        with(binding) {
            emptySection.setVisible()
            loginSection.setGone()

            emptySection.changeConfig(emptyErrorConfig)
        }
    }

    /**
     * Only the login section is shown, because emptySection is hidden here.
     */
    private fun setupLoginView() {
        with(binding) {
            emptySection.setGone()
            loginSection.setVisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter, binding and menu are set up before super.onViewCreated, so they already
        // exist when the base class's onViewCreated runs.
        adapter = FavoriteListAdapter(requireContext())
        _binding = FavoriteListFragmentBinding.bind(view)
        binding.swipeContainer.setOnRefreshListener { reload() }
        initMenu()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun initMenu() {
        toolbar.inflateMenu(CommonUiR.menu.action_edit)
        // Returns true only for the edit item, marking it handled; other items return false and
        // are left to other handlers.
        toolbar.setOnMenuItemClickListener { item: MenuItem ->
            if (item.itemId == CommonUiR.id.actionbar_edit) {
                enterActionMode()
                true
            } else {
                false
            }
        }
    }

    override fun fragmentLayout(): Int {
        return R.layout.favorite_list_fragment
    }

    override fun createEditHandler(): EditHandler {
        return FavoritesEditHandler()
    }

    override fun reload() {
        favoritesListViewModel.reloadFavorites()
    }

    override fun initEmptyView(emptyView: View) {
        with(binding) {
            emptySection.visibility = View.VISIBLE
            loginSection.visibility = View.GONE
            // The login click is tracked first, then the authorization flow is started from the
            // hosting activity.
            loginSection.onloginClickListener = {
                favoritesListTracker.loginClicked()
                BrivonoAuthenticator.goToAuthorization(requireActivity(), null)
            }
        }
    }

    fun openSearch() {
        findNavController().navigate(CommonR.id.navigation_search)
    }

    override fun handleItemClick(item: HotelModel, position: Int) {
        // Hotels without a uuid ignore clicks, because no deep link can be built for them.
        item.uuid?.also { uuid ->
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    WebLinkParsers.HOTEL_DETAILS_PARSER.buildHotelDeepLink(uuid)
                )
            )
        }
    }

    override fun configureRecyclerView(recyclerView: RecyclerView, adapter: SelectableRecyclerAdapter<HotelModel, *>) {
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.addItemDecoration(createSpacingDecoration())
        recyclerView.addItemDecoration(createSpacingAboveFirst())

        adjustPadding(recyclerView)

        recyclerView.scrollBarStyle
        recyclerView.adapter = adapter
    }

    private fun createLayoutManager(): RecyclerView.LayoutManager {
        // The column count comes from resources, so a value of 2 gives a two-span grid and 1 gives
        // a plain vertical list.
        val itemsInRow = resources.getInteger(R.integer.favorite_list_columns)
        return if (itemsInRow > 1) {
            GridLayoutManager(context, itemsInRow)
        } else {
            LinearLayoutManager(context)
        }
    }

    private fun createSpacingDecoration(): RecyclerView.ItemDecoration {
        // toInt truncates fractional pixels here, while the first-row spacing uses
        // getDimensionPixelSize, which rounds.
        val horizontalSpacing = resources.getDimension(R.dimen.favorite_item_space_horizontal).toInt()
        val verticalSpacing = resources.getDimension(R.dimen.favorite_item_space_vertical).toInt()

        val separations = Separations(horizontalSpacing, 0, horizontalSpacing, verticalSpacing)
        return RecyclerItemSeparator(separations, false)
    }

    private fun createSpacingAboveFirst(): RecyclerView.ItemDecoration {
        val spacingTop = resources.getDimensionPixelSize(R.dimen.favorite_item_first_row_space_top)
        val separations = Separations(top = spacingTop)
        return FirstRowItemSeparator(separations)
    }

    private fun adjustPadding(recyclerView: RecyclerView) {
        val paddingLeftRight = resources.getDimension(R.dimen.favorite_padding_sides).toInt()
        recyclerView.setPadding(paddingLeftRight, 0, paddingLeftRight, 0)

        // Top padding is added as a first-row decoration rather than view padding. It stacks with
        // the one from createSpacingAboveFirst and scrolls away with the first row; a zero value
        // adds nothing.
        val paddingTop = resources.getDimension(R.dimen.favorite_padding_top).toInt()
        if (paddingTop > 0) {
            val separations = Separations(top = paddingTop)
            recyclerView.addItemDecoration(FirstRowItemSeparator(separations))
        }
    }

    override suspend fun updateVisibleStatus(itemIds: LongArray, visible: Boolean): Boolean {
        // An empty selection returns false without querying the data source or the view model.
        if (itemIds.isEmpty()) {
            return false
        }

        // The ids are resolved to full hotels before they are handed to the view model. True is
        // returned once the add or delete has been requested.
        val hotels = hotelLocalDataSource.getByIds(itemIds.toList())
        if (visible) {
            addToFavorites(hotels)
        } else {
            removeFromFavorites(hotels)
        }
        return true
    }

    private fun addToFavorites(hotels: List<HotelModel>) {
        favoritesListViewModel.addFavorites(hotels)
    }

    private fun removeFromFavorites(hotels: List<HotelModel>) {
        favoritesListViewModel.deleteFavorites(hotels)
    }

    private inner class FavoritesEditHandler : EditHandler() {
        override fun prepareTitle(): String {
            val selectedHotelsCounts = adapter.selectedItemCount
            // No selection uses a dedicated string. Otherwise the plural form is chosen by the
            // count, which is also the format argument, so 3 selected gives the "other" form
            // showing 3.
            return if (selectedHotelsCounts == 0) {
                getString(CommonR.string.favorites_remove_hotels_zero)
            } else {
                resources.getQuantityString(CommonR.plurals.favorites_remove_hotels, selectedHotelsCounts, selectedHotelsCounts)
            }
        }
    }
}
