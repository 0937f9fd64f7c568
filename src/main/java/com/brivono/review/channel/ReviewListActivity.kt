/*
 * Shows a hotel's reviews. It reads launch parameters from the intent, or closes with a toast when
 * they are missing, then builds a ReviewListViewModel from the shared app component and puts a
 * list fragment in the content frame. The view model drives the screen through observed data:
 * hotel data goes to the fake-stamp tracker, navigation events go to the handler chain, and title
 * state sets the window title. Search settings also refresh the right-side settings menu. Menu
 * clicks and the sort, language and archived dialog callbacks are passed on to the view model. A
 * detail event swaps in a detailed list fragment on the back stack and disables the right-side
 * menu.
 */
package com.brivono.review.channel

import android.os.Bundle
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.fakestamp.FakeStampTracker
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity
import com.brivono.common.ui.navigationmenu.observeSideMenuState
import com.brivono.common.ui.navigator.actions.NavigationAction
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.ShowFullScreenPicturesHandler
import com.brivono.common.ui.navigator.handlers.handleEvents
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.review.channel.databinding.ReviewListActivityBinding
import com.brivono.review.channel.dialog.ReviewArchivedFilterDialogFragment
import com.brivono.review.channel.dialog.ReviewFilterDialogFragment
import com.brivono.review.channel.dialog.ReviewSortDialogFragment
import com.brivono.review.channel.navigation.ShowReviewDetailEvent
import com.brivono.review.channel.navigation.ShowReviewDetailsEventHandler
import com.brivono.review.channel.ui.ReviewSettingsMenuController
import com.brivono.common.ui.R as CommonUiR

class ReviewListActivity
    : AbstractSlidingMenuActivity("hotel/reviews"),
    ReviewSortDialogFragment.ReviewSortListener,
    ReviewFilterDialogFragment.ReviewLanguageFilterListener,
    ReviewArchivedFilterDialogFragment.ReviewArchivedFilterListener {

    // ShowReviewDetailEvent is routed to ShowReviewDetailsAction, which swaps fragments inside
    // this activity. The pictures handler gets the fragment manager through a lambda rather than
    // reading it while fields are initialized.
    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler {
        withHandler(ShowReviewDetailsEventHandler(ShowReviewDetailsAction()))
        withHandler(ShowFullScreenPicturesHandler({ supportFragmentManager }))
    }

    // Lazy, so nothing is built during construction. The bound reference in observeStates is what
    // first creates it.
    private val fakeStampTracker by lazy { FakeStampTracker(this, tracker) { supportFragmentManager } }
    // These lateinit fields are set in onCreate only after the launch parameters are found, so
    // they stay unset when the activity finishes early.
    private lateinit var binding: ReviewListActivityBinding
    private lateinit var menuController: ReviewSettingsMenuController
    private lateinit var viewModel: ReviewListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val initialParams = getInitialParams(intent)
        // The return stops onCreate from inflating views or building the view model without the
        // parameters it needs.
        if (initialParams == null) {
            Log.w(TAG, "Activity started without required information, closing")
            Toast.makeText(this, R.string.review_notfound, Toast.LENGTH_LONG).show()
            finish()
            return
        }

        binding = ReviewListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbarAsBack(binding.toolbar)

        val component = CommonAppComponentHolder.get()
        // ViewModelProvider only calls the factory when no instance exists for this activity, so
        // after recreation the existing view model keeps the parameters it was first built with.
        viewModel = ViewModelProvider(
            this,
            BaseViewModelFactory { ReviewListViewModel(
                component.hotelSource,
                initialParams.reviewListParams,
                component.authenticationManager
            ) }).get(ReviewListViewModel::class.java)

        observeStates()
        initMenuController()
        // On recreation the fragment manager restores the fragment and back stack itself. Adding
        // again would stack a second list fragment and relaunch the detail screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.review_content_frame, ReviewListFragment(), "ReviewListFragment").commit()
            openDetailsIfProvided(initialParams)
        }

        binding.reviewListWriteReviewC2a.onClick {
            viewModel.onWriteReviewClicked()
        }

        setStatusAndNavBar(findViewById<View>(CommonUiR.id.drawer_layout))
    }

    private fun observeStates() {
        viewModel.hotel.observeNotNull(this, fakeStampTracker::hotelShown)
        navigationHandler.handleEvents(this, viewModel.navigationEvents)
        viewModel.titleState.observeNotNull(this, ::updateTitleState)
    }

    private fun updateTitleState(state: ReviewListViewModel.TitleState) {
        title = makeTitle(state)
    }

    // Position is zero-based, so state.position 0 with total 12 formats review_detail_title with 1
    // and 12.
    private fun makeTitle(state: ReviewListViewModel.TitleState): String {
        return when (state) {
            ReviewListViewModel.TitleState.StateList -> getString(R.string.review_list_title)
            is ReviewListViewModel.TitleState.StateDetails -> getString(R.string.review_detail_title, state.position + 1, state.total)
        }
    }

    private fun openDetailsIfProvided(startParams: ReviewListInitialParams) {
        // A review id in the launch parameters opens the detail screen as a separate activity
        // above the list. This only happens on first creation.
        if (startParams.reviewId != null) {
            val intent = AppNavigator.getReviewDetailIntent(startParams.reviewId)
            startActivity(intent)
        }
    }

    private fun getInitialParams(intent: Intent) = ReviewListInitialValuesReader().getLaunchInformation(intent)

    // Replace plus addToBackStack lets back return to the list fragment. The app bar is expanded
    // so the toolbar shows again, and the right-side menu is disabled while details are shown.
    private fun showDetailedReview(position: Int) {
        val newDetailsFragment = ReviewDetailedListFragment.instantiate(position)
        supportFragmentManager.beginTransaction()
            .replace(R.id.review_content_frame, newDetailsFragment, "ReviewDetailedListFragment")
            .addToBackStack("ReviewDetailedListFragment")
            .commit()

        binding.appBarLayout.setExpanded(true, true)
        setRightSideMenuEnabled(false)
    }

    private fun initMenuController() {
        // attachToRoot is false, so the drawer layout only supplies layout params. The view is
        // handed to setRightSideMenu below.
        val menu = layoutInflater.inflate(R.layout.review_list_menu, drawerLayout, false)
        menuController = ReviewSettingsMenuController(applicationContext, menu)


        // Each menu callback only notifies the view model. Chosen values come back through the
        // dialog listener methods further down.
        menuController.onClosed = { viewModel.sideMenuClosedByUser() }
        menuController.onOpened = { viewModel.sideMenuOpenedByUser() }
        menuController.onSortClick = { viewModel.changeSortFilter() }
        menuController.onLanguageFilterClick = { viewModel.changeLanguageFilter() }
        menuController.onArchivedFilterClick = { viewModel.changeArchivedFilter() }

        setRightSideMenu(menu, menuController)

        // Each new search setting refreshes the menu's views.
        viewModel.nextSearchObservable.observeNotNull(this, menuController::updateViews)
        observeSideMenuState(viewModel.getSideMenuState())
    }

    // The sort, language and archived dialog fragments call these through the listener interfaces
    // this activity implements.
    override fun onSortSettingsChanged(selectedSortKey: ReviewSortKey) {
        viewModel.sortChanged(selectedSortKey)
    }

    override fun filterSelected(selectedFilter: ReviewLanguageSet) {
        viewModel.languageFilterChanged(selectedFilter)
    }

    override fun defaultFilterSelected() {
        viewModel.applyDefaultLanguageFilter()
    }

    override fun archivedFilterChanged(selectedArchived: Boolean) {
        viewModel.archivedFilterChanged(selectedArchived)
    }

    // An inner class, so execute can call showDetailedReview on the enclosing activity.
    private inner class ShowReviewDetailsAction: NavigationAction<ShowReviewDetailEvent> {
        override fun execute(event: ShowReviewDetailEvent) {
            showDetailedReview(event.position)
        }
    }

    companion object {
        private const val TAG = "ReviewListActivity"
    }

}
