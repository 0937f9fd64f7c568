/*
 * Shows a search box whose typed text, after a pause, is turned into hotel suggestions listed in a
 * RecyclerView. Text and focus events from the input are merged, debounced and de-duplicated, and
 * each query is passed to suggestionsSource. Results come back on the main thread and go to both
 * the adapter and selectionListener. Taps on a row are passed to the listener with the row index.
 * All subscriptions live in one CompositeDisposable, which is cleared when the view leaves the
 * window.
 */
package com.brivono.review.funnel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.BR
import com.brivono.R
import com.brivono.common.api.search.model.SearchSuggestion
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.databinding.HotelSearchViewBinding
import com.brivono.review.funnel.HotelSearchDialogFragment
import com.brivono.review.funnel.utils.SuggestionsSource
import com.brivono.review.funnel.viewmodel.HotelSuggestionItemViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.TimeUnit

class HotelSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var hotelSearchAdapter: HotelSearchAdapter
    private val disposables = CompositeDisposable()
    /**
     * Inflated and attached to this layout as it is created. It must stay declared above the init
     * block, because init reaches the views through it.
     */
    private val binding = HotelSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    var suggestionsSource: SuggestionsSource? = null

    /**
     * Callbacks from the search: a tapped row, each result list (empty lists included) and each
     * failed request.
     */
    interface HotelSelectionListener {
        fun hotelSelected(hotel: SearchSuggestion, index: Int)
        fun suggestionsLoaded(hotels: List<SearchSuggestion>)
        fun loadError(error: Throwable)
    }

    init {
        // The adapter reports (index, suggestion), so the arguments are swapped to match
        // hotelSelected.
        hotelSearchAdapter = HotelSearchAdapter() { index: Int, suggestion: SearchSuggestion ->
            hotelSelected(suggestion, index)
        }

        recyclerView.adapter = hotelSearchAdapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            // Throws if the divider drawable cannot be loaded.
            setDrawable(ContextCompat.getDrawable(
                context,
                R.drawable.contribution_hotel_search_divider
            )!!)
        })

        configureSearchInput(searchInput)
    }

    private fun configureSearchInput(searchInput: AppCompatEditText) {
        // At 300 ms, typing "par" then "paris" quickly produces one query, "paris". If focus
        // returns with unchanged text, distinctUntilChanged drops it, so no new request is made.
        val searchQuery = createSearchInputObservable(searchInput)
                .debounce(SEARCH_DELAY_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()

        // switchMap drops the previous query's request once a newer query arrives, so late results
        // for old text are never shown. With no suggestionsSource set, a query produces nothing
        // and the list is left as it is.
        val singleSearch = searchQuery.switchMap { query: String ->
            val suggestions: Observable<Array<SearchSuggestion>> = suggestionsSource
                ?.provideSuggestions(query)
                ?: Observable.empty()
            // A failed request reaches showError, then yields nothing for that query and keeps the
            // outer stream alive.
            suggestions
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { showError(it) }
                    .onErrorResumeNext { _: Throwable ->
                        Observable.empty<Array<SearchSuggestion>>()
                    }
        }

        // Results and errors are handled on the main thread, because both update the adapter or
        // call the listener.
        val disposable: Disposable = singleSearch
                .retry { it is IOException }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({resultsReceived(it)}, { showError(it) } )

        disposables.add(disposable)
    }

    override fun onDetachedFromWindow() {
        // The subscription is made only once, in init, so after a detach this view stops searching
        // even if it is attached again.
        disposables.dispose()
        super.onDetachedFromWindow()
    }

    fun setLeftIcon(@DrawableRes drawableId: Int) {
        leftInputIcon.setImageResource(drawableId)
    }

    fun setLeftInputIconClickListener(listener: OnClickListener) {
        leftInputIcon.setOnClickListener(listener)
    }

    fun setRightIconVisible(visible: Boolean) {
        rightInputIcon.setVisibleOrGone(visible)
    }

    fun setRightIcon(@DrawableRes drawableId: Int) {
        rightInputIcon.setImageResource(drawableId)
    }

    fun setRightInputIconClickListener(listener: OnClickListener) {
        rightInputIcon.setOnClickListener(listener)
    }

    /**
     * Each call adds another child to the empty container; earlier views are not removed.
     */
    fun setEmptyView(view: View) {
        empty.addView(view)
    }

    var text: String
        get() = searchInput.text?.toString() ?: ""
        set(value) {
            // setText fires a text-change event, but it only starts a search while the input has
            // focus.
            searchInput.setText(value)
            // Places the cursor after the new text.
            searchInput.setSelection(value.length)
        }

    fun requestInputFocus(forceOpenKeyboard: Boolean) {
        searchInput.requestFocus()
        if (forceOpenKeyboard) {
            SoftKeyboardUtil.forceOpenKeyboard(context, searchInput)
        }
    }

    private val searchInput get() = binding.searchInput
    private val leftInputIcon get() = binding.leftInputIcon
    private val rightInputIcon get() = binding.rightInputIcon
    private val recyclerView get() = binding.recyclerView
    private val empty get() = binding.empty

    private fun createSearchInputObservable(searchInput: AppCompatEditText): Observable<String> {
        // Gaining focus emits the current text, so a search runs for text that is already there.
        // Losing focus is filtered out.
        val onFocusChangeObservable = RxView.focusChanges(searchInput)
            .filter { it }
            .map { searchInput.text.toString() }

        val onTextChangedObservable = RxTextView.textChanges(searchInput)
            .filter { searchInput.hasFocus() }
            .map { text: CharSequence -> text.toString() }

        return onFocusChangeObservable.mergeWith(onTextChangedObservable)
    }

    private fun hotelSelected(hotel: SearchSuggestion, index: Int) {
        selectionListener?.hotelSelected(hotel, index)
    }

    var selectionListener: HotelSelectionListener? = null

    private fun showSuggestions(suggestions: List<SearchSuggestion>) {
        hotelSearchAdapter.items = suggestions
    }

    private fun resultsReceived(result: Array<SearchSuggestion>?) {
        // The listener always gets a list. A null result becomes an empty list.
        selectionListener?.suggestionsLoaded(result?.toList() ?: emptyList())

        // A null or empty result clears the list instead of keeping stale rows.
        result?.takeIf { it.isNotEmpty() }?.let { showSuggestions(it.asList()) } ?: showNoResults()
    }

    private fun showError(error: Throwable) {
        // Only the listener is told. The list on screen is left unchanged.
        selectionListener?.loadError(error)
    }

    private fun showNoResults() {
        hotelSearchAdapter.items = emptyList()
    }

    /**
     * Starts empty. Each item is wrapped in a HotelSuggestionItemViewModel and bound to the
     * hotelItemVM variable of the row layout.
     */
    private class HotelSearchAdapter internal constructor(itemClickListener: (Int, SearchSuggestion) -> Unit) :
        SimpleBindingRecyclerAdapter<SearchSuggestion>(
            R.layout.contribution_hotel_search_item,
            BR.hotelItemVM,
            emptyList(),
            itemClickListener
        ) {
        override fun makeViewModel(item: SearchSuggestion): Any {
            return HotelSuggestionItemViewModel(item)
        }
    }

    companion object {

        private const val TAG = "HotelSearchView"
        private const val SEARCH_DELAY_MS = 300L

        /**
         * Creates a new dialog, shows it under the TAG name and returns it to the caller.
         */
        fun show(fragmentManager: FragmentManager): HotelSearchDialogFragment {
            return HotelSearchDialogFragment().also {
                it.show(fragmentManager, TAG)
            }
        }
    }
}
