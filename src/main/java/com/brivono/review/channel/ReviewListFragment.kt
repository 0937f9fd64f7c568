/*
 * Shows a hotel's reviews in one RecyclerView that chains three adapters: a hotel header, the
 * review rows and a footer. All state comes from a ReviewListViewModel scoped to the activity, so
 * other screens in that activity share it. Setup follows lifecycle order: onCreate injects
 * appConfig, onViewCreated builds the adapters from it, and onActivityCreated starts observing, so
 * the adapters exist before the first state arrives. Each list state sets the rows, the loading
 * and empty views and the footer. Taps, menu actions and row binds go back to the view model.
 */
package com.brivono.review.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.AppConfig
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.addHorizontalSpaceOnBottom
import com.brivono.common.ui.tools.addSpaceBelowContent
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.review.channel.databinding.ReviewListFragmentBinding
import com.brivono.review.channel.di.ReviewChannelComponentHolder
import com.brivono.review.channel.reducer.ReviewListState
import com.brivono.review.channel.ui.HotelReviewsHeaderAdapter
import com.brivono.review.channel.ui.ReviewListAdapter
import com.brivono.review.channel.ui.ReviewListFooterAdapter
import com.brivono.review.channel.ui.ReviewListItemDecoration
import com.brivono.review.channel.ui.asFooterState
import javax.inject.Inject
import org.joda.time.LocalDate

class ReviewListFragment : Fragment() {

    /**
     * Set by inject in onCreate; it is first read in initRecyclerView.
     */
    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws a NullPointerException
     * outside that window.
     */
    private var _binding: ReviewListFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the fragment shares one instance with the rest of that activity.
     * It is lazy and needs an attached fragment on first use, or requireActivity throws.
     */
    private val viewModel: ReviewListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ReviewListViewModel::class.java
        )
    }

    /**
     * The adapters are assigned in initRecyclerView; dataChanged and onHotelChanged use them, so
     * observation must begin after the view exists.
     */
    private lateinit var listAdapter: ReviewListAdapter
    private lateinit var headerAdapter: HotelReviewsHeaderAdapter
    private lateinit var footerAdapter: ReviewListFooterAdapter
    private lateinit var allAdapters: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, the menu callbacks below are never called.
        setHasOptionsMenu(true)

        val reviewChannelComponent = ReviewChannelComponentHolder.reviewChannelComponent
        // Must run before onViewCreated, which reads appConfig.
        reviewChannelComponent.inject(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.review_list_filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the sort action is handled here, by opening the filter side menu; other items go to
        // the default handling.
        return if (item.itemId == R.id.actionbar_sort) {
            toggleFilterMenu()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = ReviewListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding the
        // destroyed views.
        _binding = null
    }

    private fun initRecyclerView() {
        // These values are read once per view creation, so the adapter keeps them until the view
        // is rebuilt; the resume date may be null.
        val isMilesAndMoreEnabled: Boolean = appConfig.isMilesAndMoreEnabled()
        val milesAndMoreEndDate: LocalDate = appConfig.milesAndMoreEndDate()
        val milesAndMoreResumeDate: LocalDate? = appConfig.milesAndMoreResumeDate()
        listAdapter = ReviewListAdapter(
            requireContext(),
            { review: HotelReview -> openReview(review) },
            isMilesAndMoreEnabled,
            milesAndMoreEndDate,
            milesAndMoreResumeDate
        )
        // Each review row bind reports its position to the view model.
        listAdapter.onBindPosition = { position: Int ->
            viewModel.boundIndex(
                position
            )
        }

        headerAdapter = HotelReviewsHeaderAdapter(
            requireContext(),
        ) { toggleFilterMenu() }
        footerAdapter = ReviewListFooterAdapter { viewModel.footerClicked() }
        // The argument order sets the screen order: header first, then reviews, then footer.
        allAdapters = ConcatAdapter(headerAdapter, listAdapter, footerAdapter)
        binding.list.adapter = allAdapters
        // Leaves an empty area the height of review_list_c2a_height below the last item.
        binding.list.addSpaceBelowContent(resources.getDimensionPixelSize(R.dimen.review_list_c2a_height))
        binding.list.addHorizontalSpaceOnBottom(resources.getDimensionPixelSize(R.dimen.review_divider_height))

        @DrawableRes val divider = com.brivono.common.ui.R.drawable.hotel_details_reviews_divider
        val bottomPadding = requireContext().resources
            .getDimensionPixelSize(R.dimen.review_divider_height)

        val itemDecoration = ReviewListItemDecoration(requireContext(), divider, bottomPadding)
        binding.list.addItemDecoration(itemDecoration)
    }

    private fun toggleFilterMenu() {
        viewModel.toggleSideMenu()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starting here, after onViewCreated, ensures that the binding and adapters are ready when
        // the first values arrive.
        observeData()
    }

    private fun observeData() {
        // observeNotNull with viewLifecycleOwner ties the observers to the view, and they stop
        // when it is destroyed.
        viewModel.hotel.observeNotNull(
            viewLifecycleOwner,
            this::onHotelChanged
        )

        viewModel.listState.observeNotNull(
            viewLifecycleOwner,
            this::dataChanged
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from review details.
        viewModel.listResumed()
    }

    /**
     * One state updates the rows, then the progress and empty views, then the footer.
     */
    internal fun dataChanged(reviewListState: ReviewListState) {
        updateReviewList(reviewListState)
        updateEmptyState(reviewListState)
        updateFooterState(reviewListState)
    }

    private fun updateReviewList(state: ReviewListState) {
        listAdapter.items = state.items()
    }

    private fun updateEmptyState(state: ReviewListState) {
        // The progress view shows only while isCleanLoading is true. The empty text needs both a
        // ready state and no data, so an empty list that is still loading shows no empty message.
        binding.contentLoadProgress.root.visibility = UITools.visibleOrGone(state.isCleanLoading())
        binding.reviewEmptyText.visibility = UITools.visibleOrGone(state.isReady() && !state.hasData())
    }

    private fun updateFooterState(state: ReviewListState) {
        // asFooterState maps the list state to the footer's own state.
        footerAdapter.state = state.asFooterState()
    }

    internal fun onHotelChanged(item: Hotel?) {
        // A null hotel is passed on to the header as it is.
        headerAdapter.hotel = item
    }

    private fun openReview(review: HotelReview) {
        viewModel.showReviewDetails(review)
    }

    companion object {
        const val TAG = "ReviewListFragment"
    }
}
