/*
 * Shows the user's pictures grouped by travel in a vertical list, built on a refreshable list base
 * that drives the loading, empty, error and login-required states. Each state hook runs the base
 * version first and then installs this screen's own config. List taps, empty-view buttons, the
 * login button, the add button and the uploads menu item are all forwarded to
 * MyPicturesListViewModel, which is built over the pictures repository.
 */
package com.brivono.mypictures

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.R as UiR
import com.brivono.common.ui.fragment.RefreshableListFragment
import com.brivono.common.ui.navigator.handlers.NavigationHandlerBuilder
import com.brivono.common.ui.navigator.handlers.ShowFullScreenPicturesHandler
import com.brivono.common.ui.tools.addHorizontalSpaceOnTop
import com.brivono.common.ui.tools.addSpaceAboveContent
import com.brivono.common.ui.tools.addSpaceBelowContent
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.view.EmptyListView
import com.brivono.common.ui.view.LoginRequiredView
import com.brivono.mypictures.di.MyPicturesComponentHolder
import com.brivono.mypictures.model.TravelWithPictures
import com.brivono.mypictures.ui.TravelWithPicturesListAdapter

/**
 * The base class gets List::isEmpty as the emptiness test and an identity lambda, because the
 * loaded value is already the list of items the adapter shows.
 */
internal class MyPicturesListFragment :
    RefreshableListFragment<List<TravelWithPictures>, TravelWithPictures, MyPicturesListViewModel, TravelWithPicturesListAdapter>(
        List<TravelWithPictures>::isEmpty,
        { it }
    ) {

    // Built lazily because getString needs the fragment attached, then reused for every empty
    // state; the title is blank and the button asks the view model to send pictures.
    private val emptyListConfig: EmptyListView.ViewConfig by lazy {
        EmptyListView.ViewConfig(
            title = "",
            description = getString(R.string.my_pictures_empty_description),
            imageId = UiR.drawable.img_upload_pictures,
            buttonText = getString(R.string.my_pictures_empty_button_text),
            onButtonClickListener = { viewModel.sendPicturesClicked() }
        )
    }

    // Same text, image and button label as the empty config, but with the generic error title and
    // a button that reloads instead of sending pictures.
    private val emptyErrorConfig: EmptyListView.ViewConfig by lazy {
        EmptyListView.ViewConfig(
            title = getString(UiR.string.error_title),
            description = getString(R.string.my_pictures_empty_description),
            imageId = UiR.drawable.img_upload_pictures,
            buttonText = getString(R.string.my_pictures_empty_button_text),
            onButtonClickListener = { viewModel.reloadContributions() }
        )
    }

    override val viewModelClass = MyPicturesListViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu, so the uploads menu item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun addButtonClicked() {
        super.addButtonClicked()
        viewModel.addButtonClicked()
    }

    override fun adjustNavigation(navigationHandlerBuilder: NavigationHandlerBuilder) {
        super.adjustNavigation(navigationHandlerBuilder)
        // The fragment manager is passed as a lambda, so it is read when the handler runs rather
        // than when navigation is set up.
        navigationHandlerBuilder.withHandler(ShowFullScreenPicturesHandler { parentFragmentManager })
    }

    override fun createViewModel(): MyPicturesListViewModel = MyPicturesListViewModel(
        MyPicturesComponentHolder.myPicturesComponent.myPicturesRepository
    )

    // Each tap forwards both the travel group and the picture selected in it to the view model.
    override fun createAdapter(): TravelWithPicturesListAdapter = TravelWithPicturesListAdapter { hotelWithPictures, selectedPicture ->
        viewModel.onPictureClick(hotelWithPictures, selectedPicture)
    }

    override fun initList(recyclerView: RecyclerView) {
        super.initList(recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The same top-padding dimension sets both the space above and the space below the
        // content.
        recyclerView.addSpaceAboveContent(requireContext().getDimensionPixelSize(R.dimen.my_pictures_list_padding_top))
            .addSpaceBelowContent(requireContext().getDimensionPixelSize(R.dimen.my_pictures_list_padding_top))
            .addHorizontalSpaceOnTop(requireContext().getDimensionPixelSize(R.dimen.my_pictures_horizontal_space))
    }

    override fun initLoginView(loginRequiredView: LoginRequiredView) {
        super.initLoginView(loginRequiredView)
        // Replaces the base login prompt with this screen's texts and image; its login button
        // reports to the view model.
        loginRequiredView.changeConfig(
            LoginRequiredView.ViewConfig(
                title = getString(R.string.my_pictures_login_title),
                description = getString(R.string.my_pictures_login_text),
                imageResId = R.drawable.img_mypictures_login_required,
                onLoginClickListener = { viewModel.loginButtonClicked() }
            )
        )
    }

    override fun updateEmptyView(state: LoadingState<List<TravelWithPictures>>, emptyListView: EmptyListView) {
        super.updateEmptyView(state, emptyListView)
        // Set after super so this config replaces whatever the base update put on the empty view.
        emptyListView.changeConfig(emptyListConfig)
    }

    override fun updateErrorView(state: LoadingState.Error<List<TravelWithPictures>>, emptyListView: EmptyListView) {
        super.updateErrorView(state, emptyListView)
        // Errors reuse the empty view with the error config, so its button retries the load.
        emptyListView.changeConfig(emptyErrorConfig)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.action_my_uploads, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the open-uploads item is handled here and reported as consumed; every other item
        // goes to the base class.
        return if (item.itemId == R.id.actionbar_open_my_uploads) {
            viewModel.showUploadsClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
