/*
 * Shows offer search results: each non-null view state toggles the progress bar, the result list
 * and the empty-state views, is submitted to the adapter, and then triggers either an automatic
 * vacancy check or promoted-offer reporting. Profile and club streams feed the adapter directly,
 * so it can update club-related rows without a new state. Any auth change only sets a flag, and
 * the next onResume turns it into a single refresh. The binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.brivono.offerlist.ui.results

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.io.DocumentHandler
import com.brivono.common.model.LoadingState
import com.brivono.common.offer.PromotionType
import com.brivono.common.ui.extensions.bold
import com.brivono.common.ui.extensions.color
import com.brivono.common.ui.navigator.handlers.openAuthorization
import com.brivono.common.ui.tools.ItemSpacingDecorator
import com.brivono.common.ui.tools.OtaBannerController
import com.brivono.common.ui.tools.Separations
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.offerlist.R
import com.brivono.offerlist.databinding.FragmentOfferListResultsBinding
import com.brivono.offerlist.di.OfferListComponentHolder
import com.brivono.offerlist.ui.OfferListActivity
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.ui.OfferListViewState
import com.brivono.offerlist.util.extensions.getOfferListViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class OfferListResultsFragment : Fragment() {

    private var _binding: FragmentOfferListResultsBinding? = null
    private val viewModel: OfferListViewModel by getOfferListViewModel()

    @Inject
    internal lateinit var documentHandler: DocumentHandler

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Set by every authState emission and cleared in onResume, so several changes while paused
     * still cause one refresh.
     */
    private var authStateChanged: Boolean = false
    /**
     * The fragment keeps this lazy instance across view recreations, and each new RecyclerView
     * reattaches it.
     */
    private val resultsAdapter: OfferListResultsAdapter by lazy {
        OfferListResultsAdapter(
            offerListViewModel = viewModel,
            otaBannerController = otaBannerController,
            onSortingC2aClicked = ::onSortingC2aClicked,
            onMyClubDetailsCtaClicked = ::onMyClubDetailsCtaClicked,
            openAuthorization = viewModel::openAuthorization,
        )
    }

    private val resultsLayoutManager: OfferListResultsLayoutManager by lazy {
        OfferListResultsLayoutManager(requireContext())
    }

    /**
     * Fails with a ClassCastException if the fragment is hosted by any activity other than
     * OfferListActivity.
     */
    private val otaBannerController: OtaBannerController by lazy {
        (requireActivity() as OfferListActivity).otaBannerController
    }

    /**
     * Uppercased with Locale.US so the casing does not depend on the device locale, then given the
     * link color and bold styling.
     */
    private val button: SpannableStringBuilder by lazy {
        getString(R.string.offer_list_empty_button).uppercase(Locale.US)
            .color(ContextCompat.getColor(requireContext(), com.brivono.common.ui.R.color.font_color_link))
            .bold()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before documentHandler is used, which happens only later from click
        // handlers.
        OfferListComponentHolder.get().inject(this)
        // Runs once per fragment instance, not again when only the view is recreated.
        viewModel.loadPersonalVoucherStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOfferListResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(offerResultsRecyclerview) {
                adapter = resultsAdapter
                layoutManager = resultsLayoutManager
                // Turning clipping off lets items draw into the padding area and past their own
                // bounds.
                clipToPadding = false
                clipChildren = false
                addItemDecoration(
                    ItemSpacingDecorator(
                        separations = Separations(
                            bottom = resources.getDimensionPixelSize(
                                com.brivono.common.ui.R.dimen.material_margin_greater
                            )
                        )
                    )
                )
                setHasFixedSize(true)
            }
            offerResultsEmptyButton.text = button
            offerResultsEmptyButton.setOnClickListener {
                viewModel.onEmptyButtonClicked()
            }
        }

        // Both steps run for every emission, so the vacancy or promoted-offer call repeats
        // whenever the state changes.
        viewModel.viewState.observeNotNull(viewLifecycleOwner) { state ->
            updateLayout(state)
            triggerAutoVacancyCheck(state)
        }

        viewModel.authState.observeNotNull(viewLifecycleOwner) {
            authStateChanged = true
        }

        // Any state other than Ready clears the name and club flag, so the adapter never shows
        // data from an earlier profile.
        viewModel.profileState.observeNotNull(viewLifecycleOwner) {
            if (it is LoadingState.Ready) {
                resultsAdapter.onClubMembershipChanged(it.data.firstName, it.data.isClubUser)
            } else {
                resultsAdapter.onClubMembershipChanged(null, false)
            }
        }

        // Collection stops when the view drops below STARTED and restarts on return, so club
        // updates reach the adapter only while visible.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.clubState.collect { (startIndex, item) ->
                    resultsAdapter.updateClubPoint(startIndex, item)
                }
            }
        }
    }

    override fun onResume() {
        // The flag is cleared before refreshing, so a refresh that emits auth state again sets it
        // for the next resume rather than looping now.
        if (authStateChanged) {
            authStateChanged = false
            viewModel.refresh()
        }
        super.onResume()
    }

    override fun onDestroyView() {
        // A LayoutManager can belong to only one RecyclerView, so both lazy instances are detached
        // here to allow reuse on the next view.
        binding.offerResultsRecyclerview.adapter = null
        binding.offerResultsRecyclerview.layoutManager = null
        super.onDestroyView()
        _binding = null
    }

    /**
     * Example: loading shows only the progress bar; not loading with an empty list shows only the
     * empty text and button; not loading with items shows only the list. The list is submitted
     * even while loading.
     */
    private fun updateLayout(state: OfferListViewState) {
        with(binding) {
            offerResultsProgressbar.setVisibleOrGone(state.showLoadingIndicator)

            val showResults =
                !state.showLoadingIndicator && state.offerListItems.isNotEmpty()
            offerResultsRecyclerview.setVisibleOrGone(showResults)

            val showEmptyButton =
                state.offerListItems.isEmpty() && !state.showLoadingIndicator
            offerResultsEmptyText.setVisibleOrGone(showEmptyButton)
            offerResultsEmptyButton.setVisibleOrGone(showEmptyButton)

            resultsAdapter.submitList(state.offerListItems)
        }
    }

    // The vacancy pilot check takes precedence over reporting promoted offers.
    private fun triggerAutoVacancyCheck(state: OfferListViewState) {
        // Example: with items present and the pilot toggle off, a single DEAL item leads to
        // onPromotedOffersFound; with the toggle on, onAutoVacancyCheck runs instead.
        val autoCheckAvailability = state.offerListItems.isNotNullOrEmpty() && state.toggleVacancyPilot
        val containsPromotedHotels = state.offerListItems.any {
            it.offerHighlight.type == PromotionType.SPONSORED
                || it.offerHighlight.type == PromotionType.DEAL
                || it.offerHighlight.type == PromotionType.RECOMMENDED
        }
        if (autoCheckAvailability) {
            viewModel.onAutoVacancyCheck(state.offerListItems)
        } else if (containsPromotedHotels) {
            viewModel.onPromotedOffersFound(state.offerListItems)
        }
    }

    private fun onSortingC2aClicked() {
        lifecycleScope.launch {
            // A null URI means the document could not be obtained, and a generic error toast is
            // shown instead of opening it.
            val documentUri = documentHandler.getDocumentUri("https://www.travel-portal.example/assets/documents/sorting.pdf")
            documentUri?.let { documentUri ->
                documentHandler.openDocument(documentUri, requireActivity())
            } ?: requireContext().showShortToast(
                requireContext().getString(com.brivono.common.ui.R.string.toast_error_message)
            )
        }
    }

    private fun onMyClubDetailsCtaClicked() {
        // A false result from the view model is reported as a network error toast; true needs no
        // action here.
        if (!viewModel.onClubDetailsCtaClick()) {
            requireContext().showShortToast(getString(com.brivono.common.ui.R.string.error_network))
        }
    }

    inner class OfferListResultsLayoutManager(
        context: Context,
        @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
        reverseLayout: Boolean = false,
    ) : LinearLayoutManager(context, orientation, reverseLayout) {
        /**
         * Reporting no support means RecyclerView skips the pre-layout pass for predictive item
         * animations.
         */
        override fun supportsPredictiveItemAnimations(): Boolean = false
    }
}
