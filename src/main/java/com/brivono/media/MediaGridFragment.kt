/*
 * Shows media from the activity-scoped MediaListViewModel in a RecyclerView grid, with a toolbar,
 * a sort action that opens the activity's right side menu, pull-to-refresh and a call-to-action
 * button. onViewCreated builds the adapter, the LoadingViewDataObserver and the grid;
 * onActivityCreated runs after it and only then subscribes to the view model, whose observers use
 * those lateinit fields. Each load status selects either the "no media" or the error configuration
 * for the empty view and sets the loading flag. Item clicks and the call-to-action button go to
 * the target fragment if it implements MediaListUserActions, otherwise to the activity.
 */
package com.brivono.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.brivono.common.api.media.Medium
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.ui.navigationmenu.AbstractSlidingMenuActivity
import com.brivono.common.ui.tools.LoadingViewDataObserver
import com.brivono.common.ui.view.EmptyListView
import com.brivono.media.adapter.MediaListAdapter
import com.brivono.media.databinding.MediaGridFragmentBinding
import com.brivono.media.listeners.MediaItemClickListener
import com.brivono.media.listeners.MediaListUserActions
import com.brivono.media.repository.LoadStatus

class MediaGridFragment : Fragment() {

    /**
     * Lazy because getString needs an attached context; unlike the error config, its button opens
     * the filter menu instead of reloading.
     */
    private val noMediaConfig by lazy {
        EmptyListView.ViewConfig(
            title =  getString(R.string.media_list_empty_title),
            description = getString(R.string.media_list_empty_description),
            imageId = 0,
            buttonText = getString(R.string.media_list_empty_button_text),
            onButtonClickListener = { toggleFilters() }
        )
    }

    /**
     * Its button asks the view model to load the list again.
     */
    private val mediaLoadError by lazy {
        EmptyListView.ViewConfig(
            title =  getString(R.string.media_list_error_title),
            description = getString(R.string.media_list_error_description),
            imageId = com.brivono.common.ui.R.drawable.img_review_sending_error,
            buttonText = getString(R.string.media_list_error_button_text),
            onButtonClickListener = { reload() }
        )
    }


    /**
     * Registered as the adapter's data observer in initGrid and unregistered in onDestroyView, so
     * it only observes while a view exists.
     */
    private lateinit var loadingStateHelper: LoadingViewDataObserver
    private lateinit var adapter: MediaListAdapter

    private lateinit var mediaListViewModel: MediaListViewModel
    private var _binding: MediaGridFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "MediaGridFragment"
        private const val ARG_TOTAL_MEDIA_COUNT = "totalMediaCount"

        /**
         * Puts the count in the arguments bundle under ARG_TOTAL_MEDIA_COUNT rather than in a
         * constructor, since fragments are recreated through their no-argument constructor.
         */
        fun createInstance(totalMediaCount: Int): MediaGridFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_TOTAL_MEDIA_COUNT, totalMediaCount)
            return MediaGridFragment().apply(fun MediaGridFragment.() {
                arguments = bundle
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activity scope means every fragment of the same activity gets this same instance and its
        // state.
        mediaListViewModel = ViewModelProvider(requireActivity()).get(MediaListViewModel::class.java)

        // Bound to viewLifecycleOwner so updates stop after onDestroyView, when the binding and
        // grid are gone.
        mediaListViewModel.mediaList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        mediaListViewModel.listState.observe(viewLifecycleOwner) {
            updateListState(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MediaGridFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGrid()
        initToolbar()
        initC2AButton()

    }

    override fun onResume() {
        super.onResume()
        // Checked again on every resume, as the connection may have changed while the fragment was
        // paused.
        adapter.setHighSpeedConnection(CommonAppComponentHolder.get().networkMonitor.isHighSpeedInternetConnection(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the observer and detaches the adapter before the binding is cleared, so the
        // grid no longer refers to the adapter or its click listener.
        adapter.unregisterAdapterDataObserver(loadingStateHelper)
        binding.mediaGrid.adapter = null
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.media_grid_action_bar, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val menuItem = menu.findItem(R.id.actionbar_sort)
        // Relies on onActivityCreated having set the lateinit view model; the sort action is
        // hidden when the hotel has no media.
        menuItem?.isVisible = !mediaListViewModel.hotelHasNoMedia
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            R.id.actionbar_sort -> {
                toggleFilters()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        // Reached only for the up and sort items, which are reported as handled.
        return true
    }

    /**
     * Loading empties the adapter so old items are not shown; Success only prepares the empty-view
     * config; Error and any other status show the error config.
     */
    private fun updateListState(state: LoadStatus) {
        when {
            state == LoadStatus.Error -> {
                showError()
            }

            state == LoadStatus.Loading -> {
                adapter.submitList(null)
            }

            state == LoadStatus.Success -> {
                updateEmptyView()
            }

            else -> showError()
        }

        // The helper is told the list is loading only for Loading, and the swipe spinner is
        // stopped after every status, Loading included.
        loadingStateHelper.isLoading = state == LoadStatus.Loading
        binding.swipeContainer.isRefreshing = false
    }

    private fun updateEmptyView() {
        binding.emptyView.changeConfig(noMediaConfig)
    }

    private fun showError() {
        binding.emptyView.changeConfig(mediaLoadError)
    }

    /**
     * If the activity is not an AbstractSlidingMenuActivity the call does nothing.
     */
    private fun toggleFilters() {
        (activity as? AbstractSlidingMenuActivity)?.toggleRightSideMenu()
    }

    private fun reload() {
        mediaListViewModel.reload()
    }

    private fun initToolbar() {
        (activity as? AppCompatActivity)?.let {
            // Makes the layout's toolbar the action bar so the options menu and up arrow appear in
            // it.
            it.setSupportActionBar(binding.toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initC2AButton() {
        // The target fragment takes priority over the activity; if neither implements
        // MediaListUserActions the click is ignored.
        binding.mediaListC2A.setOnClickListener {
            (targetFragment as? MediaListUserActions ?: activity as? MediaListUserActions)
                ?.c2aButtonClicked()
        }
    }

    /**
     * Must run before onActivityCreated, since the observers there use adapter and
     * loadingStateHelper.
     */
    private fun initGrid() {

        adapter = MediaListAdapter(requireContext(), object : MediaItemClickListener {
            override fun mediaItemClicked(medium: Medium, position: Int) {
                (targetFragment as? MediaListUserActions ?: activity as? MediaListUserActions)
                    ?.mediaItemClicked(medium, position)
            }
        })

        // Used to display loading, error or empty messages
        loadingStateHelper = LoadingViewDataObserver(
            adapter, binding.mediaGrid, binding.emptyView, binding.progressView
        )
        adapter.registerAdapterDataObserver(loadingStateHelper)

        // Taken from resources so it can differ by configuration; with a value of 3, each row
        // holds three items.
        val columnCount = resources.getInteger(R.integer.media_channel_columns)
        binding.mediaGrid.layoutManager = GridLayoutManager(context, columnCount)
        binding.mediaGrid.adapter = adapter

        // pull-to-refresh logic
        binding.swipeContainer
            .setOnRefreshListener { mediaListViewModel.reload() }
    }

}
