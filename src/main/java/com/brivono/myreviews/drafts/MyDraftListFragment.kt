/*
 * Fragment that shows review drafts in a refreshable list. Its view model is built from the
 * feature component's draft repository and draft texts. Row taps, delete taps, the add button and
 * the empty-view retry button are all forwarded to that view model. The list is set up by the base
 * class first and then by the shared review-list configurator.
 */
package com.brivono.myreviews.drafts

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.R as CommonUiR
import com.brivono.common.ui.fragment.RefreshableListFragment
import com.brivono.common.ui.view.EmptyListView
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.myreviews.R
import com.brivono.myreviews.common.ReviewListConfiguratorFactory
import com.brivono.myreviews.di.MyReviewsComponentHolder
import com.brivono.myreviews.model.ReviewDraftItem

/**
 * The base class is given the emptiness check and the item extractor for DraftListState.
 */
class MyDraftListFragment : RefreshableListFragment<DraftListState, ReviewDraftItem, MyDraftListViewModel, MyDraftListAdapter>(DraftListState::isEmpty, DraftListState::getItems) {

    override val viewModelClass = MyDraftListViewModel::class.java

    /**
     * ViewModelProvider runs the factory only when this fragment has no view model yet, so an
     * existing one keeps its state across configuration changes.
     */
    override fun createViewModel(): MyDraftListViewModel = ViewModelProvider(
        this,
        BaseViewModelFactory {
            with(MyReviewsComponentHolder) {
                MyDraftListViewModel(
                    myReviewsComponent.myDraftsRepository,
                    myReviewsComponent.draftTexts
                )
            }
        }
    ).get(MyDraftListViewModel::class.java)

    override fun createAdapter(): MyDraftListAdapter {
        return MyDraftListAdapter(
                { draftModel -> viewModel.draftClicked(draftModel) },
                { reviewDraft -> viewModel.deleteItem(reviewDraft) }
        )
    }

    /**
     * Runs the base-class handling first and then notifies the view model.
     */
    override fun addButtonClicked() {
        super.addButtonClicked()
        viewModel.addButtonClicked()
    }

    override fun initEmptyView(emptyView: EmptyListView) {
        emptyView.changeConfig(makeEmptyViewConfig())
    }

    /**
     * The empty view shows the service-error title, description and image, and its retry action
     * goes to the view model.
     */
    private fun makeEmptyViewConfig() = EmptyListView.ViewConfig(
            getString(CommonUiR.string.error_title),
            getString(R.string.my_reviews_list_service_error_description),
            CommonUiR.drawable.img_review_sending_error,
            getString(CommonUiR.string.button_error_retry),
            { viewModel.emptyViewActionClicked() }
    )

    /**
     * The base setup runs first; the configurator's settings are then applied on top of it.
     */
    override fun initList(recyclerView: RecyclerView) {
        super.initList(recyclerView)
        with(requireContext()) { ReviewListConfiguratorFactory(this) }
            .createConfigurator()
            .initRecyclerView(recyclerView)
    }
}
