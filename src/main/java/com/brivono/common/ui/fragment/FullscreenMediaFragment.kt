/*
 * Shows a list of images as a full-screen dialog that pages horizontally, with a toolbar and
 * bottom info panel that a tap hides or shows. onCreate injects dependencies and reads the media
 * list and start index from the arguments that createInstance builds. onCreateView builds the
 * toolbar and a MediaAdapter whose per-item FullscreenPictureViewModel objects share one
 * ObservableInt visibility and route taps back to onMediaItemClicked or onReportImageClicked.
 * Navigation events from FullScreenMediaViewModel go to a default navigation handler. System bars
 * are hidden while the fragment is resumed, and the orientation lock is released for the view's
 * lifetime.
 */
package com.brivono.common.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.activity.BrivoNoActivity
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.ui.BR
import com.brivono.common.ui.R
import com.brivono.common.ui.binding.SimpleBindingRecyclerAdapter
import com.brivono.common.ui.di.CommonUiComponentHolder
import com.brivono.common.ui.dialog.FullScreenDialogFragment
import com.brivono.common.ui.images.FullScreenImageInfo
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.setPagerSnapHelper
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.ui.view.FullscreenPictureViewModel
import com.brivono.common.ui.viewmodel.FullScreenMediaViewModel
import javax.inject.Inject

class FullscreenMediaFragment : FullScreenDialogFragment("fullscreenmediafragmentdialog") {

    /**
     * Set by inject in onCreate, which must run before onCreateView hands this to MediaAdapter.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Set in onCreate. It is empty when the argument is missing or is not a list.
     */
    private lateinit var media: List<FullScreenImageInfo>
    private lateinit var toolbar: Toolbar
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MediaAdapter
    /**
     * Whether the toolbar and info panel are shown now; each onMediaItemClicked flips it.
     */
    private var toolbarAndPictureInfoVisible = true
    /**
     * Shared with every item view model. It is updated only after the show/hide animation duration
     * has passed.
     */
    private val toolbarAndPictureInfoVisibility = ObservableInt().apply { set(View.VISIBLE) }
    private val handler = Handler()

    /**
     * A value of -1 means no initial scroll is done.
     */
    private var initialIndex = -1

    private val navigationHandler = makeDefaultNavigationHandler()

    private val viewModel by lazy {
        ViewModelProvider(this).get(FullScreenMediaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CommonUiComponentHolder.commonUiComponent
            .inject(this)

        // Entries that are not FullScreenImageInfo are dropped rather than failing the cast.
        media = (arguments?.getSerializable(ARG_MEDIA) as? List<*>).orEmpty().mapNotNull { it as? FullScreenImageInfo }
        // Read only on first creation, so a recreated fragment does not jump back to the start
        // index.
        if (savedInstanceState == null) {
            // A missing arguments bundle gives -1. A bundle without the key gives getInt's default
            // of 0.
            initialIndex = arguments?.getInt(ARG_START_INDEX) ?: -1
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Lets the screen rotate while media is shown; the lock is set again in onDestroyView. A
        // host that is not a BrivoNoActivity only produces a log line.
        try {
            (requireActivity() as BrivoNoActivity).setPhoneOrientationLock(false)
        } catch (e: Exception) {
            Log.e("FullscreenMediaFragment", "onCreateView: " + e.message)
        }
        val view = inflater.inflate(R.layout.picture_fullscreen_fragment, container, false)
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))
        toolbar.setNavigationOnClickListener { handleHomeClick() }

        // Tapping the image and tapping its play button both just toggle the chrome. Report
        // forwards the media and hotel ids.
        val userActions = object : FullscreenPictureViewModel.UserActions {
            override fun itemClicked(medium: FullScreenImageInfo) {
                onMediaItemClicked()
            }

            override fun playButtonClicked(medium: FullScreenImageInfo) {
                onMediaItemClicked()
            }

            override fun reportClicked(medium: FullScreenImageInfo) {
                onReportImageClicked(medium.mediaId, medium.hotelId)
            }
        }

        // Must exist before initRecyclerView, which attaches it.
        adapter = MediaAdapter(media, toolbarAndPictureInfoVisibility, userActions, authenticationManager)

        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        initRecyclerView(recyclerView)

        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed.
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner) { navigationHandler.handleEvent(it) }

        return view
    }

    /**
     * When shown as a dialog it dismisses itself; otherwise it falls back to the activity's back
     * handling.
     */
    private fun handleHomeClick() {
        if (dialog != null) {
            dismiss()
        } else {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * A horizontal layout plus a pager snap helper makes each swipe settle on exactly one image.
     */
    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.setPagerSnapHelper()

        if (initialIndex >= 0) {
            recyclerView.scrollToPosition(initialIndex)
        }
    }

    private fun animateView(view: View, displacementY: Float, alpha: Float) {
        // Fading out speeds up, and fading in slows down as it arrives.
        val interpolator =
            if (alpha == 0f) AccelerateInterpolator() else DecelerateInterpolator()

        view
            .animate()
            .translationY(displacementY)
            .alpha(alpha)
            .setDuration(SHOW_HIDE_DURATION_ANIM_MS)
            .setInterpolator(interpolator)
            .start()
    }

    fun onMediaItemClicked() {
        // Example: with the chrome visible and a 56 px toolbar, the toolbar slides to -56 and
        // fades to 0. When hidden, it slides back to 0 with alpha 1.
        val toolbarVerticalDisplacement = if (toolbarAndPictureInfoVisible) {
            -toolbar.height.toFloat()
        } else {
            0f
        }
        val inverse = if (toolbarAndPictureInfoVisible) 0f else 1f
        animateView(toolbar, toolbarVerticalDisplacement, inverse)

        view?.findViewById<View>(R.id.review_picture_fullscreen_bottom_info)?.let {
            // Sets the start point before animating. Hiding runs from 0 down to its height, and
            // showing runs from its height up to 0, so the panel enters from below.
            it.translationY = if (toolbarAndPictureInfoVisible) 0f else it.height.toFloat()
            it.alpha =if (toolbarAndPictureInfoVisible) 1f else 0f
            animateView(
                it,
                if (toolbarAndPictureInfoVisible) it.height.toFloat() else 0f,
                inverse
            )
            // Forced visible here; hiding relies on the alpha and the offset instead.
            it.visibility = View.VISIBLE
        }

        // Flipped before posting, so the delayed update applies the new state.
        toolbarAndPictureInfoVisible = !toolbarAndPictureInfoVisible
        // Runs after the 200 ms animation, so views bound to the shared ObservableInt change only
        // once the slide is finished.
        handler.postDelayed({
            toolbarAndPictureInfoVisibility.set(UITools.visibleOrInvisible(toolbarAndPictureInfoVisible))
        }, SHOW_HIDE_DURATION_ANIM_MS)
    }

    fun onReportImageClicked(mediaId: String?, hotelId: String?) {
        // A false result means the report could not be sent, and the user sees a network error
        // toast.
        if (!viewModel.onReportImageClicked(mediaId, hotelId)) {
            requireContext().showShortToast(getText(R.string.error_network))
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, which restores the bars whenever the fragment leaves the
        // foreground.
        UITools.hideStatusAndActionBars(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        UITools.restoreStatusAndActionBars(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the lock released in onCreateView. A host that is not a BrivoNoActivity only
        // logs.
        try {
            (requireActivity() as BrivoNoActivity).setPhoneOrientationLock(true)
        } catch (e: Exception) {
            Log.e("FullscreenMediaFragment", "onDestroyView: " + e.message)
        }
    }

    /**
     * Binds each item to picture_fullscreen_item through the BR.picture variable, with one view
     * model made per item.
     */
    class MediaAdapter(
        media: List<FullScreenImageInfo>,
        private val toolbarAndPictureInfoVisibility: ObservableInt,
        private val userActions: FullscreenPictureViewModel.UserActions,
        private val authenticationManager: AuthenticationManager
    ) : SimpleBindingRecyclerAdapter<FullScreenImageInfo>(
        { R.layout.picture_fullscreen_item },
        { BR.picture },
        media
    ) {
        override fun makeViewModel(item: FullScreenImageInfo): Any {
            return FullscreenPictureViewModel(
                item,
                toolbarAndPictureInfoVisibility,
                userActions,
                authenticationManager
            )
        }
    }

    companion object {
        const val TAG = "FullscreenMediaFragment"

        private const val ARG_MEDIA = "ARG_MEDIA"
        private const val ARG_START_INDEX = "ARG_START_INDEX"

        private const val SHOW_HIDE_DURATION_ANIM_MS = 200L

        /**
         * Create a new instance of this fragment.
         */
        fun createInstance(media: List<FullScreenImageInfo>, startIndex: Int) =
            FullscreenMediaFragment().apply {
                arguments = createArguments(media, startIndex)
            }

        private fun createArguments(media: List<FullScreenImageInfo>, startIndex: Int) = Bundle().apply {
            // Copied into an ArrayList so the list can be stored as a Serializable.
            putSerializable(ARG_MEDIA, ArrayList(media))
            putSerializable(ARG_START_INDEX, startIndex)
        }
    }
}
