/*
 * A full-screen dialog for picking a hotel. Text typed in the search field is debounced: a blank
 * query reads recent hotel suggestions from local storage, and any other query asks the suggestion
 * service. Results fill a RecyclerView, and its empty view shows info or error text. Tapping a row
 * reports the hotel and its position to the host activity, if that activity implements the
 * listener, and then dismisses the dialog. Spoken input comes back as an activity result and is
 * written into the same field, so it goes through the same search path.
 */
package com.brivono.review.funnel

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivono.BR
import com.brivono.R
import com.brivono.common.api.search.SuggestedSearchService.Companion.searchHotels
import com.brivono.common.api.search.model.SearchSuggestion
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.dialog.FullScreenDialogFragment
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.EmptyViewDataObserver
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.databinding.HotelSearchDialogFragmentBinding
import com.brivono.review.funnel.viewmodel.HotelSuggestionItemViewModel
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxObservable

class HotelSearchDialogFragment : FullScreenDialogFragment("hotelsearchdialog") {
    /**
     * Implemented by the host activity; index is the adapter position of the tapped row.
     */
    interface ContributionHotelSelectionListener {
        fun hotelSelected(hotel: SearchSuggestion, index: Int)
    }

    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: HotelSearchDialogFragmentBinding? = null

    private val binding: HotelSearchDialogFragmentBinding
        get() = _binding!!

    /**
     * Resolved on every access, so a missing host or one that does not implement the interface
     * gives null and the selection is dropped before dismiss.
     */
    private val selectionListener: ContributionHotelSelectionListener?
        get() = activity as? ContributionHotelSelectionListener

    private lateinit var hotelSearchAdapter: HotelSearchAdapter

    private lateinit var searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource

    private val suggestionsService = CommonAppComponentHolder.get().suggestedSearchService
    private val networkMonitor = CommonAppComponentHolder.get().networkMonitor

    /**
     * Kept so onDestroyView can stop the text pipeline before the binding is released.
     */
    private var searchDisposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HotelSearchDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before the text pipeline runs, because loadRecentHotels reads it.
        searchSuggestionLocalDataSource = CommonAppComponentHolder.get().searchSuggestionLocalDataSource

        // The adapter reports (position, item), and this lambda passes them to hotelSelected in
        // the reverse order.
        val hotelSearchAdapter = HotelSearchAdapter { position, item ->
            hotelSelected(item, position)
        }

        with (binding) {
            recyclerView.adapter = hotelSearchAdapter
            // Switches between the list and the empty TextView as the adapter's data changes.
            hotelSearchAdapter.registerAdapterDataObserver(EmptyViewDataObserver(recyclerView, empty))
            // showSuggestions and showNoResults write to this field, not to the local.
            this@HotelSearchDialogFragment.hotelSearchAdapter = hotelSearchAdapter

            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            recyclerView.addItemDecoration(DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
            ).apply {
                // The !! throws if the divider drawable cannot be resolved.
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.contribution_hotel_search_divider,
                    )!!,
                )
            })

            configureSearchInput(searchInput)

            voiceInputIcon.setOnClickListener { startVoiceInput() }
            // Hidden when no speech recognizer is available, so startVoiceInput cannot be reached
            // without one.
            voiceInputIcon.setVisibleOrGone(UITools.voiceRecognitionAvailable(requireContext()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed before _binding is nulled, so a late result cannot reach showNoResults and
        // touch a cleared binding.
        searchDisposable?.dispose()
        searchDisposable = null
        _binding = null
    }

    @SuppressLint("CheckResult")
    private fun configureSearchInput(searchInput: AppCompatEditText) {
        // textChanges emits the current text on subscribe, so an empty field loads recent hotels
        // after 300 ms. distinctUntilChanged skips repeats of the same settled text, and switchMap
        // drops an older request when a newer query arrives. Errors are handled per query inside
        // switchMap, and retry resubscribes on an IOException that reaches the outer stream.
        searchDisposable = RxTextView.textChanges(searchInput)
            .map { it.toString() }
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { searchedValue ->
                when {
                    // On a failure the error message is shown and the query ends empty. For
                    // example, if "par" fails, typing "pari" still searches.
                    searchedValue.isBlank() -> loadRecentHotels()
                    else -> suggestionsService
                        .searchHotels(searchedValue, 3)
                        .map { it.hotels?.entities ?: emptyArray() }
                }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { showError(it) }
                    .onErrorResumeNext(Observable.empty())
            }
            .retry { it is IOException }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { resultsReceived(it) },
                { showError(it) }
            )
    }

    /**
     * Runs on the IO dispatcher and emits one array before completing. It copies uuid, text and
     * extra text from each stored suggestion into a new SearchSuggestion.
     */
    private fun loadRecentHotels(): Observable<Array<SearchSuggestion>> = rxObservable(Dispatchers.IO) {
        send(
            searchSuggestionLocalDataSource
                .getSuggestionsForHotels(3)
                .map {
                    SearchSuggestion().apply {
                        id = it.itemUuid
                        name = it.text
                        placeDetailString = it.textExtra
                    }
                }
                .toTypedArray()
        )
    }

    /**
     * The listener is notified before dismiss.
     */
    private fun hotelSelected(hotelSuggestion: SearchSuggestion, position: Int) {
        selectionListener?.hotelSelected(hotelSuggestion, position)
        dismiss()
    }

    private fun showSuggestions(suggestions: List<SearchSuggestion>) {
        hotelSearchAdapter.items = suggestions
    }

    /**
     * A null array and an empty array both show the info text instead of an empty list.
     */
    private fun resultsReceived(result: Array<SearchSuggestion>?) {
        if (result.isNullOrEmpty()) {
            showNoResults(
                info = getString(R.string.contribution_hotel_search_info_text)
            )
        } else {
            showSuggestions(result.asList())
        }
    }

    /**
     * The throwable is ignored; the message depends only on connectivity when the error occurs.
     */
    private fun showError(error: Throwable) {
        showNoResults(
            info = if (networkMonitor.isNetworkConnected()) {
                getString(R.string.contribution_hotel_search_service_error)
            } else {
                getString(R.string.contribution_hotel_search_no_internet_error)
            }
        )
    }

    /**
     * Clearing the items lets EmptyViewDataObserver bring up the empty view with this text.
     */
    private fun showNoResults(info: String) {
        hotelSearchAdapter.items = listOf()
        binding.empty.text = info
    }

    private fun startVoiceInput() {
        // The recognizer's answer returns through onActivityResult, tagged with
        // VOICE_INPUT_REQUEST_CODE.
        startActivityForResult(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
                )
                putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    resources.getString(R.string.speech_recognition_action_label),
                )
            },
            VOICE_INPUT_REQUEST_CODE,
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The voice result is applied before the superclass handles the result.
        handleVoiceInputResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleVoiceInputResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == VOICE_INPUT_REQUEST_CODE) {
            val searchInput: TextView = binding.searchInput
            // Setting the text fires textChanges, so a spoken phrase is searched after the
            // debounce, just like typed text.
            getVoiceResult(resultCode, data)?.let { searchInput.text = it }
        }
    }

    private fun getVoiceResult(resultCode: Int, data: Intent?): String? =
        if (resultCode == RESULT_OK && data != null) {
            // Takes the first recognition candidate; it is null if the list is missing or empty.
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.getOrNull(0)
        } else {
            null
        }

    /**
     * Binds each suggestion, wrapped in HotelSuggestionItemViewModel, to the item layout's
     * hotelItemVM variable; the list starts empty.
     */
    private class HotelSearchAdapter(
        itemClickListener: (Int, SearchSuggestion) -> Unit
    ) : SimpleBindingRecyclerAdapter<SearchSuggestion>(
        R.layout.contribution_hotel_search_item,
        BR.hotelItemVM,
        emptyList(),
        itemClickListener,
    ) {
        override fun makeViewModel(item: SearchSuggestion): Any =
            HotelSuggestionItemViewModel(item)
    }

    companion object {
        private const val TAG = "HotelSearchDialog"

        private const val VOICE_INPUT_REQUEST_CODE = 1

        /**
         * Creates the dialog, shows it under TAG and returns the instance.
         */
        fun show(fragmentManager: FragmentManager): HotelSearchDialogFragment =
            HotelSearchDialogFragment().also { it.show(fragmentManager, TAG) }
    }
}
