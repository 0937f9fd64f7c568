/*
 * Shows a list of Medium items in a horizontal RecyclerView that snaps one page at a time, fed by
 * a MediaListViewModel shared with the hosting activity. The current page index lives in
 * `position`: onCreate reads it from saved state or arguments, initRecyclerView scrolls to it,
 * onStart reports it to MediaTracker, and onPause refreshes it from the first visible item so
 * onSaveInstanceState can store it. While the view exists, the host's rotation lock is released;
 * the status and action bars are hidden between onResume and onPause. Item taps are forwarded to
 * the target fragment or activity and also toggle an animated hide and show of the toolbar and
 * bottom info panel.
 */
package com.brivono.media

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.api.media.Medium
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.findFirstVisibleItemPosition
import com.brivono.common.ui.tools.onPositionSettled
import com.brivono.common.ui.tools.setPagerSnapHelper
import com.brivono.common.ui.tracking.ui.TrackedFragment
import com.brivono.media.adapter.MediaFullScreenListAdapter
import com.brivono.media.databinding.MediaPagerFragmentBinding
import com.brivono.media.listeners.MediaFullscreenUserActions
import com.brivono.media.tracking.FullScreenScrollTrackingHandler
import com.brivono.media.tracking.MediaTracker

/**
 * Fragment showing media in a horizontal full-screen pager.
 *
 *
 * Requires a shared [MediaListViewModel] to provide the data to display. Use the [instantiate] method when
 * creating an instance.
 */
class MediaPagerFragment : TrackedFragment("hotel/media/detail") {
    // Use view binding (from Android X) to access items in the content view and convert findViewById(...)s to simple field references
    // Note: the "!!" accesses the nullable field in a not safe way, because if called incorrectly this throws a NullPointerException
    private var _binding: MediaPagerFragmentBinding? = null
    /**
     * Valid only between onCreateView, which sets `_binding`, and onDestroyView, which clears it;
     * onResume, onPause and toggleInfoVisibility rely on being called inside that window.
     */
    private val binding: MediaPagerFragmentBinding
        get() =
            _binding!!

    /**
     * Assigned in initRecyclerView from onViewCreated; the LiveData observer, findCurrentItem and
     * the animation end actions read it, and they run only after onViewCreated.
     */
    private lateinit var adapter: MediaFullScreenListAdapter
    /**
     * Index of the page to show and save; NO_POSITION (-1) until onCreate replaces it with a saved
     * or argument value, defaulting to 0.
     */
    private var position = RecyclerView.NO_POSITION
    /**
     * Page index last reported by onPositionSettled, re-read from the first visible item in
     * onResume.
     */
    private var lastPosition = RecyclerView.NO_POSITION

    /**
     * Created on first use by trackStart or the scroll handler, with a clock that returns the
     * current wall time in milliseconds.
     */
    private val mediaTracker: MediaTracker by lazy { MediaTracker(tracker) { System.currentTimeMillis() } }

    /**
     * Starts true to match the initially shown toolbar; toggleInfoVisibility flips it after
     * starting its animations.
     */
    private var toolbarAndPictureInfoVisible = true

    /**
     * Subscribes after onViewCreated, so `adapter` already exists; the observer is bound to
     * viewLifecycleOwner, so it is dropped with the view and added again when the view is
     * recreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // NOTE: We share the MediaListViewModel with the hosting activity.
        ViewModelProvider(requireActivity())
            .get(MediaListViewModel::class.java)
            .mediaList
            .observe(viewLifecycleOwner, Observer { mediaList -> adapter.submitList(mediaList) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state takes precedence over arguments: with instantiate(3), a swipe to page 5 and
        // then a rotation, onPause stores 5 and the restored fragment opens on 5, not 3.
        if (null != savedInstanceState && savedInstanceState.containsKey(STATE_POSITION)) {
            position = savedInstanceState.getInt(STATE_POSITION, 0)
        }
        else {
            val arguments = arguments

            // A missing arguments bundle or a missing key both give 0, so an instance built
            // without instantiate opens on the first item.
            position = arguments?.run {
                if (containsKey(STATE_POSITION)) getInt(STATE_POSITION, 0) else 0
            } ?: 0
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Rotation is unlocked while the pager is shown and locked again in onDestroyView.
        // Failures, such as a host that is not a BrivoNoActivity, are only logged.
        try {
            (requireActivity() as BrivoNoActivity).setPhoneOrientationLock(false)
        }
        catch (e: Exception) {
            Log.e(TAG, "onCreateView: "+e.message)
        }

        // Get the view from the layout definition using view binding (see above).
        _binding = MediaPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), com.brivono.common.ui.R.drawable.ic_arrow_back)
        // The back arrow goes through the activity's OnBackPressedDispatcher; if the host is not a
        // ComponentActivity, the tap does nothing.
        binding.toolbar.setNavigationOnClickListener { (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()}

        initRecyclerView(binding.recyclerView)
    }

    /**
     * Clearing `_binding` means the fragment no longer refers to the destroyed view, and any later
     * `binding` access throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clear binding
        _binding = null

        try {
            (requireActivity() as BrivoNoActivity).setPhoneOrientationLock(true)
        }
        catch (e: Exception) {
            Log.e(TAG, "onDestroyView: "+e.message)
        }
    }

    /**
     * The adapter is created before the RecyclerView is configured because the scroll handler's
     * lookup lambda and the LiveData observer both read it.
     */
    private fun initRecyclerView(recyclerView: RecyclerView) {
        adapter = MediaFullScreenListAdapter(userActionsDelegate)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MediaPagerFragment.context, RecyclerView.HORIZONTAL, false)
            adapter = this@MediaPagerFragment.adapter
            // The tracking handler receives the tracker lazily and a lookup that maps an index to
            // the item in the adapter's current list.
            addOnScrollListener(
                FullScreenScrollTrackingHandler(0,
                    { mediaTracker },
                    { index -> this@MediaPagerFragment.adapter.currentList?.get(index) })
            )
        }

        recyclerView.onPositionSettled { position -> lastPosition = position }
        // Snapping makes each fling settle on a single full-screen item, which is the item
        // onPositionSettled reports.
        recyclerView.setPagerSnapHelper()

        // A negative index, such as NO_POSITION or a negative argument, leaves the list at its
        // start.
        if (position>=0) {
            recyclerView.scrollToPosition(position)
        }
    }

    override fun onResume() {
        super.onResume()

        Log.i("PAGER", "onResume")

        // Hidden while resumed and restored in onPause, so the two calls always come in pairs.
        UITools.hideStatusAndActionBars(requireActivity())

        // An empty list has no visible item, so lastPosition falls back to 0.
        lastPosition = binding.recyclerView.findFirstVisibleItemPosition() ?: 0
    }

    override fun onStart() {
        super.onStart()

        Log.i("PAGER", "onStart")
        // Reports the page at `position` each time the fragment starts; nothing is sent when
        // findCurrentItem yields null.
        trackStart()
    }

    private fun trackStart() {
        val media = findCurrentItem()
        if (media != null) {
            mediaTracker.mediaFullScreenShown(media.id, position)
        }
    }

    /**
     * Returns null for a negative position or a null current list; otherwise returns the adapter's
     * item at `position`.
     */
    private fun findCurrentItem(): Medium? {
        if (position < 0) {
            return null
        }
        return adapter.currentList?.get(position)
    }

    override fun onPause() {
        super.onPause()

        UITools.restoreStatusAndActionBars(requireActivity())

        // Captured here because onSaveInstanceState runs after onPause, so a rotation restores the
        // page the user was viewing; with no visible item this stores 0.
        position = binding.recyclerView.findFirstVisibleItemPosition() ?: 0

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(STATE_POSITION, position)
    }

    /**
     * Fading out (alpha 0) uses an accelerating curve and fading in a decelerating one; after
     * SHOW_HIDE_DURATION_ANIM_MS the end action passes `visible` to the adapter's picture info.
     */
    private fun animateInfoVisibility(view: View, toTranslationY: Float, toAlpha: Float, visible: Boolean) {
        view.animate()
            .translationY(toTranslationY)
            .setInterpolator(if (toAlpha == 0.0f) AccelerateInterpolator() else DecelerateInterpolator())
            .setDuration(SHOW_HIDE_DURATION_ANIM_MS)
            .alpha(toAlpha)
            .withEndAction { adapter.setPictureInfoVisible(visible) }
            .start()
    }

    /**
     * When the info is shown, a toolbar with a height of 56 px moves to translationY -56 and fades
     * to 0 while the bottom info drops by its own height; the next call moves both back to 0 with
     * alpha 1.
     */
    private fun toggleInfoVisibility() {
        try {
            // Toolbar
            animateInfoVisibility(
                binding.toolbar,
                if (toolbarAndPictureInfoVisible) -1 * binding.toolbar.height.toFloat() else 0.0f,
                if (toolbarAndPictureInfoVisible) 0.0f else 1.0f,
                !toolbarAndPictureInfoVisible
            )

            // Bottom Info
            val bottomInfo = view?.findViewById<View>(com.brivono.common.ui.R.id.review_picture_fullscreen_bottom_info)
            // The bottom info is looked up by id in the fragment view; if it is absent, only the
            // toolbar animates.
            if (bottomInfo != null) {
                // The start values are set explicitly so the slide begins from the fully shown or
                // fully hidden spot, whatever state the view was in.
                bottomInfo.translationY = if (toolbarAndPictureInfoVisible) 0f else bottomInfo.height.toFloat()
                bottomInfo.alpha = if (toolbarAndPictureInfoVisible) 1.0f else 0.0f
                animateInfoVisibility(
                    bottomInfo,
                    if (toolbarAndPictureInfoVisible) bottomInfo.height.toFloat() else 0.0f,
                    if (toolbarAndPictureInfoVisible) 0.0f else 1.0f,
                    !toolbarAndPictureInfoVisible
                )
                // Forced VISIBLE so a view that started hidden can animate in; hiding relies on
                // alpha 0 and the offset, not on visibility.
                bottomInfo.visibility = View.VISIBLE
            }
            toolbarAndPictureInfoVisible = !toolbarAndPictureInfoVisible
        }
        catch (e: NullPointerException) {
            // Catches the NullPointerException from `binding` when a tap arrives after
            // onDestroyView.
            Log.e(TAG, "toggleInfoVisibility: NullPointerException")
        }
    }

    /**
     * Each callback goes to the target fragment if it implements MediaFullscreenUserActions,
     * otherwise to the activity, otherwise nowhere; only the item click also toggles the info
     * overlay.
     */
    private val userActionsDelegate = object : MediaFullscreenUserActions {

        override fun fullscreenItemClicked(medium: Medium, position: Int) {
            val listener = targetFragment as? MediaFullscreenUserActions ?: activity as? MediaFullscreenUserActions
            listener?.fullscreenItemClicked(medium, position)

            toggleInfoVisibility()
        }

        override fun fullscreenPlayButtonClicked(medium: Medium, position: Int) {
            val listener = targetFragment as? MediaFullscreenUserActions ?: activity as? MediaFullscreenUserActions
            listener?.fullscreenPlayButtonClicked(medium, position)
        }

        override fun fullScreenReportImageClicked(medium: Medium, position: Int) {
            val listener = targetFragment as? MediaFullscreenUserActions ?: activity as? MediaFullscreenUserActions
            listener?.fullScreenReportImageClicked(medium, position)
        }
    }

    companion object {
        const val TAG: String = "MediaPagerFragment"

        /**
         * Parameter: The position of the image displayed in [RecyclerView]
         */
        private const val STATE_POSITION = "position"

        /**
         * The same duration applies to both showing and hiding.
         */
        private const val SHOW_HIDE_DURATION_ANIM_MS: Long = 200L

        /**
         * The position goes into the arguments, which onCreate reads only when there is no saved
         * state.
         */
        fun instantiate(position: Int) = MediaPagerFragment().apply {
            // Provide initial position that will be used, when the instance is recreated
            arguments = Bundle().apply {
                putInt(STATE_POSITION, position)
            }
        }
    }
}
