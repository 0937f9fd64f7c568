/*
 * Displays one of the user's hotel reviews together with its hotel in the toolbar. onCreate
 * injects dependencies and starts the view model with the review ID from the arguments.
 * onViewCreated then wires the recycler, a loading observer and LiveData observers for review,
 * hotel and navigation events. A review emission rebuilds all adapter sections and ends the
 * loading state. A hotel emission sets the toolbar title and subtitle and refreshes the options
 * menu so the hotel action can appear.
 */
package com.brivono.myreviews

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivono.common.AppConfig
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.ui.binding.BindingStaticSectionsRecyclerAdapter
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.ShowFullScreenPicturesHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.LoadingViewDataObserver
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.weblink.WebLinkParsers
import com.brivono.myreviews.databinding.MyReviewDetailBinding
import com.brivono.myreviews.di.MyReviewsComponentHolder
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import com.brivono.review.channel.domain.ReviewFormatter
import com.brivono.tracking.common.Tracker
import javax.inject.Inject

class MyReviewDetailFragment : Fragment() {
    /**
     * Assigned only by the inject call in onCreate; the lazy viewModel reads it, so viewModel must
     * not be touched before injection.
     */
    @Inject lateinit var viewModelFactory: MyReviewViewModel.ViewModelFactory
    @Inject lateinit var appConfig: AppConfig
    private val tracker by lazy {
        Tracker.create("mhc/review")
    }

    private val navigationHandler: NavigationEventHandler = makeDefaultNavigationHandler {
        withHandler(ShowFullScreenPicturesHandler { parentFragmentManager })
    }

    private var _binding: MyReviewDetailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws because
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so it
     * outlives configuration changes.
     */
    private val viewModel: MyReviewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyReviewViewModel::class.java)
    }

    private lateinit var adapter: BindingStaticSectionsRecyclerAdapter
    private lateinit var contentDataObserver: LoadingViewDataObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Must run before the viewModel calls below, since creating the viewModel needs the
        // injected factory.
        MyReviewsComponentHolder.myReviewsComponent.inject(this)

        // Present when the fragment came from create(); otherwise the view model is started empty.
        val reviewId = arguments?.getString(ARG_REVIEW_ID)
        if (reviewId != null) {
            viewModel.init(reviewId)
        } else {
            viewModel.initEmpty()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.brivono.common.ui.R.menu.action_hotel, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The hotel action stays hidden until a hotel has loaded; showHotel invalidates the menu
        // so this check runs again.
        menu.findItem(com.brivono.common.ui.R.id.actionbar_hotel)?.isVisible = viewModel.hotel.value != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.brivono.common.ui.R.id.actionbar_hotel) {
            // If the hotel or its uuid is still null the tap does nothing, yet it is still
            // reported as handled.
            viewModel.hotel.value?.uuid?.let { uuid ->
                tracker.trackEvent("hotelDetailIconClicked")
                startActivity(Intent(Intent.ACTION_VIEW, WebLinkParsers.HOTEL_DETAILS_PARSER.buildHotelDeepLink(uuid)))
            }
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MyReviewDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.myReviewDetailsRecycler.layoutManager = LinearLayoutManager(context)
        adapter = BindingStaticSectionsRecyclerAdapter(requireContext())
        binding.myReviewDetailsRecycler.adapter = adapter
        binding.myReviewDetailsRecycler.isNestedScrollingEnabled = false

        // The cast adapter is the same instance assigned just above.
        contentDataObserver = LoadingViewDataObserver(
            binding.myReviewDetailsRecycler.adapter as BindingStaticSectionsRecyclerAdapter,
            binding.contentView,
            null,
            binding.loadingIcon
        )
        // Loading stays on until showReview switches it off after the sections are set.
        showLoadingState(true)

        // The handlers take non-null types, so only non-null emissions reach them.
        viewModel.review.observeNotNull(viewLifecycleOwner, ::showReview)
        viewModel.hotel.observeNotNull(viewLifecycleOwner, ::showHotel)
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { event ->
            navigationHandler.handleEvent(event)
        }

        initToolbarAsBack(binding.toolbar)
    }

    private fun showHotel(hotel: Hotel) {
        (activity as? AppCompatActivity)?.supportActionBar?.let { actionBar ->
            actionBar.title = hotel.name
            // Null parts are dropped: city Rome with country Italy gives "Rome, Italy", a missing
            // country gives "Rome", and both missing give an empty subtitle.
            actionBar.subtitle = listOf(hotel.city?.name, hotel.country?.name)
                .filterNotNull()
                .joinToString(separator = ", ")
        }

        // Triggers onPrepareOptionsMenu so the hotel action becomes visible now that the hotel is
        // set.
        activity?.invalidateOptionsMenu()
    }

    private fun showLoadingState(isLoading: Boolean) {
        contentDataObserver.isLoading = isLoading
    }

    /**
     * Runs on every review emission and replaces all sections, so nothing from an earlier build is
     * kept.
     */
    private fun showReview(review: HotelReview) {
        val formatter = ReviewFormatter(
            requireContext()
        )
        val pictureClickedListener: ReviewPictureClickedListener =
            object : ReviewPictureClickedListener {
                override fun pictureClicked(review: HotelReview, medium: Medium, index: Int) {
                    // Only the index is forwarded; the clicked medium is ignored.
                    viewModel.reviewPictureClicked(review, index)
                }
            }
        val milesAndMoreClickListener: MilesAndMoreClickListener =
            object : MilesAndMoreClickListener {
                override fun milesAndMoreClicked() {
                    // A false result means no dialog could be attempted, and the user gets a
                    // network error toast instead.
                    val hasTriedToShowDialog = viewModel.openMilesAndMore(tracker)
                    if(!hasTriedToShowDialog){
                        requireContext().showShortToast(getText(com.brivono.common.ui.R.string.error_network))
                    }
                }
            }

        // The Miles and More flag and dates are read from AppConfig on each rebuild, so config
        // changes show up on the next review emission.
        val builder = MyReviewDetailSectionsBuilder(
            requireContext(),
            formatter,
            pictureClickedListener,
            milesAndMoreClickListener,
            appConfig.isMilesAndMoreEnabled(),
            appConfig.milesAndMoreEndDate(),
            appConfig.milesAndMoreResumeDate())
        adapter.sections = builder.getMyReviewDetailSections(review)
        showLoadingState(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy while the fragment instance itself may live on.
        _binding = null
    }

    companion object {
        private const val ARG_REVIEW_ID = "reviewId"
        /**
         * The review ID is stored under ARG_REVIEW_ID and read back in onCreate.
         */
        fun create(reviewId: String): MyReviewDetailFragment {
            return MyReviewDetailFragment().apply {
                arguments = bundleOf(ARG_REVIEW_ID to reviewId)
            }
        }
    }
}
