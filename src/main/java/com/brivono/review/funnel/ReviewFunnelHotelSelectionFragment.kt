/*
 * Runs the hotel search step of the review funnel, using a search view backed by a suggestion
 * source, an empty view that reports no results or load errors, and optional voice input. Picking
 * a suggestion that has a uuid saves that uuid and the current search text in dataFragment, then
 * asks the flow controller for the next step. The saved text is put back into the field whenever
 * the view is built again. Voice input starts a speech recognition activity and writes its first
 * phrase into the search field when it returns. The binding only exists between onCreateView and
 * onDestroyView.
 */
package com.brivono.review.funnel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.brivono.common.api.search.SuggestedSearchService
import com.brivono.common.api.search.model.SearchSuggestion
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.ui.R
import com.brivono.common.ui.tool.UITools
import com.brivono.databinding.ReviewFunnelHotelSelectFragmentBinding
import com.brivono.review.funnel.progress.EmptyProgressCounter
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.utils.HotelSuggestionsSource
import com.brivono.review.funnel.utils.SuggestionsSource
import com.brivono.review.funnel.view.HotelSearchView

class ReviewFunnelHotelSelectionFragment : ReviewFunnelStepFragment("reviewfunnel/hotelselection"), HotelSearchView.HotelSelectionListener {

    companion object {
        /**
         * Request code that links the speech recognition result in onActivityResult back to
         * startVoiceInput.
         */
        private const val VOICE_INPUT_REQUEST_CODE = 1
    }

    private val suggestionsService: SuggestedSearchService = CommonAppComponentHolder.get().suggestedSearchService
    private val searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource = CommonAppComponentHolder.get().searchSuggestionLocalDataSource
    private val networkMonitor: NetworkMonitor = CommonAppComponentHolder.get().networkMonitor
    /**
     * Created once for each fragment instance from the shared component services, then handed to
     * the search view in initSearchView.
     */
    private val suggestionsSource: SuggestionsSource = HotelSuggestionsSource(suggestionsService, searchSuggestionLocalDataSource, 3)

    /**
     * Set in initEmptyView; showNoResults writes to it, so loadError and suggestionsLoaded must
     * not reach it before onViewCreated has run.
     */
    private lateinit var emptyTextView: TextView
    private var _binding: ReviewFunnelHotelSelectFragmentBinding? = null

    /**
     * Throws if it is read outside the window from onCreateView to onDestroyView.
     */
    private val binding
        get() = _binding!!

    override val stepProgressCounter: ProgressCounter get() {
        return EmptyProgressCounter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the host activity's window to keep the keyboard shown and not resize or pan for it;
        // nothing in this class resets this.
        activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewFunnelHotelSelectFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchView()
        initEmptyView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; any later read of binding throws.
        _binding = null
    }

    private fun initSearchView() = with(binding.hotelSearchView) {
        setLeftIcon(R.drawable.ic_suggest_search_dark)
        setLeftInputIconClickListener {
            requestInputFocus(true)
        }

        initVoiceInput()

        // The qualifier is needed because the search view has its own suggestionsSource and
        // selectionListener, which the unqualified names would refer to inside with.
        suggestionsSource = this@ReviewFunnelHotelSelectionFragment.suggestionsSource
        selectionListener = this@ReviewFunnelHotelSelectionFragment
        requestInputFocus(true)
        // Restores text that applyNewHotel saved, for example when the user comes back to this
        // step.
        text = dataFragment.hotelSearchInput
		}

    private fun initVoiceInput() = with(binding) {
        // The mic icon appears only when a recognizer exists, so startVoiceInput cannot be
        // triggered without one.
        if (UITools.voiceRecognitionAvailable(requireContext())) {
            hotelSearchView.setRightIconVisible(true)
            hotelSearchView.setRightIcon(com.brivono.R.drawable.ic_search_mic)
            hotelSearchView.setRightInputIconClickListener {
                startVoiceInput()
            }
        } else {
            hotelSearchView.setRightIconVisible(false)
        }
    }

    private fun initEmptyView() {
        // Inflated against the search view to get layout params but not attached to it, because
        // setEmptyView takes the view.
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(com.brivono.R.layout.review_funnel_hotel_search_empty_view, binding.hotelSearchView, false)
        emptyTextView = emptyView.findViewById(com.brivono.R.id.empty_text)
        binding.hotelSearchView.setEmptyView(emptyView)
    }

    override fun onStart() {
        super.onStart()
        // Hidden because picking a hotel moves the flow on directly.
        flowController?.setMainButtonVisible(false)
    }

    /**
     * Shows the service error text when the network is connected and the no-internet text
     * otherwise; the tracking details map is null when the error has no message.
     */
    override fun loadError(error: Throwable) {
        if (!isAdded) return
        val hasNetwork = networkMonitor.isNetworkConnected()
        val message = error.message
        tracker.trackEvent("oldReviewFunnelHotelSearchErrorOccurred", message?.let { mutableMapOf("eventDetails" to it) })
        showNoResults(
            if (hasNetwork) getString(com.brivono.R.string.contribution_hotel_search_service_error) else getString(
                com.brivono.R.string.contribution_hotel_search_no_internet_error)
        )
    }

    override fun suggestionsLoaded(hotels: List<SearchSuggestion>) {
        // The search may answer after a preselected hotel has already replaced this step.
        if (!isAdded) return
        // A non-empty list changes nothing here; an empty one puts the info text into the empty
        // view.
        if (hotels.isEmpty()) showNoResults(getString(com.brivono.R.string.contribution_hotel_search_info_text))
    }

    override fun hotelSelected(hotel: SearchSuggestion, index: Int) {
        // Suggestions without a uuid are ignored and the step stays open.
        hotel.uuid?.let { applyNewHotel(it) }
    }

    private fun applyNewHotel(newHotelUuid: String) {
        // Both values are written before requestNextStep, so dataFragment already holds them when
        // the flow moves on.
        dataFragment.hotelUuid = newHotelUuid
        dataFragment.hotelSearchInput = binding.hotelSearchView.text
        flowController?.requestNextStep()
    }

    private fun showNoResults(text: String) {
        emptyTextView.text = text
    }

    /**
     * Starts a free-form speech recognizer with a prompt label; the result comes back through
     * onActivityResult under VOICE_INPUT_REQUEST_CODE.
     */
    private fun startVoiceInput() = with(Intent()) {
        action = RecognizerIntent.ACTION_RECOGNIZE_SPEECH
        putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        putExtra(RecognizerIntent.EXTRA_PROMPT, resources.getString(com.brivono.R.string.speech_recognition_action_label))
        startActivityForResult(this, VOICE_INPUT_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handleVoiceInputResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleVoiceInputResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VOICE_INPUT_REQUEST_CODE) {
            val input = getVoiceResult(resultCode, data)
            if (input != null) {
                binding.hotelSearchView.text = input
            }
        }
    }

    /**
     * Returns the first phrase only when the result is RESULT_OK and carries a result list. A
     * cancel, null data, a missing list or an empty list all give null, which leaves the field
     * unchanged.
     */
    private fun getVoiceResult(resultCode: Int, data: Intent?): String? {
        if (resultCode == Activity.RESULT_OK && data != null) {
            val voiceResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (voiceResults != null) {
                return voiceResults.getOrNull(0)
            }
        }
        return null
    }
}
