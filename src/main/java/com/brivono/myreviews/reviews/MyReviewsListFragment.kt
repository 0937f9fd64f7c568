/*
 * Shows a refreshable list of reviews, each with its media, and sends every user action to
 * MyReviewsListViewModel. The base RefreshableListFragment drives the list, empty, error and login
 * views and calls the hooks overridden here. Each hook calls super first and then applies this
 * screen's settings. The adapter is built from a review formatter and a picture source capped at
 * the review picture size. After the view is created, deletion outcomes from the view model's
 * reviewDeletionState are turned into long toasts.
 */
package com.brivono.myreviews.reviews

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.fragment.RefreshableListFragment
import com.brivono.common.ui.images.ImageSourceProvider
import com.brivono.common.ui.images.MediaSize
import com.brivono.common.ui.tools.getDimensionPixelSize
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.view.EmptyListView
import com.brivono.common.ui.view.LoginRequiredView
import com.brivono.mypictures.model.PictureData
import com.brivono.mypictures.ui.createPictureDataSourceProvider
import com.brivono.myreviews.R
import com.brivono.myreviews.common.ReviewListConfiguratorFactory
import com.brivono.myreviews.di.MyReviewsComponentHolder
import com.brivono.myreviews.model.ReviewDeletionState
import com.brivono.myreviews.model.ReviewDeletionState.CONNECTION_ERROR
import com.brivono.myreviews.model.ReviewDeletionState.CREDENTIALS_ERROR
import com.brivono.myreviews.model.ReviewDeletionState.DELETION_ERROR
import com.brivono.myreviews.model.ReviewDeletionState.DELETION_SUCCESS
import com.brivono.myreviews.model.ReviewWithMediaItem
import com.brivono.common.ui.R as CommonUiR

// The loaded data is the review list itself: emptiness is checked on it and it is shown as is
class MyReviewsListFragment : RefreshableListFragment<List<ReviewWithMediaItem>, ReviewWithMediaItem, MyReviewsListViewModel, MyReviewsListAdapter>(
    List<ReviewWithMediaItem>::isEmpty,
    { it }
) {
    override val viewModelClass = MyReviewsListViewModel::class.java
    // The view model gets the repository held by the MyReviewsComponentHolder component.
    override fun createViewModel() = MyReviewsListViewModel(MyReviewsComponentHolder.myReviewsComponent.myReviewsRepository)

    // requireContext throws if the fragment is not attached. The click and delete lambdas read
    // viewModel only when a row is tapped, not when the adapter is built.
    override fun createAdapter(): MyReviewsListAdapter {
        val reviewListFormatter = ReviewListFormatterFactory(requireContext()).createReviewListFormatter()
        val pictureImageSelector = requireContext().makePictureImageSelector()
        return MyReviewsListAdapter(
            pictureImageSelector,
            reviewListFormatter,
            { review -> viewModel.reviewClicked(review) },
            { review -> viewModel.onReviewDeleteClick(review) },
        )
    }

    // Lazy, because getString needs an attached fragment and would fail in a plain property
    // initializer. The config is built once and reused every time the empty state is shown.
    private val emptyListConfig by lazy {
        EmptyListView.ViewConfig(
            title = getString(R.string.my_reviews_empty_title),
            description = getString(CommonUiR.string.contributions_empty_description),
            imageId = CommonUiR.drawable.img_empty_contributions,
            buttonText = getString(CommonUiR.string.contributions_empty_button_text),
            onButtonClickListener = { viewModel.writeReviewClicked() }
        )
    }

    // Same layout as the empty config, but the button reloads contributions instead of starting a
    // new review.
    private val emptyErrorConfig by lazy {
        EmptyListView.ViewConfig(
            title = getString(CommonUiR.string.error_title),
            description = getString(R.string.my_reviews_list_service_error_description),
            imageId = CommonUiR.drawable.img_review_sending_error,
            buttonText = getString(CommonUiR.string.button_error_retry),
            onButtonClickListener = { viewModel.reloadContributions() }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the observer when the view is destroyed. A
        // re-created view therefore does not stack a second observer on the same LiveData.
        viewModel.reviewDeletionState.observeNotNull(
            viewLifecycleOwner,
            ::updateReviewDeletionState
        )
    }

    private fun updateReviewDeletionState(reviewDeletionState: ReviewDeletionState) {
        // Only these four outcomes produce a message. Any other state falls into else and shows
        // nothing.
        when (reviewDeletionState) {
            DELETION_SUCCESS -> {
                val text = requireContext().getString(CommonUiR.string.review_deletion_success)
                showDeletionResponse(text)
            }
            DELETION_ERROR -> {
                val text = requireContext().getString(CommonUiR.string.review_deletion_error)
                showDeletionResponse(text)
            }
            CREDENTIALS_ERROR -> {
                val text = requireContext().getString(CommonUiR.string.review_deletion_credentials_error)
                showDeletionResponse(text)
            }
            CONNECTION_ERROR -> {
                val text = requireContext().getString(CommonUiR.string.review_deletion_connection_error)
                showDeletionResponse(text)
            }
            else -> Unit
        }
    }

    private fun showDeletionResponse(text: String) {
        // Uses the nullable context rather than requireContext.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    // The width and height dimension resources are converted to pixels and form the largest size
    // requested for review pictures.
    private fun Context.makePictureImageSelector(): ImageSourceProvider<PictureData> {
        val imageMaxSize = MediaSize(
            getDimensionPixelSize(R.dimen.review_picture_width),
            getDimensionPixelSize(R.dimen.review_picture_height)
        )
        return createPictureDataSourceProvider(imageMaxSize)
    }

    // The base class handles the button first, then the view model is told.
    override fun addButtonClicked() {
        super.addButtonClicked()
        viewModel.addButtonClicked()
    }

    // The base setup runs first, then the config replaces it with review-specific texts, image and
    // a login action routed to the view model.
    override fun initLoginView(loginRequiredView: LoginRequiredView) {
        super.initLoginView(loginRequiredView)
        loginRequiredView.changeConfig(
            LoginRequiredView.ViewConfig(
                title = getString(R.string.my_reviews_login_required_title),
                description = getString(R.string.my_reviews_login_required_description),
                imageResId = CommonUiR.drawable.img_review_sending_error,
                onLoginClickListener = { viewModel.loginButtonClicked() }
            )
        )
    }

    override fun initList(recyclerView: RecyclerView) {
        super.initList(recyclerView)
        // The configurator applies review-list RecyclerView settings on top of whatever the base
        // initialisation set up.
        ReviewListConfiguratorFactory(requireContext()).createConfigurator().initRecyclerView(recyclerView)
    }

    override fun updateEmptyView(state: LoadingState<List<ReviewWithMediaItem>>, emptyListView: EmptyListView) {
        super.updateEmptyView(state, emptyListView)
        // Applied after super, so the review-specific empty config replaces anything the base
        // class configured.
        emptyListView.changeConfig(emptyListConfig)
    }

    override fun updateErrorView(state: LoadingState.Error<List<ReviewWithMediaItem>>, emptyListView: EmptyListView) {
        super.updateErrorView(state, emptyListView)
        // The error state reuses the same EmptyListView, swapping in the error config so its retry
        // button reloads.
        emptyListView.changeConfig(emptyErrorConfig)
    }
}
