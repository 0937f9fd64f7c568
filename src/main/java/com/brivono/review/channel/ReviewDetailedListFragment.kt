/*
 * Shows reviews as a horizontally snapping pager of detailed cards, driven by a
 * ReviewListViewModel that is scoped to the host activity. When the view is created, a
 * ConcatAdapter of the details adapter followed by a footer adapter is attached, and then the view
 * model's list state is observed. Each state emission pushes new items, updates the footer and may
 * show a load-more error toast. The current page index is stored in position: it comes from saved
 * state first and from the instantiate arguments second, and it is reported back to the view model
 * whenever the pager settles. Clicks on a card reach view model actions through anonymous listener
 * objects.
 */
package com.brivono.review.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.AppConfig
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.extensions.withArguments
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onPositionSettled
import com.brivono.common.ui.tools.setPagerSnapHelper
import com.brivono.common.ui.tools.showShortToast
import com.brivono.review.channel.databinding.ReviewDetailsPagerFragmentBinding
import com.brivono.review.channel.detail.ReviewDetailsAdapter
import com.brivono.review.channel.detail.fragment.ReviewDetailSectionsBuilder
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener
import com.brivono.review.channel.detail.listener.ReportClickListener
import com.brivono.review.channel.detail.listener.ReviewHelpfulClickListener
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import com.brivono.review.channel.di.ReviewChannelComponentHolder
import com.brivono.review.channel.domain.ReviewFormatter
import com.brivono.review.channel.reducer.ReviewListState
import com.brivono.review.channel.ui.ReviewListFooterAdapter
import com.brivono.review.channel.ui.asFooterState
import javax.inject.Inject

class ReviewDetailedListFragment : Fragment() {

    @Inject
    lateinit var appConfig: AppConfig

    private var _binding: ReviewDetailsPagerFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares the instance held by
     * the activity. The lazy delegate defers requireActivity until first use, after the fragment
     * is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[ReviewListViewModel::class.java]
    }
    /**
     * -1 means there is no page to restore, and onDataChanged then skips the scroll and the title
     * update.
     */
    private var position: Int = -1

    private lateinit var footerAdapter: ReviewListFooterAdapter
    private lateinit var reviewDetailsAdapter: ReviewDetailsAdapter
    private lateinit var allAdapters: ConcatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A saved bundle wins over the arguments, so recreation returns to the last settled page.
        // For example, if the fragment started at 2 and the user swiped to 5, rotation restores 5.
        // The arguments are read only when there is no bundle.
        position = savedInstanceState?.getInt(ARG_POSITION, -1) ?: arguments?.getInt(ARG_POSITION, -1)?:-1
        // Fills appConfig, which createDetailsAdapter reads later in onViewCreated.
        ReviewChannelComponentHolder.reviewChannelComponent.inject(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_POSITION, position)
    }

    override fun onResume() {
        super.onResume()
        viewModel.detailsResumed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReviewDetailsPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = binding.reviewDetailsPager
        initRecyclerView(recyclerView)
        viewModel.listState.observeNotNull(viewLifecycleOwner, this::dataChanged)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun initRecyclerView(recyclerView: RecyclerView) {
        initAdapters()
        recyclerView.adapter = allAdapters
        // Each settled page index is routed to onPageSelected, which keeps position and the view
        // model in step with the visible page.
        recyclerView.onPositionSettled { onPageSelected(it)
        }
        recyclerView.setPagerSnapHelper()
    }


    private fun initAdapters() {
        footerAdapter = ReviewListFooterAdapter()

        reviewDetailsAdapter = createDetailsAdapter()
        // Details come first, so an adapter position equals an index into the review items and the
        // footer sits after the last review.
        allAdapters = ConcatAdapter(reviewDetailsAdapter, footerAdapter)
    }

    private fun createDetailsAdapter(): ReviewDetailsAdapter {
        val formatter = ReviewFormatter(requireContext())
        val picturesClicked = object : ReviewPictureClickedListener {
            override fun pictureClicked(review: HotelReview, medium: Medium, position: Int) {
                viewModel.reviewPictureClicked(review, medium)
            }
        }
        val reportClickListener = object : ReportClickListener {
            override fun reportReviewClicked(reviewId: String?) {
                // Two failure toasts: a null id shows error_title, and an id the view model
                // refuses to open shows error_network.
                reviewId?.let {
                    if (!viewModel.openReviewReportIfPossible(it)) {
                        requireContext().showShortToast(getText(com.brivono.common.ui.R.string.error_network))
                    }
                } ?: requireContext().showShortToast(getText(com.brivono.common.ui.R.string.error_title))
            }
        }
        val helpfulClickListener = object : ReviewHelpfulClickListener {
            override fun reviewHelpfulClicked(reviewId: String?) {
                // Votes with a null id are dropped without feedback.
                reviewId?.let {
                    viewModel.voteReviewHelpful(reviewId)
                }
            }
        }

        val milesAndMoreClickListener = object : MilesAndMoreClickListener {
            override fun milesAndMoreClicked() {
                if (!viewModel.openMilesAndMore()) {
                    requireContext().showShortToast(getText(com.brivono.common.ui.R.string.error_network))
                }
            }
        }

        // The user uuid and the Miles & More settings are read once, when the adapter is created;
        // later changes reach the cards only after the view is rebuilt.
        val builder = ReviewDetailSectionsBuilder(
            requireContext(),
            formatter,
            picturesClicked,
            reportClickListener,
            helpfulClickListener,
            milesAndMoreClickListener,
            viewModel.userUuid,
            appConfig.isMilesAndMoreEnabled(),
            appConfig.milesAndMoreEndDate(),
            appConfig.milesAndMoreResumeDate()
        )
        return ReviewDetailsAdapter(builder)
    }

    /**
     * Items are set first so that the scroll target in onDataChanged exists before the footer and
     * the toast are handled.
     */
    internal fun dataChanged(state: ReviewListState) {
        onDataChanged(state)
        updateFooterState(state)
        onLoadErrorShowToast(state)
    }

    private fun onDataChanged(state: ReviewListState) {
        reviewDetailsAdapter.items = state.items()
        // Runs on every emission, so after a load-more the pager is pinned back to the last
        // settled page instead of drifting.
        if (position != -1) {
            binding.reviewDetailsPager.scrollToPosition(position)
            updateTitle(position)
        }
    }

    private fun updateFooterState(state: ReviewListState) {
        footerAdapter.state = state.asFooterState()
    }

    /**
     * The title is updated and the view model is told the index before the new position is stored
     * for later restores.
     */
    private fun onPageSelected(position: Int) {
        updateTitle(position)
        viewModel.boundIndex(position)
        this.position = position
    }

    private fun updateTitle(position: Int) {
        viewModel.detailedReviewShown(position)
    }

    private fun onLoadErrorShowToast(reviewListState: ReviewListState) {
        // Checked on every emission, so each state that carries a load-more error shows the toast
        // again.
        if (reviewListState.hasLoadMoreError()) {
            requireContext().showShortToast(requireContext().getText(com.brivono.common.ui.R.string.error_network))
        }
    }

    companion object {
        const val TAG = "ReviewDetailedListFragment"
        private const val ARG_POSITION = "position"

        /**
         * The page index passed here is used only when there is no saved instance state.
         */
        fun instantiate(startPosition: Int) = ReviewDetailedListFragment().withArguments {
            putInt(ARG_POSITION, startPosition)
        }
    }
}
