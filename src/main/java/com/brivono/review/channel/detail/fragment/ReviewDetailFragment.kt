/*
 * Shows one hotel review as a scrolling list of sections. onCreate reads the review id from the
 * arguments, injects dependencies and starts the view model with that id, or empty when there is
 * none. onViewCreated sets up the recycler, its loading observer and the toolbar, then observes
 * the view model. Each review emitted is rebuilt into sections whose click listeners call back
 * into the view model, and navigation events go to the navigation handler. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.brivono.review.channel.detail.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivono.common.AppConfig
import com.brivono.common.api.media.Medium
import com.brivono.common.api.review.HotelReview
import com.brivono.common.ui.R
import com.brivono.common.ui.binding.BindingStaticSectionsRecyclerAdapter
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.ShowFullScreenPicturesHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.tools.LoadingViewDataObserver
import com.brivono.review.channel.databinding.ReviewDetailBinding
import com.brivono.review.channel.detail.ReviewDetailViewModel
import com.brivono.review.channel.detail.listener.MilesAndMoreClickListener
import com.brivono.review.channel.detail.listener.ReportClickListener
import com.brivono.review.channel.detail.listener.ReviewHelpfulClickListener
import com.brivono.review.channel.detail.listener.ReviewPictureClickedListener
import com.brivono.review.channel.di.ReviewChannelComponentHolder
import com.brivono.review.channel.domain.ReviewFormatter
import javax.inject.Inject

class ReviewDetailFragment : Fragment() {

    companion object {
        private const val ARG_REVIEW_ID = "reviewId"

        /**
         * The id is stored in the arguments bundle, so it is restored when the system recreates
         * the fragment.
         */
        fun create(reviewId: String): ReviewDetailFragment =
            ReviewDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REVIEW_ID, reviewId)
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ReviewDetailViewModel.ViewModelFactory

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * Full-screen picture events get their own handler on top of the default ones; the fragment
     * manager is supplied as a lambda rather than read here.
     */
    private val navigationHandler: NavigationEventHandler =
        makeDefaultNavigationHandler {
            withHandler(ShowFullScreenPicturesHandler { parentFragmentManager })
        }

    /**
     * Lazy because viewModelFactory is only set by the injection in onCreate; reading this earlier
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel: ReviewDetailViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ReviewDetailViewModel::class.java)
    }

    private lateinit var adapter: BindingStaticSectionsRecyclerAdapter
    private var _binding: ReviewDetailBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
	super.onCreate(savedInstanceState)
	setHasOptionsMenu(true)
	// Must run before viewModel is first touched below, since the lazy getter needs the injected
	// factory.
	ReviewChannelComponentHolder.reviewChannelComponent.inject(this)

	// A fragment built without create() has no id and falls back to initEmpty.
	val reviewId = arguments?.getString(ARG_REVIEW_ID)
	if (reviewId != null) {
	    viewModel.init(reviewId)
	} else {
	    viewModel.initEmpty()
	}
    }

    override fun onCreateView(
	inflater: LayoutInflater,
	container: ViewGroup?,
	savedInstanceState: Bundle?,
    ): View {
	_binding = ReviewDetailBinding.inflate(inflater, container, false)
	return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	super.onViewCreated(view, savedInstanceState)

	binding.reviewDetailsRecycler.layoutManager = LinearLayoutManager(context)
	adapter = BindingStaticSectionsRecyclerAdapter(requireContext())
	binding.reviewDetailsRecycler.adapter = adapter
	binding.reviewDetailsRecycler.isNestedScrollingEnabled = false
	// Must be assigned before showLoadingState is first called, because the field is lateinit.
	contentDataObserver = LoadingViewDataObserver(
	    binding.reviewDetailsRecycler.adapter as BindingStaticSectionsRecyclerAdapter,
	    binding.contentView,
	    null,
	    binding.loadingIcon,
	)

	showLoadingState(true)

	// Observers are tied to the view lifecycle, so they stop with the binding they update.
	viewModel.review.observeNotNull(viewLifecycleOwner) {
	    showReview(it)
	}

	viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) {
	    navigationHandler.handleEvent(it)
	}

	initToolbarAsBack(binding.toolbar)

	binding.reviewListWriteReviewC2a.onClick {
	    viewModel.onWriteReviewClicked()
	}
    }

    private lateinit var contentDataObserver: LoadingViewDataObserver
    private fun showLoadingState(show: Boolean) {
	contentDataObserver.isLoading = show
    }

    private fun showReview(review: HotelReview) {
	// Writing a review is offered only when the review carries a hotel UUID.
	binding.reviewListWriteReviewC2a.setVisibleOrGone(review.hotelUuid != null)

	val formatter = ReviewFormatter(requireContext())
	// A new builder is made for each emitted review, so it uses the current userUuid and config
	// values.
	val sectionsBuilder = ReviewDetailSectionsBuilder(
	    requireContext(),
	    reviewFormatter = formatter,
	    reviewPictureClickedListener = object : ReviewPictureClickedListener {
		override fun pictureClicked(
		    review: HotelReview,
		    picture: Medium,
		    position: Int,
		) {
		    viewModel.reviewPictureClicked(review, position)
		}
	    },
	    reportClickedListener = object : ReportClickListener {
		// A null id shows error_title. If the view model reports that the report screen could not
		// open, error_network is shown instead.
		override fun reportReviewClicked(reviewId: String?) {
		    reviewId
			?.let {
			    if (!viewModel.openReviewReportIfPossible(it)) {
				requireContext().showShortToast(getText(R.string.error_network))
			    }
			}
			?: requireContext().showShortToast(getText(R.string.error_title))
		}
	    },
	    reviewHelpfulClickListener = object : ReviewHelpfulClickListener {
		// The id argument is not passed on, because voteReviewHelpful takes no parameters.
		override fun reviewHelpfulClicked(reviewId: String?) {
		    viewModel.voteReviewHelpful()
		}
	    },
	    milesAndMoreClickListener = object : MilesAndMoreClickListener {
		// takeUnless turns a false result into a non-null value, so the toast appears only when
		// opening fails; a true result becomes null and skips it.
		override fun milesAndMoreClicked() {
		    viewModel.openMilesAndMore()
			.takeUnless { it }
			?.let {
			    requireContext().showShortToast(getText(R.string.error_network))
			}
		}
	    },
	    userUuid = viewModel.userUuid,
	    isMilesAndMoreEnabled = appConfig.isMilesAndMoreEnabled(),
	    milesAndMoreEndDate = appConfig.milesAndMoreEndDate(),
	    milesAndMoreResumeDate = appConfig.milesAndMoreResumeDate(),
	)
	// The sections are replaced first and the loading state is cleared afterwards, so the content
	// appears already filled.
	adapter.sections = sectionsBuilder.getReviewDetailSections(review)
	showLoadingState(false)
    }

    override fun onDestroyView() {
	super.onDestroyView()
	// The fragment can outlive its view, so the binding is dropped to release the old views.
	_binding = null
    }
}
